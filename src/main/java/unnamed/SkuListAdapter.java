/*
 * Shows purchasable items as rows of the item_sku_list layout, starting from an empty list with no
 * default selection. bindViewHolder fills a SkuViewHolder with the item's icon, name and
 * description, and hides the end view on the last row. It dims the row once an acknowledged
 * purchase exists or lifetimePurchased is true. It then attaches a click listener and shows either
 * the price or the name of the item's purchase state, depending on whether any purchase is
 * recorded.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import co.solvaza.samsungremote.R;
import kotlin.jvm.internal.Intrinsics;

public final class SkuListAdapter extends BaseSkuAdapter {
    @Override
    public boolean hasDefaultSelection() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sku_list;
    }

    public SkuListAdapter() {
        super((List) new ArrayList(), false);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SkuViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position, SkuInfo skuInfo, String price, String subscriptionPeriod, String displayName, String description, boolean selected, String trialDuration, boolean purchased, boolean subscription, boolean lifetimePurchased, boolean showConsumeButton) {
        boolean lastRow;
        boolean noAcknowledgedPurchase;
        ArrayList<Purchase> list;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(skuInfo, "item");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        SkuViewHolder skuViewHolder = (SkuViewHolder) baseViewHolder;
        skuViewHolder.iconView.setBackgroundResource(skuInfo.getIcon());
        AppCompatTextView nameView = skuViewHolder.skuTextView;
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.skuTextView");
        nameView.setText(displayName);
        AppCompatTextView descriptionView = skuViewHolder.descriptionTextView;
        Intrinsics.checkNotNullExpressionValue(descriptionView, "holder.descriptionTextView");
        descriptionView.setText(description);
        View view = skuViewHolder.endSkuView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.endSkuView");
        // The last row is the one whose position is one less than the list size. With three items,
        // only position 2 passes lastRow as true to AppUtils.isHide.
        if (this.items.size() == position + 1) {
            lastRow = true;
        } else {
            lastRow = false;
        }
        AppUtils.isHide(view, lastRow);
        View view2 = skuViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        Context context = view2.getContext();
        // Only acknowledged purchases count toward the dimmed styling, and a null purchase
        // collection is treated the same as one with no acknowledged purchase.
        Iterable<Purchase> purchases = skuInfo.getSku().purchases;
        if (purchases != null) {
            list = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.isAcknowledged()) {
                    list.add(purchase);
                }
            }
        } else {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            noAcknowledgedPurchase = true;
        } else {
            noAcknowledgedPurchase = false;
        }
        // White text and the price background mark a row that is still on offer. A row with an
        // acknowledged purchase, or any row when lifetimePurchased is true, gets secondary text
        // colours on a transparent price background. Every colour and background is set in both
        // branches, so a recycled holder never keeps another row's styling.
        if (noAcknowledgedPurchase && !lifetimePurchased) {
            skuViewHolder.skuTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_white));
            skuViewHolder.descriptionTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_white));
            skuViewHolder.priceTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_price_text));
            skuViewHolder.priceTextView.setBackgroundResource(R.drawable.bg_price);
        } else {
            skuViewHolder.skuTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_text_secondary));
            skuViewHolder.descriptionTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_text_secondary));
            skuViewHolder.priceTextView.setTextColor(AppUtils.getColorRessource(context, R.color.app_text_secondary));
            skuViewHolder.priceTextView.setBackgroundResource(R.color.transparent);
            skuViewHolder.rippleView.setOnRippleCompleteListener(null);
        }
        // Every bind installs a fresh listener carrying this row's position, item and holder,
        // whichever branch ran above.
        skuViewHolder.rippleView.setOnRippleCompleteListener(new SkuRippleClickListener(this, position, skuInfo, skuViewHolder));
        Collection<Purchase> allPurchases = skuInfo.getSku().purchases;
        // This check looks at all purchases, not only acknowledged ones. An item whose only
        // purchase is unacknowledged keeps the bright styling but shows its state name instead of
        // the price.
        if (allPurchases == null || allPurchases.isEmpty()) {
            AppCompatTextView appCompatTextView3 = skuViewHolder.priceTextView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "holder.priceTextView");
            appCompatTextView3.setText(price);
            return;
        }
        AppCompatTextView appCompatTextView4 = skuViewHolder.priceTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "holder.priceTextView");
        SkuState state = skuInfo.getSku().getState();
        String stateName = null;
        if (state != null) {
            stateName = state.name();
        }
        // A null state shows an empty string rather than leaving the previous row's price text in
        // place.
        appCompatTextView4.setText(stateName == null ? "" : stateName);
    }

    public static final class SkuViewHolder extends BaseViewHolder {
        public final View endSkuView;
        public final AppCompatImageView iconView;
        public final AppCompatTextView priceTextView;
        public final RippleView rippleView;
        public final AppCompatTextView skuTextView;
        public final AppCompatTextView descriptionTextView;

        public SkuViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The item view itself is the ripple container.
            this.rippleView = (RippleView) view;
            // A layout whose root is not a RippleView fails the cast above with a
            // ClassCastException before these lookups run.
            this.iconView = view.findViewById(R.id.item_sku_icon);
            this.skuTextView = view.findViewById(R.id.item_sku_name);
            this.priceTextView = view.findViewById(R.id.item_sku_price);
            this.descriptionTextView = view.findViewById(R.id.item_sku_description);
            this.endSkuView = view.findViewById(R.id.item_sku_end);
        }
    }
}
