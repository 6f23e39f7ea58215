package unnamed;

import android.content.Context;
import android.view.View;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkuRippleClickListener implements RippleView.OnRippleCompleteListener {
    public final BaseSkuAdapter adapter;
    public final int position;
    public final SkuInfo skuInfo;
    public final BaseViewHolder holder;

    public SkuRippleClickListener(BaseSkuAdapter skuListAdapter2, int i, SkuInfo sku, BaseViewHolder viewHolder) {
        adapter = skuListAdapter2;
        position = i;
        skuInfo = sku;
        holder = viewHolder;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        Function2 f;
        if ((f = adapter.onItemClick) != null) {
            Unit result = (Unit) f.invoke(position, skuInfo);
        }
        View holderView = holder.itemView;
        Context context = holderView.getContext();
        AppUtils.vibrator(context);
    }
}
