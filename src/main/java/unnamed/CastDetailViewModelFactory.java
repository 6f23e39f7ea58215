/*
 * Creates CastDetailViewModel on demand, reading a fresh value from each provider on every create
 * call rather than once in the constructor.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel;

import javax.inject.Provider;

/**
 * Builds CastDetailViewModel with the application and a helper from their providers.
 */
public final class CastDetailViewModelFactory implements AssistedViewModelFactory<CastDetailViewModel> {
    public final Provider<Application> appProvider;
    public final Provider<ApplicationScopedHelper> helperProvider;

    public CastDetailViewModelFactory(Provider<Application> appProvider, Provider<ApplicationScopedHelper> helperProvider) {
        this.appProvider = appProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public CastDetailViewModel create(SavedStateHandle handle) {
        return new CastDetailViewModel(this.appProvider.get(), this.helperProvider.get());
    }
}
