/*
 * Click listener bound to one list position: a click passes its fixed index and sku to the host
 * adapter's onItemClick function.
 */
package unnamed;

import android.view.View;

import co.solvaza.library.objects.SkuInfo;
import kotlin.jvm.functions.Function2;

public final class SkuClickListener implements View.OnClickListener
{
    public final SkuListAdapter2 host;
    public final int index;
    public final SkuInfo sku;
    
    public SkuClickListener(final SkuListAdapter2 host, final int index, final SkuInfo sku) {
        this.host = host;
        this.index = index;
        this.sku = sku;
    }
    
    @Override
    public final void onClick(final View view) {
        // The host's function is read at click time, so one set or cleared after binding is
        // honored; while it is null, clicks are ignored.
        final Function2 itemClickListener = this.host.onItemClick;
        if (itemClickListener != null) {
            itemClickListener.invoke(this.index, this.sku);
        }
    }
}
