// Stand-in for cling's org.fourthline.cling.model.meta.RemoteService (cling is not a dependency of this build): a service of a jupnp remote device.
package org.fourthline.cling.model.meta;

/**
 * A service of a device on the network; its actions are sent to the device's control URL.
 */
public class RemoteService extends Service<RemoteDevice, RemoteService> {

    private final org.jupnp.model.meta.RemoteService delegate;

    public RemoteService(org.jupnp.model.meta.RemoteService delegate) {
        this.delegate = delegate;
    }

    @Override
    public org.jupnp.model.meta.RemoteService getDelegate() {
        return delegate;
    }
}
