/*
 * Two-argument Kotlin lambda for the tablet main view that moves the navigation highlight. It
 * tints the previously selected item's icon and text with the unselected color, and the newly
 * selected item's icon and text with the selected color.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import co.solvaza.samsungremote.R;

public final class NavSelectionHandler extends Lambda implements Function2 {
    public final MainActivityTabletView view;

    public NavSelectionHandler(MainActivityTabletView view) {
        // Arity 2 tells Kotlin's Lambda base how many arguments invoke takes.
        super(2);
        this.view = view;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Both arguments must be non-null Views: a null fails the checks below, and any other type
        // fails this cast.
        View oldSelectedView = (View) o;
        View newSelectedView = (View) o2;
        Intrinsics.checkNotNullParameter(oldSelectedView, "oldSelectedView");
        Intrinsics.checkNotNullParameter(newSelectedView, "newSelectedView");
        // Reselecting the same item skips the unselected pass, because the selected colors applied
        // below would overwrite it anyway.
        if (!Intrinsics.areEqual(oldSelectedView, newSelectedView)) {
            AppCompatImageView navImage = oldSelectedView.findViewById(ViewIds.navImage);
            Intrinsics.checkNotNullExpressionValue(navImage, "oldSelectedView.navImage");
            AppUtils.setImageTint(navImage, this.view, R.color.app_nav_unselected);
            ((AppCompatTextView) oldSelectedView.findViewById(ViewIds.navText)).setTextColor(AppUtils.getColorRessource(this.view, R.color.app_nav_unselected));
        }

        AppCompatImageView navImage2 = newSelectedView.findViewById(ViewIds.navImage);
        Intrinsics.checkNotNullExpressionValue(navImage2, "newSelectedView.navImage");
        AppUtils.setImageTint(navImage2, this.view, R.color.app_nav_selected);
        ((AppCompatTextView) newSelectedView.findViewById(ViewIds.navText)).setTextColor(AppUtils.getColorRessource(this.view, R.color.app_nav_selected));
        // Function2 must return a value, so the handler returns Unit.
        return Unit.INSTANCE;
    }
}
