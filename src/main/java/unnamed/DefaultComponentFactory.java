package unnamed;

/**
 * Provider whose get returns a new DefaultComponent on every call.
 */
public final class DefaultComponentFactory implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
