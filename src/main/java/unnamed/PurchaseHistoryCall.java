/*
 * Wraps one billing-service request as a Callable: call asks the service for a buy intent for the
 * stored SKU details and type, under this app's package name.
 */
package unnamed;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class PurchaseHistoryCall implements Callable {
    public final BillingServiceClient billingClientImpl;

    public final SkuDetails skuDetails;
    public final String skuType;

    public PurchaseHistoryCall(BillingServiceClient billingClient, SkuDetails skuDetails, String str) {
        this.billingClientImpl = billingClient;
        this.skuDetails = skuDetails;
        this.skuType = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        BillingServiceClient billingClient = this.billingClientImpl;
        // A RemoteException from the service propagates out of call to whoever runs this Callable.
        return billingClient.service.getBuyIntent(3, billingClient.context.getPackageName(), this.skuDetails.c(), this.skuType, null);
    }
}
