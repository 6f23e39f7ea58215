/*
 * Provider that returns a new ProvidedInstance on every get, never a shared one.
 */
package unnamed;

public final class ObjectSupplier implements Provider2 {

    public Object get() {
        return new ProvidedInstance();
    }

    public ObjectSupplier() {
    }
}
