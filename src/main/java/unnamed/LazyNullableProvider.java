/*
 * Provider whose get reads the service held by the ServiceLocator instance at each call, and
 * throws NullPointerException when that service is null.
 */
package unnamed;

import java.util.Objects;

public final class LazyNullableProvider implements Provider2 {

    public LazyNullableProvider(ServiceModule module) {
    }

    @Override
    public final Object get() {
        ProvidedService service = ServiceLocator.instance.providedService;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
