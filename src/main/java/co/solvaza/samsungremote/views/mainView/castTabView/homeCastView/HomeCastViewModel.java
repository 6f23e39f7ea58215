/*
 * Adds nothing to AppViewModel beyond a constructor that passes the Application through.
 */
package co.solvaza.samsungremote.views.mainView.castTabView.homeCastView;

import android.app.Application;

import unnamed.AppViewModel;

public final class HomeCastViewModel extends AppViewModel {

    public HomeCastViewModel(Application application) {
        super(application);
    }
}
