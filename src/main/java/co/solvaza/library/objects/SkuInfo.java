/*
 * Pairs a product's store details with its configured item, takes the display name from that item
 * and reports a fixed icon of 0.
 */
package co.solvaza.library.objects;

import unnamed.SkuDetailsHolder;

/**
 * A product as a store list shows it: its store details and purchases (sku) and the configured
 * item that names it (iapItem). The config gives no icon, so a row's icon drawable is 0: none.
 */
public final class SkuInfo {
    private final SkuDetailsHolder sku;
    private final IAPItem iapItem;
    private final int icon = 0;

    public SkuInfo(SkuDetailsHolder sku, IAPItem iapItem) {
        this.sku = sku;
        this.iapItem = iapItem;
    }

    public final SkuDetailsHolder getSku() {
        return this.sku;
    }

    /**
     * The name comes from the configured item, not from the store details.
     */
    public final String getDisplayName() {
        return this.iapItem.getDisplayName();
    }

    public final int getIcon() {
        return this.icon;
    }
}
