/*
 * Component that can report whether it is ready and what its current state is.
 */
package unnamed;

public interface Stateful {
    public boolean isReady();

    public ComponentState getState();
}
