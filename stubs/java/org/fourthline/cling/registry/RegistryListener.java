// Stand-in for cling's org.fourthline.cling.registry.RegistryListener (cling is not a dependency of this build): told of devices that jupnp's registry adds and drops.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Told when devices on the network are found, updated or gone. Calls come on jupnp's threads.
 */
public interface RegistryListener {

    /**
     * Unlike cling's RegistryListener, there is no localDeviceAdded or localDeviceRemoved, so
     * local devices are never reported.
     */
    void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device);

    void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex);

    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceUpdated(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);

    void beforeShutdown(Registry registry);

    void afterShutdown();
}
