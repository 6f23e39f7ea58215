/*
 * Forwards `get` to a delegate assigned later through the public field; calling `get` before that
 * throws `IllegalStateException`.
 */
package unnamed;

public final class DelegatingSupplier<T> implements ValueSupplier<T> {
    public ValueSupplier<T> delegate;

    @Override
    public final T get() {
        final ValueSupplier<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
