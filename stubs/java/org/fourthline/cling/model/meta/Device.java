// Stand-in for cling's org.fourthline.cling.model.meta.Device (cling is not a dependency of this build): reads a jupnp device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceId;

/**
 * A UPnP device: identity, details and services. Devices compare equal when jupnp's do (same UDN).
 */
public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {

    public abstract org.jupnp.model.meta.Device<?, ?, ?> getDelegate();

    public abstract DI getIdentity();

    /** The service with this id, or null when the device has none. */
    public abstract S findService(ServiceId serviceId);

    public DeviceDetails getDetails() {
        org.jupnp.model.meta.DeviceDetails details = getDelegate().getDetails();
        return details == null ? null : new DeviceDetails(details);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && getDelegate().equals(((Device) o).getDelegate());
    }

    @Override
    public int hashCode() {
        return getDelegate().hashCode();
    }

    @Override
    public String toString() {
        return getDelegate().toString();
    }
}
