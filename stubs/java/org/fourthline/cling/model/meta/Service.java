// Stand-in for cling's org.fourthline.cling.model.meta.Service (cling is not a dependency of this build): reads a jupnp service.
package org.fourthline.cling.model.meta;

/**
 * A service of a device, with the actions it declared in its description.
 */
public abstract class Service<D extends Device, S extends Service> {

    public abstract org.jupnp.model.meta.Service<?, ?> getDelegate();

    /** The declared action of this name, or null when the service has none. */
    public Action<S> getAction(String name) {
        org.jupnp.model.meta.Action<?> action = getDelegate().getAction(name);
        return action == null ? null : new Action<S>(action);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Service && getDelegate().equals(((Service) o).getDelegate());
    }

    @Override
    public int hashCode() {
        return getDelegate().hashCode();
    }

    @Override
    public String toString() {
        return getDelegate().toString();
    }
}
