package co.solvaza.samsungremote.views.mainView.castTabView.castDetailView;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppViewModel;
import unnamed.ApplicationScopedHelper;

/**
 * View model of the cast-detail screen, built by CastDetailViewModelFactory with the application
 * and its helper.
 */
public final class CastDetailViewModel extends AppViewModel {
    public final ApplicationScopedHelper helper;

    public CastDetailViewModel(Application app, ApplicationScopedHelper helper) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.helper = helper;
    }
}
