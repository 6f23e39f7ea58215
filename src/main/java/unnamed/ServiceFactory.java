/*
 * Provider factory that builds a new `ServiceImpl` on every `get`. It pulls a context, an
 * executor, a config, a scheduler, settings and a string-keyed map from six injected providers.
 * The factory keeps only the providers, not built objects. The static `create` is just a shorthand
 * for the constructor, with arguments in the same order.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceFactory implements ProviderFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ServiceConfig> configProvider;
    public final InstanceProvider<ServiceScheduler> schedulerProvider;
    public final InstanceProvider<ServiceSettings> settingsProvider;
    public final InstanceProvider<HashMap<String, AdInfoPair>> serviceMapProvider;

    public ServiceFactory(final InstanceProvider<Context> contextProvider, final InstanceProvider<Executor> executorProvider, final InstanceProvider<ServiceConfig> configProvider, final InstanceProvider<ServiceScheduler> schedulerProvider, final InstanceProvider<ServiceSettings> settingsProvider, final InstanceProvider<HashMap<String, AdInfoPair>> serviceMapProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.serviceMapProvider = serviceMapProvider;
    }

    public static ServiceFactory create(final InstanceProvider<Context> lazy, final InstanceProvider<Executor> lazy2, final InstanceProvider<ServiceConfig> lazy3, final InstanceProvider<ServiceScheduler> lazy4, final InstanceProvider<ServiceSettings> lazy5, final InstanceProvider<HashMap<String, AdInfoPair>> lazy6) {
        return new ServiceFactory(lazy, lazy2, lazy3, lazy4, lazy5, lazy6);
    }

    @Override
    public final Object get() {
        // Every call asks all six providers again, in argument order. Whether a provider hands
        // back the same object each time depends on that provider, not on this factory.
        return new ServiceImpl(this.contextProvider.get(), this.executorProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.settingsProvider.get(), this.serviceMapProvider.get());
    }
}
