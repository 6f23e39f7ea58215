/*
 * Supplies a one-element set holding an ExecutorBackedTask built from the provided dependency and
 * the shared ExecutorHolder.executor.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingleValueSetProvider implements Provider2 {
    public final DependencyProvider<Dependency> dependencyProvider;

    /**
     * The module argument is not kept.
     */
    public SingleValueSetProvider(ProviderModule module, DependencyProvider<Dependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Dependency dependency = this.dependencyProvider.get();
        // Each get builds a new immutable singleton set with a new task.
        Set set = Collections.singleton(new ExecutorBackedTask<>(dependency, ExecutorHolder.executor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
