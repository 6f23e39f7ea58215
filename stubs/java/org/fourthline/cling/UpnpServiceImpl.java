// Stand-in for cling's org.fourthline.cling.UpnpServiceImpl (cling is not a dependency of this build): starts jupnp's UpnpServiceImpl.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.jupnp.protocol.ProtocolFactory;

/**
 * Starts a UPnP stack on construction: the network transports come up and a search for all
 * devices goes out.
 */
public class UpnpServiceImpl implements UpnpService {

    protected final org.jupnp.UpnpServiceImpl delegate;
    protected Registry registry;
    protected ControlPoint controlPoint;

    /**
     * Takes no registry listeners, unlike cling's constructor.
     */
    public UpnpServiceImpl(UpnpServiceConfiguration configuration) {
        this.delegate = new org.jupnp.UpnpServiceImpl(configuration) {
            @Override
            protected org.jupnp.registry.Registry createRegistry(ProtocolFactory protocolFactory) {
                org.jupnp.registry.Registry created = super.createRegistry(protocolFactory);
                UpnpServiceImpl.this.registry = new RegistryImpl(created);
                return created;
            }
        };
        delegate.startup();
        this.controlPoint = new ControlPointImpl(delegate.getControlPoint(), registry);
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
