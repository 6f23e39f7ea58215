/*
 * Styles product rows for the second direct store on top of BaseSkuAdapter. The base supplies each
 * row's price, period, names, trial, selection and ownership to bindViewHolder. This class turns
 * those values into background, colours and texts, and attaches a SkuRippleClickListener so that a
 * completed ripple reports the row position, product and holder. Every bind sets every text,
 * colour and visibility, so a recycled holder never keeps the previous product's look.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.samsungremote.R;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product rows of the second direct store: the selected row gets the highlighted background, owned
 * products are greyed, and a trial shows as "3 days Free" with the price per period after it.
 */
public final class DirectStoreTwoSkuAdapter extends BaseSkuAdapter {

    /** Bit 1 of defaultsMask stands for "items not given": the list starts empty. */
    public DirectStoreTwoSkuAdapter(List<SkuInfo> items, int defaultsMask) {
        // Example: a mask of 1 or 3 ignores items and starts with an empty list, while a mask of 0
        // or 2 uses items as given.
        super((defaultsMask & 1) != 0 ? new ArrayList<SkuInfo>() : items, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_direct_store_two;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean selected, String trialDuration, boolean purchased, boolean subscription, boolean lifetimePurchased, boolean showConsumeButton) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        // The background is chosen on every bind, so a row that loses selection goes back to the
        // plain option background.
        holder.container.setBackgroundResource(selected ? R.drawable.bg_sku_option_selected : R.drawable.bg_sku_option);
        Context context = holder.itemView.getContext();
        // Owned rows, whether purchased or bought for a lifetime, get the secondary colour on all
        // four texts; every other row is white.
        int color = AppUtils.getColorRessource(context, purchased || lifetimePurchased ? R.color.app_text_secondary : R.color.app_white);
        holder.title.setTextColor(color);
        holder.priceAndDescription.setTextColor(color);
        holder.trialPrice.setTextColor(color);
        holder.thenTextView.setTextColor(color);
        // Trial example: trialDuration "3 days", price "$4.99" and period "week" give the title "3
        // days Free", a visible then-label and "$4.99/week" on the price line.
        if (trialDuration != null) {
            holder.title.setText(trialDuration + " Free");
            holder.thenTextView.setVisibility(View.VISIBLE);
            holder.trialPrice.setText(price + "/" + subscriptionPeriod);
        } else {
            // Without a trial the title is the display name and the price line shows the bare
            // price.
            holder.title.setText(displayName);
            // GONE rather than INVISIBLE, so the hidden then-label takes up no space in the row.
            holder.thenTextView.setVisibility(View.GONE);
            holder.trialPrice.setText(price);
        }
        // The description is set in both cases.
        holder.priceAndDescription.setText(description);
        ((RippleView) holder.itemView).setOnRippleCompleteListener(new SkuRippleClickListener(this, position, item, holder));
    }

    public static final class ViewHolder extends BaseViewHolder {
        public final TextView title;
        public final TextView priceAndDescription;
        public final TextView trialPrice;
        public final TextView thenTextView;
        public final View container;

        public ViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(ViewIds.title);
            this.priceAndDescription = (TextView) view.findViewById(ViewIds.priceAndDescription);
            this.trialPrice = (TextView) view.findViewById(ViewIds.trialPrice);
            // The then-label is the view with the id ViewIds.themTextView.
            this.thenTextView = (TextView) view.findViewById(ViewIds.themTextView);
            this.container = view.findViewById(ViewIds.itemContainer);
        }
    }
}
