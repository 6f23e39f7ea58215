/*
 * Provider factory that builds a new `SessionImpl` on each `get` from the current values of its
 * config and scheduler providers, asked in that order.
 */
package unnamed;

public final class SessionFactory implements ProviderFactory {
    public final InstanceProvider<SessionConfig> configProvider;
    public final InstanceProvider<SessionScheduler> schedulerProvider;

    public SessionFactory(final InstanceProvider<SessionConfig> configProvider, final InstanceProvider<SessionScheduler> schedulerProvider) {
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return new SessionImpl(this.configProvider.get(), this.schedulerProvider.get());
    }
}
