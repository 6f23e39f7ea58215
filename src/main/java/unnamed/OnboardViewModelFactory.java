package unnamed;

import android.app.Application;

import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.onboard.OnboardViewModel;

/**
 * Builds OnboardViewModel from three providers.
 */
public final class OnboardViewModelFactory implements AssistedViewModelFactory {
    public final InstanceProvider<Application> appProvider;
    public final InstanceProvider<BillingClientManager> billingProvider;
    public final InstanceProvider<MySharePreference> sharedPrefsProvider;

    public OnboardViewModelFactory(InstanceProvider<Application> appProvider, InstanceProvider<MySharePreference> sharedPrefsProvider, InstanceProvider<BillingClientManager> billingProvider) {
        this.appProvider = appProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public BaseViewModel create(ViewModelState state) {
        return new OnboardViewModel(this.appProvider.get(), this.sharedPrefsProvider.get(), this.billingProvider.get());
    }
}
