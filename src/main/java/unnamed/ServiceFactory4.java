/*
 * Provider that returns a new ContextClientService on each get call. It is built from a lazily
 * resolved context, client service, settings service and store service, and each lazy is resolved
 * only when get runs.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory4 implements Provider2 {

    public final Lazy<Context> contextProvider;

    public final Lazy<ClientService> clientProvider;

    public final Lazy<SettingsService> settingsProvider;

    public final Lazy<StoreService> storeProvider;

    public ServiceFactory4(Lazy<Context> lazy, Lazy<ClientService> lazy2, Lazy<SettingsService> lazy3, Lazy<StoreService> lazy4) {
        this.contextProvider = lazy;
        this.clientProvider = lazy2;
        this.settingsProvider = lazy3;
        this.storeProvider = lazy4;
    }

    @Override
    public final Object get() {
        return new ContextClientService(contextProvider.get(), clientProvider.get(), settingsProvider.get(), storeProvider.get());
    }
}
