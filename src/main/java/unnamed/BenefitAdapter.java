/*
 * A simple string adapter: a fixed row layout, and a holder that caches the row's TextView, which
 * bindItem fills with the item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import co.solvaza.samsungremote.R;

/**
 * Lists a store's benefits, one line of text per row.
 */
public final class BenefitAdapter extends BaseItemAdapter<String> {

    public BenefitAdapter(List<String> benefits) {
        super(benefits);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_benefit;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BenefitViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, String item) {
        ((BenefitViewHolder) holder).textView.setText(item);
    }

    public static final class BenefitViewHolder extends BaseViewHolder {
        public final TextView textView;

        public BenefitViewHolder(View view) {
            super(view);
            // Looked up once per holder, so rebinding does not search the view tree again.
            this.textView = (TextView) view.findViewById(ViewIds.textView);
        }
    }
}
