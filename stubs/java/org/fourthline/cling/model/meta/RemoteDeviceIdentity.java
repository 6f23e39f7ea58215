// Stand-in for cling's org.fourthline.cling.model.meta.RemoteDeviceIdentity (cling is not a dependency of this build): reads jupnp's remote device identity.
package org.fourthline.cling.model.meta;

import java.net.InetAddress;
import java.net.URL;

/**
 * Identity of a device found on the network: its name plus where its description was fetched.
 */
public class RemoteDeviceIdentity extends DeviceIdentity {

    public RemoteDeviceIdentity(org.jupnp.model.meta.RemoteDeviceIdentity delegate) {
        super(delegate);
    }

    private org.jupnp.model.meta.RemoteDeviceIdentity getDelegate() {
        return (org.jupnp.model.meta.RemoteDeviceIdentity) delegate;
    }

    /** The LOCATION the device announced; its host is the device's address. */
    public URL getDescriptorURL() {
        return getDelegate().getDescriptorURL();
    }

    /** The local address on which the device answered. */
    public InetAddress getDiscoveredOnLocalAddress() {
        return getDelegate().getDiscoveredOnLocalAddress();
    }
}
