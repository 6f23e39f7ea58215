/*
 * An enum with a lookup that turns billing's integer purchase state into a constant.
 */
package unnamed;

/**
 * The purchase state of a product, as billing reports it (Purchase.PurchaseState 0, 1, 2).
 */
public enum SkuState {
    UNSPECIFIED,
    PURCHASED,
    PENDING;

    public static SkuState of(int purchaseState) {
        switch (purchaseState) {
            case 1:
                return PURCHASED;
            case 2:
                return PENDING;
            // Any value other than 1 or 2, including 0 and unknown codes, becomes UNSPECIFIED.
            default:
                return UNSPECIFIED;
        }
    }
}
