// Stand-in for cling's org.fourthline.cling.model.meta.DeviceIdentity (cling is not a dependency of this build): reads jupnp's device identity.
package org.fourthline.cling.model.meta;

/**
 * What identifies a device: its unique device name.
 */
public class DeviceIdentity {

    protected final org.jupnp.model.meta.DeviceIdentity delegate;

    public DeviceIdentity(org.jupnp.model.meta.DeviceIdentity delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceIdentity && delegate.equals(((DeviceIdentity) o).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
