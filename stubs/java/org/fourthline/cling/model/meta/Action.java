// Stand-in for cling's org.fourthline.cling.model.meta.Action (cling is not a dependency of this build): a jupnp action of a service.
package org.fourthline.cling.model.meta;

/**
 * An action a service declared, by name.
 */
public class Action<S extends Service> {

    private final org.jupnp.model.meta.Action<?> delegate;
    public Action(org.jupnp.model.meta.Action<?> delegate) {
        this.delegate = delegate;
    }

    public org.jupnp.model.meta.Action<?> getDelegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
