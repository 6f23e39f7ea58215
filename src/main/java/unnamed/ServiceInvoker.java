/*
 * Runs an ad request through the remote adapter held in an AdapterHolder, in one of two ways.
 * invokeWithResult builds an accessor and a facade from the callback registry, connects the
 * facade's listener and event source to the accessor and to the holder's listener, and returns the
 * facade's result. invokeAndNotify applies the configuration's settings, then asks the adapter to
 * load an ad with the unit id, the payload text, the request parcel, the wrapped context, a
 * RemoteAdListener built from this invoker and the holder, and the holder's listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ServiceInvoker implements AdapterInvoker {
    public final AdFactory callbackRegistry;
    public final Context context;

    public ServiceInvoker(Context context, AdFactory callbackRegistry) {
        this.context = context;
        this.callbackRegistry = callbackRegistry;
    }

    @Override
    public final Object invokeWithResult(AdRequestInfo api, AdConfiguration statusPending, AdapterHolder retrievedClient) {
        AdAccessor accessor = new AdAccessor(statusPending, (RemoteAdapter) retrievedClient.adapter, false);
        AdFacade facade = this.callbackRegistry.create(new AdRequestContext(api, statusPending, retrievedClient.adapterName), new AccessorCallback(accessor));
        // The connections are made only after create returns, because the listener and event
        // source come from the facade.
        accessor.listener = facade.getListener();
        ((AdEventReceiver) retrievedClient.listener).setEventSource(facade.getEventSource());
        return facade.getResult();
    }

    @Override
    public final void invokeAndNotify(AdRequestInfo api, AdConfiguration statusPending, AdapterHolder retrievedClient) throws AdapterException {
        try {
            ((RemoteAdapter) retrievedClient.adapter).applySettings(statusPending.settingsData);
            RemoteAdapter remoteClient = (RemoteAdapter) retrievedClient.adapter;
            String id1 = statusPending.unitId;
            String id2 = statusPending.payload.toString();
            RequestParcel client1 = api.details.settings.requestParcel;

            ObjectWrapper<Object> receiver = new ObjectWrapper<Object>(this.context);

            RemoteAdListener internalListener = new RemoteAdListener(this, retrievedClient);

            AdapterCallback dvc = (AdapterCallback) retrievedClient.listener;

            remoteClient.loadAd(id1, id2, client1, receiver, internalListener, dvc);
        } catch (RemoteException remoteException) {
            throw new AdapterException(remoteException);
        }
    }
}
