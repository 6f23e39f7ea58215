/*
 * Creates CastTabViewModel on demand from a single Application provider that is read on every
 * create call.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import co.solvaza.samsungremote.views.mainView.castTabView.CastTabViewModel;

import javax.inject.Provider;

/**
 * Builds CastTabViewModel with the application from its provider.
 */
public final class CastTabViewModelFactory implements AssistedViewModelFactory<CastTabViewModel> {
    public final Provider<Application> appProvider;

    public CastTabViewModelFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public CastTabViewModel create(SavedStateHandle handle) {
        // The provider is read here and not in the constructor, and the handle is not passed on,
        // so each view model gets only the Application.
        return new CastTabViewModel(this.appProvider.get());
    }
}
