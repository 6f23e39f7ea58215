/*
 * Provider that builds a new SessionHandler on each get call from four Lazy dependencies: context,
 * shared settings, ad factory and executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TvServiceFactory implements Provider2 {
    public final Lazy<Context> contextProvider;
    public final Lazy<SharedSettings> settingsProvider;
    public final Lazy<AdFactory> clientProvider;
    public final Lazy<Executor> executorProvider;

    public TvServiceFactory(Lazy<Context> contextProvider, Lazy<SharedSettings> settingsProvider, Lazy<AdFactory> clientProvider, Lazy<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The Lazy values are resolved only here and in this order, so nothing is fetched until a
        // handler is requested. Every get call returns a separate SessionHandler.
        Context context = this.contextProvider.get();
        SharedSettings settings = this.settingsProvider.get();
        AdFactory client = this.clientProvider.get();
        Executor executor = this.executorProvider.get();
        return new SessionHandler(context, settings, client, executor);
    }
}
