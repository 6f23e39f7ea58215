// Stand-in for cling's org.fourthline.cling.controlpoint.ControlPointImpl (cling is not a dependency of this build): hands on to jupnp's control point.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

import org.fourthline.cling.registry.Registry;

/**
 * The control point of a running UPnP service.
 */
public class ControlPointImpl implements ControlPoint {

    private final org.jupnp.controlpoint.ControlPoint delegate;
    private final Registry registry;

    public ControlPointImpl(org.jupnp.controlpoint.ControlPoint delegate, Registry registry) {
        this.delegate = delegate;
        this.registry = registry;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search() {
        delegate.search();
    }

    @Override
    public Future execute(ActionCallback callback) {
        return delegate.execute(callback.toJupnpCallback());
    }
}
