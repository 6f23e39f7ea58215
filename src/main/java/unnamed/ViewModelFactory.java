/*
 * A ViewModelProvider.Factory that knows one model type and builds each StoreViewModel over the
 * same application and billing manager it was given.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the store screen's StoreViewModel over the app's billing manager.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final BillingClientManager billing;

    public ViewModelFactory(Application application, BillingClientManager billing) {
        this.application = application;
        this.billing = billing;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel.class, which
        // then gets a StoreViewModel.
        if (modelClass.isAssignableFrom(StoreViewModel.class)) {
            return modelClass.cast(new StoreViewModel(this.application, this.billing));
        }
        // Any other class is refused, so a wrong request fails at once.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
