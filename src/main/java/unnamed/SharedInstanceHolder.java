/*
 * One shared instance, created eagerly when the class loads; it holds no state.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();

}
