/*
 * Creates RemoteControlViewModel for an assisted view-model factory, resolving each dependency
 * only when create is called, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlViewModel;

import javax.inject.Provider;

/**
 * Builds RemoteControlViewModel with the application, the activity and the quota, ads and rating
 * managers from their providers.
 */
public final class RemoteControlViewModelFactory implements AssistedViewModelFactory<RemoteControlViewModel> {
    public final Provider<Application> appProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<QuotaManager> quotaProvider;
    public final Provider<AdsManager> adsProvider;
    public final Provider<RatingManager> ratingProvider;

    /**
     * Providers are stored unresolved, so building the factory builds no manager.
     */
    public RemoteControlViewModelFactory(Provider<Application> appProvider, Provider<Activity> activityProvider,
                                         Provider<QuotaManager> quotaProvider, Provider<AdsManager> adsProvider,
                                         Provider<RatingManager> ratingProvider) {
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
        this.quotaProvider = quotaProvider;
        this.adsProvider = adsProvider;
        this.ratingProvider = ratingProvider;
    }

    @Override
    public RemoteControlViewModel create(SavedStateHandle handle) {
        return new RemoteControlViewModel(this.appProvider.get(), this.activityProvider.get(), this.quotaProvider.get(),
                this.adsProvider.get(), this.ratingProvider.get());
    }
}
