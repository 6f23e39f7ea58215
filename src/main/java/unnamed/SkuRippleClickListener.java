package unnamed;

import android.content.Context;
import android.view.View;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

public final class SkuRippleClickListener implements RippleView.b {
    public final SkuListAdapter2 adapter;
    public final int position;
    public final SkuInfo skuInfo;
    public final SkuListAdapter2.ViewHolder holder;

    public SkuRippleClickListener(SkuListAdapter2 skuListAdapter2, int i, SkuInfo sku, SkuListAdapter2.ViewHolder viewHolder) {
        adapter = skuListAdapter2;
        position = i;
        skuInfo = sku;
        holder = viewHolder;
    }

    @Override
    public final void a(RippleView rippleView) {
        BinaryFunction f;
        if ((f = adapter.onItemClick) != null) {
            Unit result = (Unit) f.apply(position, skuInfo);
        }
        View holderView = holder.itemView;
        Context context = holderView.getContext();
        AppUtils.vibrateDefault(context, null, 1);
    }
}
