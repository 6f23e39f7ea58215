// Stand-in for cling's org.fourthline.cling.model.meta.Action (cling is not served): a jupnp action of a service.
package org.fourthline.cling.model.meta;

/**
 * An action a service declared, by name.
 */
public class Action<S extends Service> {

    private final org.jupnp.model.meta.Action<?> delegate;
    private final S service;

    public Action(org.jupnp.model.meta.Action<?> delegate, S service) {
        this.delegate = delegate;
        this.service = service;
    }

    public org.jupnp.model.meta.Action<?> getDelegate() {
        return delegate;
    }

    public String getName() {
        return delegate.getName();
    }

    public S getService() {
        return service;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
