// Stand-in for cling's org.fourthline.cling.DefaultUpnpServiceConfiguration (cling is not a dependency of this build): jupnp's default configuration under cling's name.
package org.fourthline.cling;

import org.jupnp.transport.impl.NetworkAddressFactoryImpl;

/**
 * jupnp's defaults.
 */
public class DefaultUpnpServiceConfiguration extends org.jupnp.DefaultUpnpServiceConfiguration implements UpnpServiceConfiguration {

    protected DefaultUpnpServiceConfiguration(int streamListenPort, boolean checkRuntime) {
        super(streamListenPort, NetworkAddressFactoryImpl.DEFAULT_MULTICAST_RESPONSE_LISTEN_PORT, checkRuntime);
    }
}
