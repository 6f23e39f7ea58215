// Puts the billing stand-in in place of the Play Store (absent here): a Robolectric shadow of billing 4.0.0's BillingClient.Builder whose build() hands back an InAppBillingService. robolectric.properties declares it for every run.
package com.android.vending.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {
    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this.builder;
    }

    @Implementation
    protected BillingClient build() {
        // Unlike the billing library, build() here checks nothing: a missing listener or
        // pending-purchases setting throws no exception.
        return new InAppBillingService(RuntimeEnvironment.getApplication(), this.listener);
    }
}
