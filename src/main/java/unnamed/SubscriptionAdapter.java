/*
 * Adapter for subscription rows in a SKU list. It supplies the row layout and a holder that looks
 * up five views, then fills each row from the SKU data passed in by the base adapter. Binding
 * picks the background from the selection state, dims the text once the item or a lifetime plan is
 * purchased, and switches between a free-trial layout and a plain price layout. Taps arrive
 * through a ripple listener that carries the row position, item and holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;
import co.solvaza.samsungremote.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAdapter extends BaseSkuAdapter {
    public SubscriptionAdapter(List items, int defaultsMask) {
        super(itemsOrDefault(defaultsMask), false);
    }

    // The passed list is not used; only the flag decides between a new list and null.
    private static ArrayList<SkuInfo> itemsOrDefault(int defaultsMask) {
        ArrayList<SkuInfo> arrayList;
        // Only bit 0 of the mask is read; when it is set, the base adapter starts with a new empty
        // list.
        if ((defaultsMask & 0x1) != 0) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = null;
        }
        Intrinsics.checkNotNullParameter(arrayList, "items");
        return arrayList;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SubscriptionViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subscription;
    }

    @Override
    public boolean hasDefaultSelection() {
        return false;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int adapterPosition, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean selected, String trialDuration, boolean purchased, boolean subscription, boolean lifetimePurchased, boolean showConsumeButton) {
        final SubscriptionViewHolder holder = (SubscriptionViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        if (selected) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_subscription_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_subscription);
        }

        View v1 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(v1, "holder.itemView");
        Context ctx = v1.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "holder.itemView.context");
        // Text is white only while neither purchase flag is set; either flag switches all four
        // text views to the secondary color.
        final int colorText = AppUtils.getColorRessource(ctx, !lifetimePurchased && !purchased ? R.color.app_white : R.color.app_text_secondary);
        holder.titleView.setTextColor(colorText);
        holder.descriptionView.setTextColor(colorText);
        holder.trialPriceView.setTextColor(colorText);
        holder.thenView.setTextColor(colorText);


        // With a trial, say duration "7 days", price "4.99" and period "month", the title reads "7
        // days Free", the price line reads "4.99/month" and the then view is shown.
        if (trialDuration != null) {
            TextView title = holder.titleView;
            Intrinsics.checkNotNullExpressionValue(title, "holder.title");
            title.setText(trialDuration + " Free");
            View theTextView = holder.thenView;
            Intrinsics.checkNotNullExpressionValue(theTextView, "holder.thenTextView");
            theTextView.setVisibility(View.VISIBLE);
            TextView trialPrice = holder.trialPriceView;
            Intrinsics.checkNotNullExpressionValue(trialPrice, "holder.trialPrice");
            trialPrice.setText(price + "/" + subscriptionPeriod);
        } else {
            // Without a trial, the title is the display name, the price stands alone and the then
            // view is removed from the layout.
            TextView title = holder.titleView;
            Intrinsics.checkNotNullExpressionValue(title, "holder.title");
            title.setText(displayName);
            TextView trialPrice = holder.trialPriceView;
            Intrinsics.checkNotNullExpressionValue(trialPrice, "holder.trialPrice");
            trialPrice.setText(price);
            View thenTextView = holder.thenView;
            Intrinsics.checkNotNullExpressionValue(thenTextView, "holder.thenTextView");
            thenTextView.setVisibility(View.GONE);
        }
        TextView priceAndDescription = holder.descriptionView;
        Intrinsics.checkNotNullExpressionValue(priceAndDescription, "holder.priceAndDescription");
        // The description is set in both cases, after the branch.
        priceAndDescription.setText(description);

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Intrinsics.checkNotNullParameter(itemView, "$this$convert");
        // The row's root view must be a RippleView, or this cast fails.
        RippleView rippleView = (RippleView) itemView;
        // The listener keeps this row's position, item and holder, so the tap handler works with
        // exactly these.
        rippleView.setOnRippleCompleteListener(new SkuRippleClickListener(this, adapterPosition, item, holder));
    }


    public static final class SubscriptionViewHolder extends BaseViewHolder {
        public final AppCompatTextView descriptionView;
        public final ConstraintLayout rootLayout;
        public final AppCompatTextView thenView;
        public final AppCompatTextView titleView;
        public final AppCompatTextView trialPriceView;

        public SubscriptionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each id must exist in the row layout with a matching view type, because every lookup
            // is cast directly.
            titleView = (AppCompatTextView) view.findViewById(R.id.title);
            descriptionView = (AppCompatTextView) view.findViewById(R.id.priceAndDescription);
            trialPriceView = (AppCompatTextView) view.findViewById(R.id.trialPrice);
            thenView = (AppCompatTextView) view.findViewById(R.id.thenTextView);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.rootLayout);
        }
    }
}
