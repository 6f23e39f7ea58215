/*
 * Creates the apps-tab view model on demand. The provider is asked for the application at each
 * create call, not when the factory is built.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import co.solvaza.samsungremote.views.mainView.appTabView.AppTabViewModel;

import javax.inject.Provider;

/**
 * Builds AppTabViewModel with the application from its provider.
 */
public final class AppTabViewModelFactory implements AssistedViewModelFactory<AppTabViewModel> {
    public final Provider<Application> appProvider;

    public AppTabViewModelFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public AppTabViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the view model takes only the application.
        return new AppTabViewModel(this.appProvider.get());
    }
}
