/*
 * Singleton supplier whose get always returns null.
 */
package unnamed;

public final class NullSupplier implements ObjectSupplier {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override // unnamed.ObjectSupplier
    public Object get() {
        int i = DoubleCheckProvider.UNINITIALIZED;
        return null;
    }
}
