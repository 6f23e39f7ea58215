/*
 * Fills item_sku rows with subscription and purchase options for a BaseSkuAdapter.
 * createViewHolder wraps a row view in a SkuViewHolder that looks up its five child views once.
 * bindViewHolder receives the item along with its already resolved price, period, names, trial
 * length and purchase flags. Selection and purchase state choose the background, text color and
 * typefaces, and the presence of a trial decides what the title and trial-price views show. Each
 * bind installs a new ripple listener that carries the current position, item and holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;

public final class SkuAdapter extends BaseSkuAdapter {

	@Override
	public boolean hasDefaultSelection() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_sku;
	}

	public SkuAdapter() {
		// The mask value 1 has bit 1 set, so the null list is ignored and the adapter starts
		// empty.
		this(null, 1);
	}

	// bit 1 of defaultsMask selects a new empty item list
	public SkuAdapter(List skus, int defaultsMask) {
		// When bit 1 is clear (for example mask 2), skus is used as given. It must be an ArrayList
		// or the cast throws, and a null list passes the cast but fails checkItems.
		super(checkItems((defaultsMask & 1) != 0 ? new ArrayList<SkuInfo>() : (ArrayList<SkuInfo>) skus), false);
	}

	/**
	 * Returns items unchanged and throws through the Kotlin intrinsic when it is null.
	 */
	private static ArrayList<SkuInfo> checkItems(final ArrayList<SkuInfo> items) {
		Intrinsics.checkNotNullParameter(items, "items");
		return items;
	}

	@Override
	public BaseViewHolder createViewHolder(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return new SkuViewHolder(view);
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, int position, final SkuInfo item, final String price, final String subscriptionPeriod, final String displayName, final String description, final boolean selected, final String trialDuration, final boolean purchased, final boolean subscription, final boolean lifetimePurchased, final boolean showConsumeButton) {
		// The cast assumes the holder came from createViewHolder. The checks reject a null holder,
		// item or any of the four text arguments, while trialDuration may be null to mean no
		// trial.
		final SkuViewHolder view = (SkuViewHolder) holder;
		Intrinsics.checkNotNullParameter(view, "holder");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(price, "price");
		Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
		Intrinsics.checkNotNullParameter(displayName, "displayName");
		Intrinsics.checkNotNullParameter(description, "description");

		// Both branches set a background, so a recycled row never keeps the previous item's
		// selection look.
		if (selected) {
			view.containerView.setBackgroundResource(R.drawable.bg_sku_selected);
		} else {
			view.containerView.setBackgroundResource(R.drawable.bg_sku);
		}

		final View itemView = view.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
		final Context ctx = itemView.getContext();
		Intrinsics.checkNotNullExpressionValue(ctx, "holder.itemView.context");
		// A purchased or lifetime-purchased row uses the secondary color whatever its selection.
		// Otherwise a selected row is white and an unselected one grey, so selected=true with both
		// purchase flags false gives app_white. The same color goes to all four text views.
		final int textColor = AppUtils.getColorRessource(ctx, !lifetimePurchased && !purchased ? (selected ? R.color.app_white : R.color.app_grey) : R.color.app_text_secondary);
		view.titleView.setTextColor(textColor);
		view.priceAndDescriptionView.setTextColor(textColor);
		view.trialPriceView.setTextColor(textColor);
		view.thenTextView.setTextColor(textColor);
		// With a trial, the title shows the trial length plus " Free", the then-text becomes
		// visible, and the trial-price view shows price/period. For example, "7 days", "$4.99" and
		// "month" give "7 days Free" and "$4.99/month".
		if (trialDuration != null) {
			TextView titleView = view.titleView;
			Intrinsics.checkNotNullExpressionValue(titleView, "holder.title");
			titleView.setText(trialDuration + " Free");
			View thenTextView = view.thenTextView;
			Intrinsics.checkNotNullExpressionValue(thenTextView, "holder.thenTextView");
			thenTextView.setVisibility(View.VISIBLE);
			TextView trialPriceView = view.trialPriceView;
			Intrinsics.checkNotNullExpressionValue(trialPriceView, "holder.trialPrice");
			trialPriceView.setText(price + "/" + subscriptionPeriod);
		} else {
			// With no trial, the title is the display name, the trial-price view holds the bare
			// price, and GONE removes the then-text from the layout.
			TextView titleView = view.titleView;
			Intrinsics.checkNotNullExpressionValue(titleView, "holder.title");
			titleView.setText(displayName);
			TextView trialPriceView = view.trialPriceView;
			Intrinsics.checkNotNullExpressionValue(trialPriceView, "holder.trialPrice");
			trialPriceView.setText(price);
			View thenTextView = view.thenTextView;
			Intrinsics.checkNotNullExpressionValue(thenTextView, "holder.thenTextView");
			thenTextView.setVisibility(View.GONE);
		}

		TextView priceAndDescriptionView = view.priceAndDescriptionView;
		Intrinsics.checkNotNullExpressionValue(priceAndDescriptionView, "holder.priceAndDescription");
		// The description is set in both cases, so it does not depend on the trial branch.
		priceAndDescriptionView.setText(description);
		View rippleView = view.itemView;
		Intrinsics.checkNotNullExpressionValue(rippleView, "holder.itemView");
		// itemView is cast to RippleView, so a row whose root view is of another class throws
		// here. The listener is replaced on every bind so that it always refers to this bind's
		// position, item and holder.
		Intrinsics.checkNotNullParameter(rippleView, "$this$convert");
		((RippleView) rippleView).setOnRippleCompleteListener(new SkuRippleClickListener(this, position, item, view));
		// A selected row uses the regular typeface and an unselected row uses bold, applied only
		// to the trial price and the then-text.
		if (selected) {
			TextView trialPriceView = view.trialPriceView;
			Intrinsics.checkNotNullExpressionValue(trialPriceView, "holder.trialPrice");
			trialPriceView.setTypeface(Typeface.DEFAULT);
			TextView thenTextView = view.thenTextView;
			Intrinsics.checkNotNullExpressionValue(thenTextView, "holder.thenTextView");
			thenTextView.setTypeface(Typeface.DEFAULT);
		} else {
			TextView trialPriceView = view.trialPriceView;
			Intrinsics.checkNotNullExpressionValue(trialPriceView, "holder.trialPrice");
			trialPriceView.setTypeface(Typeface.DEFAULT_BOLD);
			TextView thenTextView = view.thenTextView;
			Intrinsics.checkNotNullExpressionValue(thenTextView, "holder.thenTextView");
			thenTextView.setTypeface(Typeface.DEFAULT_BOLD);
		}
	}

	/**
	 * Holds the row's title, description, trial price, then-text and container, found once per
	 * holder so that binds do not search the view tree again.
	 */
	public static final class SkuViewHolder extends BaseViewHolder {
		public final AppCompatTextView titleView;
		public final AppCompatTextView priceAndDescriptionView;
		public final AppCompatTextView trialPriceView;
		public final AppCompatTextView thenTextView;
		public final ConstraintLayout containerView;

		public SkuViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			titleView = view.findViewById(R.id.title);
			priceAndDescriptionView = view.findViewById(R.id.priceAndDescription);
			trialPriceView = view.findViewById(R.id.trialPrice);
			// The then-text view is looked up under the id themTextView.
			thenTextView = view.findViewById(R.id.themTextView);
			containerView = view.findViewById(R.id.itemContainer);
		}
	}
}
