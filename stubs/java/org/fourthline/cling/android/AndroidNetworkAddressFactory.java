// Stand-in for cling's org.fourthline.cling.android.AndroidNetworkAddressFactory (cling is not a dependency of this build): picks the interfaces jupnp binds, here loopback unless a setting names others.
package org.fourthline.cling.android;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.spi.InitializationException;

/**
 * Binds the interfaces named by the system property org.jupnp.network.useInterfaces (comma
 * separated) and, when it is not set, the loopback interface only, so that nothing leaves this
 * machine unless asked. Loopback is allowed; only IPv4 addresses are used.
 */
public class AndroidNetworkAddressFactory extends NetworkAddressFactoryImpl {

    public AndroidNetworkAddressFactory(int streamListenPort, int multicastResponsePort) throws InitializationException {
        super(streamListenPort, multicastResponsePort);
    }

    @Override
    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
        if (!iface.isUp() || getInetAddresses(iface).isEmpty()) {
            return false;
        }
        if (useInterfaces.isEmpty()) {
            // Cling's factory skips loopback and binds the device's own interfaces; here loopback
            // is the default.
            return iface.isLoopback();
        }
        return useInterfaces.contains(iface.getName());
    }

    @Override
    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
        if (!(address instanceof Inet4Address)) {
            return false;
        }
        return useAddresses.isEmpty() || useAddresses.contains(address.getHostAddress());
    }
}
