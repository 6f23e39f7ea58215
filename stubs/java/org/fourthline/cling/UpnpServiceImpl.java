// Stand-in for cling's org.fourthline.cling.UpnpServiceImpl (cling is not served): starts jupnp's UpnpServiceImpl.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.fourthline.cling.registry.RegistryListener;
import org.jupnp.protocol.ProtocolFactory;

/**
 * Starts a UPnP stack on construction: the network transports come up and a search for all
 * devices goes out. The given listeners are registered before that search.
 */
public class UpnpServiceImpl implements UpnpService {

    protected final UpnpServiceConfiguration configuration;
    protected final org.jupnp.UpnpServiceImpl delegate;
    protected Registry registry;
    protected ControlPoint controlPoint;

    public UpnpServiceImpl(RegistryListener... registryListeners) {
        this(new DefaultUpnpServiceConfiguration(), registryListeners);
    }

    public UpnpServiceImpl(UpnpServiceConfiguration configuration, final RegistryListener... registryListeners) {
        this.configuration = configuration;
        this.delegate = new org.jupnp.UpnpServiceImpl(configuration) {
            @Override
            protected org.jupnp.registry.Registry createRegistry(ProtocolFactory protocolFactory) {
                org.jupnp.registry.Registry created = super.createRegistry(protocolFactory);
                Registry wrapped = new RegistryImpl(created);
                for (RegistryListener listener : registryListeners) {
                    wrapped.addListener(listener);
                }
                UpnpServiceImpl.this.registry = wrapped;
                return created;
            }
        };
        delegate.startup();
        this.controlPoint = new ControlPointImpl(delegate.getControlPoint(), registry);
    }

    public org.jupnp.UpnpServiceImpl getDelegate() {
        return delegate;
    }

    @Override
    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
