/*
 * Provider whose get returns a new DefaultCache on every call.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultCache();
    }
}
