/*
 * Kotlin two-argument lambda that sets up a navigation tab view for a given index and wires its
 * click. Indexes 0 to 3 set the tab's icon and label to Remote, Cast, Apps and Settings, and any
 * other index leaves both untouched. Every call, whatever the index, installs a
 * NavTabClickListener that carries this configurator and the index.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import co.solvaza.samsungremote.R;

public final class NavTabConfigurator extends Lambda implements Function2 {

    public NavTabConfigurator(MainActivityPhoneView activityView) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
        this.activityView = activityView;
    }

    @Override
    public Object invoke(Object rawView, Object rawIndex) {
        View view = (View) rawView;
        // The index arrives boxed as a Number and is unboxed before the switch.
        final int index = ((Number) rawIndex).intValue();
        // A null view fails here with the Kotlin null-parameter error, before any lookup.
        Intrinsics.checkNotNullParameter(view, "view");
        switch(index) {
            case 0:
                ((AppCompatImageView)view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_remote);
                TextView label = (AppCompatTextView)view.findViewById(ViewIds.navText);
                Intrinsics.checkNotNullExpressionValue(label, "view.navText");
                label.setText((CharSequence)"Remote");
                break;
            case 1:
                ((AppCompatImageView)view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_cast);
                label = (AppCompatTextView)view.findViewById(ViewIds.navText);
                Intrinsics.checkNotNullExpressionValue(label, "view.navText");
                label.setText((CharSequence)"Cast");
                break;
            case 2:
                ((AppCompatImageView)view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_apps);
                label = (AppCompatTextView)view.findViewById(ViewIds.navText);
                Intrinsics.checkNotNullExpressionValue(label, "view.navText");
                label.setText((CharSequence)"Apps");
                break;
            case 3:
                ((AppCompatImageView)view.findViewById(ViewIds.navImage)).setImageResource(R.drawable.ic_tab_setting);
                label = (AppCompatTextView)view.findViewById(ViewIds.navText);
                Intrinsics.checkNotNullExpressionValue(label, "view.navText");
                label.setText((CharSequence)"Settings");
        }

        // This runs after the switch for every index, so even an unmatched tab becomes clickable.
        view.setOnClickListener(new NavTabClickListener(this, index));
        // Returns Unit because the lambda has no result value.
        return Unit.INSTANCE;
    }

    /**
     * Activity view given at construction, which the click listeners can reach through this
     * configurator.
     */
    public final MainActivityPhoneView activityView;

}
