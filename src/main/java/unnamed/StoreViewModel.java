/*
 * An AndroidViewModel that hands the billing manager's LiveData fields straight to the screen, so
 * the screen observes the same streams the manager updates.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The store screen's view of billing: the products with their purchases, the purchases, and the
 * billing manager that launches a purchase.
 */
public final class StoreViewModel extends AndroidViewModel {
    public final BillingClientManager billingHelper;
    public final LiveData<List<SkuDetailsHolder>> skuListLiveData;
    public final LiveData<List<Purchase>> purchases;

    public StoreViewModel(Application application, BillingClientManager billing) {
        super(application);
        this.billingHelper = billing;
        // Both references are read once here; if the manager later replaced its fields, this model
        // would keep the old ones.
        this.skuListLiveData = billing.skuListLiveData;
        this.purchases = billing.purchases;
    }
}
