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
        return 2131427409;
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
    public void bindViewHolder(BaseViewHolder baseViewHolder, int i, SkuInfo skuInfo, String str, String str2, String str3, String str4, boolean z, String str5, boolean z2, boolean z3, boolean z4, boolean z5) {
        boolean z6;
        boolean z7;
        ArrayList<Purchase> list;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(skuInfo, "item");
        Intrinsics.checkNotNullParameter(str, "price");
        Intrinsics.checkNotNullParameter(str2, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(str3, "displayName");
        Intrinsics.checkNotNullParameter(str4, "description");
        SkuViewHolder skuViewHolder = (SkuViewHolder) baseViewHolder;
        skuViewHolder.iconView.setBackgroundResource(skuInfo.getIcon());
        AppCompatTextView appCompatTextView = skuViewHolder.skuTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "holder.skuTextView");
        appCompatTextView.setText(str3);
        AppCompatTextView appCompatTextView2 = skuViewHolder.descriptionTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "holder.descriptionTextView");
        appCompatTextView2.setText(str4);
        View view = skuViewHolder.endSkuView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.endSkuView");
        if (this.items.size() == i + 1) {
            z6 = true;
        } else {
            z6 = false;
        }
        AppUtils.isHide(view, z6);
        View view2 = skuViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        Context context = view2.getContext();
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
            z7 = true;
        } else {
            z7 = false;
        }
        if (z7 && !z4) {
            skuViewHolder.skuTextView.setTextColor(AppUtils.getColorRessource(context, 2131034249));
            skuViewHolder.descriptionTextView.setTextColor(AppUtils.getColorRessource(context, 2131034249));
            skuViewHolder.priceTextView.setTextColor(AppUtils.getColorRessource(context, 2131034351));
            skuViewHolder.priceTextView.setBackgroundResource(2131165497);
        } else {
            skuViewHolder.skuTextView.setTextColor(AppUtils.getColorRessource(context, 2131034244));
            skuViewHolder.descriptionTextView.setTextColor(AppUtils.getColorRessource(context, 2131034244));
            skuViewHolder.priceTextView.setTextColor(AppUtils.getColorRessource(context, 2131034244));
            skuViewHolder.priceTextView.setBackgroundResource(2131034371);
            skuViewHolder.rippleView.setOnRippleCompleteListener(null);
        }
        skuViewHolder.rippleView.setOnRippleCompleteListener(new SkuRippleClickListener(this, i, skuInfo, skuViewHolder));
        Collection<Purchase> allPurchases = skuInfo.getSku().purchases;
        if (allPurchases == null || allPurchases.isEmpty()) {
            AppCompatTextView appCompatTextView3 = skuViewHolder.priceTextView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "holder.priceTextView");
            appCompatTextView3.setText(str);
            return;
        }
        AppCompatTextView appCompatTextView4 = skuViewHolder.priceTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "holder.priceTextView");
        SkuState state = skuInfo.getSku().getState();
        String stateName = null;
        if (state != null) {
            stateName = state.name();
        }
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
            View findViewById2 = view.findViewById(R.id.item_sku_icon);
            this.iconView = (AppCompatImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.item_sku_name);
            this.skuTextView = (AppCompatTextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.item_sku_price);
            this.priceTextView = (AppCompatTextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.item_sku_description);
            this.descriptionTextView = (AppCompatTextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.item_sku_end);
            this.endSkuView = findViewById6;
        }
    }
}
