// Stand-in for cling's org.fourthline.cling.model.types.UDN (cling is not served): a device's unique name, read from jupnp's.
package org.fourthline.cling.model.types;

/**
 * Unique Device Name ("uuid:..."), as the device announced it.
 */
public class UDN {

    private final org.jupnp.model.types.UDN delegate;

    public UDN(org.jupnp.model.types.UDN delegate) {
        this.delegate = delegate;
    }

    public UDN(String identifierString) {
        this(new org.jupnp.model.types.UDN(identifierString));
    }

    public org.jupnp.model.types.UDN getDelegate() {
        return delegate;
    }

    /** The identifier without the "uuid:" prefix. */
    public String getIdentifierString() {
        return delegate.getIdentifierString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && delegate.equals(((UDN) o).delegate);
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
