// Stand-in for cling's org.fourthline.cling.registry.Registry (cling is not a dependency of this build): the devices jupnp's registry holds, and its listeners.
package org.fourthline.cling.registry;

import java.util.Collection;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * The devices known to the UPnP service; listeners hear of changes.
 */
public interface Registry {

    /**
     * Only three of the methods of cling's Registry are here.
     */
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    Collection<RemoteDevice> getRemoteDevices();
}
