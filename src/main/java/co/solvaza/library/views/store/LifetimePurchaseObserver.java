/*
 * Observes a purchase list and flags the SKU adapter as lifetime-purchased when a purchase's first
 * SKU is exactly lifetime, then refreshes the whole adapter. CommonStoreFragment attaches it to
 * the view model's purchases so its tap handler sees the current flag.
 */
package co.solvaza.library.views.store;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import unnamed.SkuListAdapter;

public final class LifetimePurchaseObserver<T>
implements Observer {
    public final SkuListAdapter adapter;

    @Override
    public void onChanged(Object o) {
        Iterable purchases = (List)o;
        BaseItemAdapter baseItemAdapter = this.adapter;
        // A null list fails this check rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(purchases, "it");
        Iterator iterator = purchases.iterator();
        Object object;
        // Only the first SKU of each purchase is compared, so a lifetime SKU listed later in
        // getSkus() is not found.
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (!Intrinsics.areEqual(((Purchase)object).getSkus().get(0), "lifetime"));
        // True only if some purchase's getSkus().get(0) equals exactly "lifetime", case-sensitive. An empty
        // list gives false.
        baseItemAdapter.lifetimePurchased = object != null;
        // tells the adapter's observers that its data changed
        this.adapter.notifyDataSetChanged();
    }

    public LifetimePurchaseObserver(SkuListAdapter skuInfoAdapter) {
        this.adapter = skuInfoAdapter;
    }
}
