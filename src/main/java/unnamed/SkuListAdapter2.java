/*
 * Adapter for SKU option rows built from the item_sku_option layout. The ViewHolder looks up each
 * row view once. bindViewHolder then sets the row's background, badge, text colours, texts,
 * consume button and ripple click. Clicks reach ConsumeClickListener or SkuRippleClickListener
 * along with this adapter, the row index and the SKU. The constructor can replace the given list
 * with an empty one, and the adapter declares no default selection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;
import co.solvaza.samsungremote.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds SKU rows whose appearance depends on the selected, trial, purchased, subscription and
 * lifetime-purchased flags.
 */
public final class SkuListAdapter2 extends BaseSkuAdapter {
    /**
     * The layout must contain every id the ViewHolder looks up. A missing id leaves that field
     * null, and binding then throws.
     */
    @Override
    public int getLayoutId() {

        return R.layout.item_sku_option;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // bindViewHolder casts to this class, so the holder created here must stay this type.
        return new SkuListAdapter2.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder baseViewHolder, final int viewIndex, final SkuInfo skuInfo, final String price, final String subscriptionPeriod, final String displayName, final String description, final boolean selected, final String trialDuration, boolean purchased, boolean subscription, final boolean lifetimePurchased, final boolean showConsumeButton) {
        // The cast comes before the null checks, so a holder of another type fails with
        // ClassCastException, not a null-check error.
        ViewHolder holder = (ViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(skuInfo, "item");
        // A null price, period, display name or description throws. trialDuration may be null, and
        // that value chooses the text branch below.
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");


        // This sets the badge from the selection alone. The consume branch below may override it.
        if (selected) {
            holder.container.setBackgroundResource(R.drawable.bg_sku_option_selected);
            View view = holder.bestOfferTextView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.bestOfferTextView");
            view.setVisibility(View.VISIBLE);
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_sku_option);
            View view = holder.bestOfferTextView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.bestOfferTextView");
            view.setVisibility(View.GONE);
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The item view's context is used to resolve the colour resource.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // Owned rows (purchased or lifetime) use one colour and all other rows the other. All four text
        // views always get the same colour.
        int colorCompat = AppUtils.getColorRessource(context, lifetimePurchased || purchased ? R.color.app_text_secondary : R.color.app_white);
        holder.title.setTextColor(colorCompat);
        holder.priceAndDescription.setTextColor(colorCompat);
        holder.trialPrice.setTextColor(colorCompat);
        holder.thenTextView.setTextColor(colorCompat);

        // A trial row shows the duration plus " Free" as its title, shows the "then" label, and
        // shows price "/" period. For example, "7 days", "$4.99" and "month" give "7 days Free"
        // and "$4.99/month". Otherwise the row shows the display name and the bare price and hides
        // the label.
        if (trialDuration != null) {

            TextView textView = holder.title;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.title");
            textView.setText(trialDuration + " Free");

            View view1 = holder.thenTextView;
            Intrinsics.checkNotNullExpressionValue(view1, "holder.thenTextView");
            view1.setVisibility(View.VISIBLE);

            TextView textView2 = holder.trialPrice;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.trialPrice");
            textView2.setText(price + "/" + subscriptionPeriod);
        } else {
            TextView textView = holder.title;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.title");
            textView.setText(displayName);

            TextView textView2 = holder.trialPrice;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.trialPrice");
            textView2.setText(price);

            View view1 = holder.thenTextView;
            Intrinsics.checkNotNullExpressionValue(view1, "holder.thenTextView");
            view1.setVisibility(View.GONE);
        }
        // The description is set the same way in both branches.
        TextView textView2 = holder.priceAndDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.priceAndDescription");
        textView2.setText(description);

        // Consume controls apply only when requested and the product is not a subscription. Within
        // that case, the button shows only for purchased items.
        if (showConsumeButton && !subscription) {
            View view1 = holder.consumeButton;
            Intrinsics.checkNotNullExpressionValue(view1, "holder.consumeButton");
            // A purchased item shows the consume button; any other item hides it.
            view1.setVisibility(purchased ? View.VISIBLE : View.GONE);

            View view2 = holder.bestOfferTextView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.bestOfferTextView");
            // Here the badge shows only for the selected row while it is not purchased.
            int i = 1;
            if (selected && !purchased) {
                i = 0;
            }
            // i is 0 only for a selected, unpurchased row. For example, a selected purchased row
            // keeps i at 1, and the badge set visible above is hidden here.
            view2.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind, so a reused holder never acts on an earlier
            // row's index and SKU.
            holder.consumeButton.setOnClickListener(new ConsumeClickListener(this, viewIndex, skuInfo));
        } else {
            View view1 = holder.consumeButton;
            Intrinsics.checkNotNullExpressionValue(view1, "holder.consumeButton");
            view1.setVisibility(View.GONE);
            // A no-op listener replaces any earlier one, so a hidden button cannot fire for an old
            // row.
            holder.consumeButton.setOnClickListener(NoOpClickListener.INSTANCE);
        }
        View view1 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view1, "holder.itemView");
        // The item view is cast to RippleView, so the layout root must be one, or a
        // ClassCastException is thrown. Ripple completion passes the index, SKU and holder to the
        // listener.
        Intrinsics.checkNotNullParameter(view1, "$this$convert");
        ((RippleView) view1).setOnRippleCompleteListener(new SkuRippleClickListener(this, viewIndex, skuInfo, holder));
    }

    @Override
    public final boolean hasDefaultSelection() {
        // Reports false, so this adapter declares no default selection.
        return false;
    }

    /**
     * Holds the row's views, found once when the holder is created and reused on each bind.
     */
    public static final class ViewHolder extends BaseViewHolder {
        public final AppCompatTextView title;
        public final AppCompatTextView priceAndDescription;
        public final AppCompatImageButton consumeButton;
        public final AppCompatTextView bestOfferTextView;
        public final AppCompatTextView trialPrice;
        public final AppCompatTextView thenTextView;
        public final ConstraintLayout container;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            // These ids must exist in item_sku_option, since bindViewHolder uses each field
            // without a null guard.
            this.title = view.findViewById(R.id.purchase_title);
            this.priceAndDescription = view.findViewById(R.id.purchase_desc);

            this.bestOfferTextView = view.findViewById(R.id.best_offer);

            this.trialPrice = view.findViewById(R.id.trial_price);
            this.thenTextView = view.findViewById(R.id.then_textview);
            this.consumeButton = view.findViewById(R.id.consume_button);

            this.container =  view.findViewById(R.id.sku_container);

        }
    }

    // Bit 0 of the mask selects a fresh empty list instead of the given one.
    public SkuListAdapter2(List list, int mask) {
        // For example, mask 1 or 3 passes a new empty list, while mask 0 or 2 passes the given
        // list, which must then be non-null. The base adapter always receives false as its second
        // argument.
        super(requireItems((mask & 1) != 0 ? new ArrayList<SkuInfo>() : list), false);
    }

    private static List<SkuInfo> requireItems( final List<SkuInfo> list) {
        // A null list throws here with the parameter name "items".
        Intrinsics.checkNotNullParameter(list, "items");
        return list;
    }

}
