/*
 * Provider whose get returns a new BasicComponent on every call, so callers never share an
 * instance.
 */
package unnamed;

public final class BasicComponentFactory implements Provider2 {
    @Override
    public final Object get() {
        return new BasicComponent();
    }
}
