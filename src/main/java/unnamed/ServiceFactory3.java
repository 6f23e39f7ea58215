/*
 * Builds a new DependentService on every get, from whatever the held provider returns.
 */
package unnamed;

public final class ServiceFactory3 implements Provider2 {
    public final n54<ServiceDependency> provider;

    public ServiceFactory3(n54<ServiceDependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DependentService(this.provider.get());
    }
}
