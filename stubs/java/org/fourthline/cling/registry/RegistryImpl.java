// Stand-in for cling's org.fourthline.cling.registry.RegistryImpl (cling is not a dependency of this build): hands on to jupnp's registry.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.jupnp.model.meta.LocalDevice;

/**
 * The registry of a running UPnP service. Each listener is registered with jupnp through an
 * adapter that hands it cling's device types.
 */
public class RegistryImpl implements Registry {

    private final org.jupnp.registry.Registry delegate;
    private final Map<RegistryListener, org.jupnp.registry.RegistryListener> adapters = new IdentityHashMap<>();

    public RegistryImpl(org.jupnp.registry.Registry delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(final RegistryListener listener) {
        org.jupnp.registry.RegistryListener adapter = new org.jupnp.registry.RegistryListener() {
            @Override
            public void remoteDeviceDiscoveryStarted(org.jupnp.registry.Registry registry, org.jupnp.model.meta.RemoteDevice device) {
                listener.remoteDeviceDiscoveryStarted(RegistryImpl.this, new RemoteDevice(device));
            }

            @Override
            public void remoteDeviceDiscoveryFailed(org.jupnp.registry.Registry registry, org.jupnp.model.meta.RemoteDevice device, Exception ex) {
                listener.remoteDeviceDiscoveryFailed(RegistryImpl.this, new RemoteDevice(device), ex);
            }

            @Override
            public void remoteDeviceAdded(org.jupnp.registry.Registry registry, org.jupnp.model.meta.RemoteDevice device) {
                // Each event wraps jupnp's device in a new RemoteDevice, so two events for one
                // device hand the listener different objects, unlike cling, whose registry passes
                // the device instance it keeps; compare devices with equals, which goes by jupnp's
                // device.
                listener.remoteDeviceAdded(RegistryImpl.this, new RemoteDevice(device));
            }

            @Override
            public void remoteDeviceUpdated(org.jupnp.registry.Registry registry, org.jupnp.model.meta.RemoteDevice device) {
                listener.remoteDeviceUpdated(RegistryImpl.this, new RemoteDevice(device));
            }

            @Override
            public void remoteDeviceRemoved(org.jupnp.registry.Registry registry, org.jupnp.model.meta.RemoteDevice device) {
                listener.remoteDeviceRemoved(RegistryImpl.this, new RemoteDevice(device));
            }

            @Override
            public void localDeviceAdded(org.jupnp.registry.Registry registry, LocalDevice device) {
                // The service only controls devices; it hosts none.
            }

            @Override
            public void localDeviceRemoved(org.jupnp.registry.Registry registry, LocalDevice device) {
            }

            @Override
            public void beforeShutdown(org.jupnp.registry.Registry registry) {
                listener.beforeShutdown(RegistryImpl.this);
            }

            @Override
            public void afterShutdown() {
                listener.afterShutdown();
            }
        };
        synchronized (adapters) {
            if (adapters.containsKey(listener)) {
                return;
            }
            adapters.put(listener, adapter);
        }
        delegate.addListener(adapter);
    }

    @Override
    public void removeListener(RegistryListener listener) {
        org.jupnp.registry.RegistryListener adapter;
        synchronized (adapters) {
            adapter = adapters.remove(listener);
        }
        if (adapter != null) {
            delegate.removeListener(adapter);
        }
    }

    @Override
    public Collection<RemoteDevice> getRemoteDevices() {
        // Each call builds a new modifiable list of fresh wrappers, unlike cling's unmodifiable
        // view; changing the list does not touch the registry.
        Collection<RemoteDevice> devices = new ArrayList<>();
        for (org.jupnp.model.meta.RemoteDevice device : delegate.getRemoteDevices()) {
            devices.add(new RemoteDevice(device));
        }
        return devices;
    }
}
