// Stand-in for cling's org.fourthline.cling.model.meta.DeviceDetails (cling is not a dependency of this build): reads jupnp's device details.
package org.fourthline.cling.model.meta;

import java.net.URL;

/**
 * The human-readable part of a device description.
 */
public class DeviceDetails {

    private final org.jupnp.model.meta.DeviceDetails delegate;

    public DeviceDetails(org.jupnp.model.meta.DeviceDetails delegate) {
        this.delegate = delegate;
    }

    public String getFriendlyName() {
        return delegate.getFriendlyName();
    }

    /** The URLBase of the description, or null when the device gave none. */
    public URL getBaseURL() {
        return delegate.getBaseURL();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
