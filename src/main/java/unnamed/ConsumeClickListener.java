/*
 * Click listener made per bound product row; it holds the adapter, the row position and the
 * product.
 */
package unnamed;

import android.view.View;

import co.solvaza.library.objects.SkuInfo;

import kotlin.jvm.functions.Function2;

/**
 * Click on a product row's consume button: hands the row's position and product to the adapter's
 * onConsumeClick.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final BaseSkuAdapter adapter;
    public final int position;
    public final SkuInfo sku;

    public ConsumeClickListener(BaseSkuAdapter adapter, int position, SkuInfo sku) {
        this.adapter = adapter;
        this.position = position;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so one set after binding still fires; with none set
        // the click is ignored. The position is the one captured at bind.
        Function2 onConsumeClick = this.adapter.onConsumeClick;
        if (onConsumeClick != null) {
            onConsumeClick.invoke(this.position, this.sku);
        }
    }
}
