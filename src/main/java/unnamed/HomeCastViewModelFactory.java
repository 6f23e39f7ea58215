/*
 * Assisted factory for the home cast view model; each create call pulls the Application from its
 * provider and builds a new instance.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import co.solvaza.samsungremote.views.mainView.castTabView.homeCastView.HomeCastViewModel;

import javax.inject.Provider;

/**
 * Builds HomeCastViewModel with the application from its provider.
 */
public final class HomeCastViewModelFactory implements AssistedViewModelFactory<HomeCastViewModel> {
    public final Provider<Application> appProvider;

    public HomeCastViewModelFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public HomeCastViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is accepted to match the interface but is not passed to the view
        // model.
        return new HomeCastViewModel(this.appProvider.get());
    }
}
