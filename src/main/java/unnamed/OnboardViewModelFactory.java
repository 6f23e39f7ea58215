/*
 * Builds OnboardViewModel instances from three injected providers, one each for the application,
 * the shared preferences wrapper and the billing manager.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.onboard.OnboardViewModel;

import javax.inject.Provider;

public final class OnboardViewModelFactory implements AssistedViewModelFactory {
    public final Provider<Application> appProvider;
    public final Provider<BillingClientManager> billingProvider;
    public final Provider<MySharePreference> sharedPrefsProvider;

    public OnboardViewModelFactory(Provider<Application> appProvider, Provider<MySharePreference> sharedPrefsProvider, Provider<BillingClientManager> billingProvider) {
        this.appProvider = appProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle state) {
        // Each call fetches from every provider again, so the providers' own scoping decides
        // whether instances are shared. The SavedStateHandle is not passed on.
        return new OnboardViewModel(this.appProvider.get(), this.sharedPrefsProvider.get(), this.billingProvider.get());
    }
}
