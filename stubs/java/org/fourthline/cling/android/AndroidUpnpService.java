// Stand-in for cling's org.fourthline.cling.android.AndroidUpnpService (cling is not a dependency of this build): what a client gets when it binds the UPnP service.
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * The binder interface of AndroidUpnpServiceImpl.
 */
public interface AndroidUpnpService {

    /**
     * Lacks cling's get and getConfiguration.
     */
    Registry getRegistry();

    ControlPoint getControlPoint();
}
