/*
 * Bridges the generic adapter to store products. bindItem reads each row's SkuDetailsHolder and
 * derives its purchase state, period, trial and type. It passes these, with the adapter's flags,
 * to the subclass's bindViewHolder. The subclass thus only draws rows, and the consume click
 * handler is stored here for it to use.
 */
package unnamed;

import co.solvaza.library.objects.SkuInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * List adapter of a store's products. For each row it works out from the product's store details
 * and purchases what the row shows and hands that to bindViewHolder.
 */
public abstract class BaseSkuAdapter extends BaseItemAdapter<SkuInfo> {
    /** Whether rows of owned one-time products offer a button that consumes the purchase. */
    public final boolean showConsumeButton;
    /** Called with (position, item) when a row's consume button is clicked; null: nothing happens. */
    public Function2<Integer, SkuInfo, Unit> onConsumeClick;

    public BaseSkuAdapter(List<SkuInfo> items, boolean showConsumeButton) {
        // No layout id is given, so a subclass supplies getLayoutId.
        super(items);
        this.showConsumeButton = showConsumeButton;
    }

    /**
     * Binds one product row.
     *
     * @param price             the product's formatted price
     * @param subscriptionPeriod the billing period, e.g. "Month" or "3 Months"; "" for one-time products
     * @param displayName       the configured name of the product
     * @param description       the product's store description
     * @param selected          whether this is the selected row
     * @param trialDuration     the free trial, e.g. "3 Days"; null when the product has none
     * @param purchased         whether the user owns this product
     * @param subscription      whether the product is a subscription, which cannot be consumed
     * @param lifetimePurchased whether the user owns the lifetime product
     * @param showConsumeButton whether owned one-time products offer a consume button
     */
    public abstract void bindViewHolder(BaseViewHolder holder, int position, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean selected, String trialDuration, boolean purchased, boolean subscription, boolean lifetimePurchased, boolean showConsumeButton);

    @Override
    public final void bindItem(BaseViewHolder holder, int position, SkuInfo item) {
        SkuDetailsHolder sku = item.getSku();
        SkuDetails details = sku.skuDetails;
        boolean purchased = false;
        // A row counts as purchased when any of its purchases is acknowledged; unacknowledged
        // purchases or a null purchase list leave it false. Example: one pending and one
        // acknowledged purchase gives true.
        if (sku.purchases != null) {
            for (Purchase purchase : sku.purchases) {
                if (purchase.isAcknowledged()) {
                    purchased = true;
                }
            }
        }
        String period = AppUtils.formatPeriod(details.getSubscriptionPeriod());
        // An empty formatted trial becomes null for bindViewHolder, so subclasses test for null
        // rather than for an empty string.
        String trial = AppUtils.formatPeriod(details.getFreeTrialPeriod());
        // The type string "subs" marks a subscription. A row is selected when its position equals
        // selectedPosition.
        bindViewHolder(holder, position, item, details.getPrice(), period, item.getDisplayName(), details.getDescription(), position == this.selectedPosition, trial.isEmpty() ? null : trial, purchased, "subs".equals(details.getType()), this.lifetimePurchased, this.showConsumeButton);
    }
}
