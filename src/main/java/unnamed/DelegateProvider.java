package unnamed;

import java.util.Objects;

/**
 * Provider wrapper for delegate dependencies
 */
public final class DelegateProvider implements Provider2 {

    // Lazy delegate dependency
    public final Lazy<AppDependency> provider;

    // Constructor receives AppModule and lazy delegate
    public DelegateProvider(AppModule module, Lazy<AppDependency> delegate) {
        this.provider = delegate;
    }

    // Provides delegate instance
    @Override
    public final Object get() {
        AppDependency delegate = provider.get(); // Get delegate lazily
        Objects.requireNonNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate; // Return delegate instance
    }
}
