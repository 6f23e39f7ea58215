/*
 * Self-typed comparable with an enabled flag, a priority and a source.
 */
package unnamed;

public interface Prioritized<T extends Prioritized<T>> extends Comparable<T> {

    boolean isEnabled();

    int getPriority();

    Source getSource();
}
