/*
 * Provider that wraps the dependency from sourceProvider in an ExecutorBackedTask on
 * SharedExecutors.DEFAULT and returns it as a one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider implements Provider2 {
    public final DependencyModule module;
    public final InstanceProvider<Dependency> sourceProvider;

    public SingletonSetProvider(DependencyModule module, InstanceProvider<Dependency> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The source provider is asked again on every get, so each call builds a new task and set.
        Dependency d = sourceProvider.get();
        Set set = Collections.singleton(new ExecutorBackedTask<>(d, SharedExecutors.DEFAULT));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
