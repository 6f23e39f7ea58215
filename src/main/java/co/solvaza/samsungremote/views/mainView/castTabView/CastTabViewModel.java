/*
 * Adds nothing beyond AppViewModel: it forwards the Application to the superclass and then throws
 * if that argument was null.
 */
package co.solvaza.samsungremote.views.mainView.castTabView;

import android.app.Application;

import unnamed.AppViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CastTabViewModel extends AppViewModel {
    public CastTabViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
