/*
 * Called with a tab view and its position. It sets the icon and label found by id in that view,
 * and wires the view's click to a PageClickListener for the same index.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import co.solvaza.samsungremote.R;

/**
 * Sets up one navigation tab of the tablet's main screen by its index (0: the all-functions pane
 * with the TV apps and casting, 1: settings) and makes a click on it show that page.
 */
public final class PagerTabsAdapter extends Lambda implements Function2 {
    public final MainActivityTabletView hostView;

    public PagerTabsAdapter(MainActivityTabletView hostView) {
        super(2);
        this.hostView = hostView;
    }

    @Override
    public Object invoke(Object rawView, Object rawIndex) {
        View view = (View) rawView;
        // The index arrives boxed as a Kotlin Function2 argument, so any Number is accepted.
        int index = ((Number) rawIndex).intValue();
        // Checked after the cast: a null view throws here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "view");
        TextView label = (AppCompatTextView) view.findViewById(ViewIds.navText);
        // Only index 0 is the apps tab; every other index, not just 1, gets the settings icon and
        // label.
        if (index == 0) {
            ((AppCompatImageView) view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_apps);
            label.setText("Apps & Cast");
        } else {
            ((AppCompatImageView) view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_setting);
            label.setText("Settings");
        }
        // Each call sets a new listener, replacing any earlier one, so a view that is bound again
        // follows its new index.
        view.setOnClickListener(new PageClickListener(this, index));
        return Unit.INSTANCE;
    }
}
