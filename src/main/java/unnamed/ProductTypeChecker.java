/*
 * Reports whether an integer code maps to a product type. 1 maps to RADS and 2 to PROVISIONING;
 * every other code is unsupported.
 */
package unnamed;

public final class ProductTypeChecker implements ProductCheck {
    public static final ProductCheck INSTANCE = new ProductTypeChecker();

    @Override
    public boolean isSupported(int i) {
        ProductType productType;
        if (i != 1) {
            // For example, 3 yields null and so false.
            productType = i != 2 ? null : ProductType.PROVISIONING;
        } else {
            productType = ProductType.RADS;
        }
        return productType != null;
    }
}
