/*
 * Provider that builds a new NetworkService on each get call from five lazily resolved
 * dependencies: context, settings, token source, network client and task scheduler. Each lazy is
 * resolved only when get runs, in argument order.
 */
package unnamed;

import android.content.Context;

public final class NetworkServiceFactory implements Provider2 {

    public final Lazy<Context> contextProvider;

    public final Lazy<NetworkSettings> settingsProvider;

    public final Lazy<TokenSource> tokenProvider;

    public final Lazy<NetworkClient> networkProvider;

    public final Lazy<TaskScheduler> schedulerProvider;

    public NetworkServiceFactory(Lazy<Context> lazy, Lazy<NetworkSettings> lazy2, Lazy<TokenSource> lazy3, Lazy<NetworkClient> lazy4, Lazy<TaskScheduler> lazy5) {
        this.contextProvider = lazy;
        this.settingsProvider = lazy2;
        this.tokenProvider = lazy3;
        this.networkProvider = lazy4;
        this.schedulerProvider = lazy5;
    }

    @Override
    public final Object get() {
        return new NetworkService(contextProvider.get(), settingsProvider.get(), tokenProvider.get(), networkProvider.get(), schedulerProvider.get());
    }

}
