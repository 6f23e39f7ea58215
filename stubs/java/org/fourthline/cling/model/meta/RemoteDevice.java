// Stand-in for cling's org.fourthline.cling.model.meta.RemoteDevice (cling is not a dependency of this build): a device found by jupnp's control point.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceId;

/**
 * A device on the network, as jupnp's registry holds it.
 */
public class RemoteDevice extends Device<RemoteDeviceIdentity, RemoteDevice, RemoteService> {

    private final org.jupnp.model.meta.RemoteDevice delegate;

    public RemoteDevice(org.jupnp.model.meta.RemoteDevice delegate) {
        this.delegate = delegate;
    }

    @Override
    public org.jupnp.model.meta.RemoteDevice getDelegate() {
        return delegate;
    }

    @Override
    public RemoteDeviceIdentity getIdentity() {
        return new RemoteDeviceIdentity(delegate.getIdentity());
    }

    @Override
    public RemoteService findService(ServiceId serviceId) {
        org.jupnp.model.meta.RemoteService service = delegate.findService(serviceId);
        return service == null ? null : new RemoteService(service);
    }
}
