// Stand-in for cling's org.fourthline.cling.UpnpService (cling is not a dependency of this build): a running UPnP stack, here jupnp's.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * A running UPnP stack: the registry of known devices and the control point.
 */
public interface UpnpService {

    /**
     * Lacks cling's getConfiguration, getProtocolFactory and getRouter.
     */
    ControlPoint getControlPoint();

    Registry getRegistry();

    void shutdown();
}
