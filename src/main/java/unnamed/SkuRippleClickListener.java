/*
 * Ripple completion listener for one SKU row. When the ripple finishes, it calls the adapter's
 * item-click callback, if one is set, with the row position and SKU. It then triggers a vibration
 * through the row view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import kotlin.jvm.functions.Function2;

public final class SkuRippleClickListener implements RippleView.OnRippleCompleteListener {
    public final BaseSkuAdapter adapter;
    public final int position;
    public final SkuInfo skuInfo;
    public final BaseViewHolder holder;

    public SkuRippleClickListener(BaseSkuAdapter skuAdapter, int index, SkuInfo sku, BaseViewHolder viewHolder) {
        adapter = skuAdapter;
        position = index;
        skuInfo = sku;
        holder = viewHolder;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        Function2 onItemClick;
        // The callback is read into a local once, so the null check and the call see the same
        // value.
        if ((onItemClick = adapter.onItemClick) != null) {
            onItemClick.invoke(position, skuInfo);
        }
        View holderView = holder.itemView;
        Context context = holderView.getContext();
        AppUtils.vibrator(context);
    }
}
