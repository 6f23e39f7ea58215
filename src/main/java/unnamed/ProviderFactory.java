/*
 * Creates a new ServiceInvoker on each get from a Context and the TaskRunner held by
 * configProvider. Both are fetched from their providers at call time rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<TaskRunner> configProvider;

    public ProviderFactory(InstanceProvider<Context> contextProvider, InstanceProvider<TaskRunner> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ServiceInvoker(context, this.configProvider.get());
    }
}
