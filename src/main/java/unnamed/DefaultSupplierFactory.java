/*
 * Factory whose createSupplier returns a new DefaultSupplier on every call.
 */
package unnamed;

public class DefaultSupplierFactory extends SupplierFactory {
    @Override
    public Supplier createSupplier() {
        return new DefaultSupplier();
    }
}
