/*
 * An immutable pair of a product's store details and its purchase list; getState maps the first
 * purchase's billing state through SkuState.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * A product's store details together with the user's purchases of it (none: an empty list).
 */
public final class SkuDetailsHolder {
    public final SkuDetails skuDetails;
    public final List<Purchase> purchases;

    public SkuDetailsHolder(SkuDetails skuDetails, List<Purchase> purchases) {
        this.skuDetails = skuDetails;
        this.purchases = purchases;
    }

    /** State of the first purchase of the product; null when it has none. */
    public final SkuState getState() {
        // A null list and an empty list both mean no state, so callers must handle a null result.
        if (this.purchases == null || this.purchases.isEmpty()) {
            return null;
        }
        // Only the first purchase counts: a list whose first entry reports state 2 gives PENDING,
        // whatever later entries say.
        return SkuState.of(this.purchases.get(0).getPurchaseState());
    }
}
