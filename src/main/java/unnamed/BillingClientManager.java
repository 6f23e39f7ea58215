/*
 * Owns one BillingClient, connected in the constructor, and keeps the latest product details and
 * purchases per product type (one-time and subscription). Each query answer replaces its type's
 * entry and republishes. publishPurchases sets purchases and premium, and publishSkus joins
 * details with purchases in skuList order. Details are queried only once the client is ready: at
 * setup, or on updateSkuList after that. Purchases are queried at setup, after a purchase flow and
 * after each acknowledgement. New purchased items are acknowledged as they arrive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's billing: it connects when built, loads the details of the products in skuList and the
 * user's purchases, acknowledges new purchases and launches purchase flows. Products come out as
 * skuListLiveData (details with their purchases, in skuList order), purchases as purchases; the
 * user is premium while any purchase is in the PURCHASED state.
 */
public final class BillingClientManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Both product types are queried for every product id, since a list can mix one-time and
     * subscription products.
     */
    private static final String[] SKU_TYPES = {BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};

    public final Application application;
    public final BillingClient billingClient;
    public List<String> skuList = Collections.emptyList();
    public boolean isPremium;
    /** The settings list offers "Rate this app" while this is true. */
    public boolean rateAppEnabled = true;
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>(Collections.<Purchase>emptyList());
    public final MutableLiveData<List<SkuDetailsHolder>> skuListLiveData = new MutableLiveData<>(Collections.<SkuDetailsHolder>emptyList());
    /** The latest answers per product type. */
    private final Map<String, List<SkuDetails>> detailsByType = new LinkedHashMap<>();
    private final Map<String, List<Purchase>> purchasesByType = new LinkedHashMap<>();

    public BillingClientManager(Application application) {
        this.application = application;
        this.billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // The manager listens to itself for both setup and purchase updates; queries start from
        // onBillingSetupFinished.
        this.billingClient.startConnection(this);
    }

    /** Loads the details of these products from now on. */
    public final void updateSkuList(List<String> skus) {
        this.skuList = skus;
        for (String sku : skus) {
            AppUtils.showLog("--sku: " + sku);
        }
        // Before setup finishes this query returns early, but the new list is still used when
        // setup queries details.
        querySkuDetails();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        AppUtils.showLog("Billing setup: " + result.getResponseCode() + " " + result.getDebugMessage());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        AppUtils.showLog("Billing service disconnected");
    }

    private void querySkuDetails() {
        if (!this.billingClient.isReady()) {
            return;
        }
        // The ids are copied, so a later updateSkuList does not change a query already sent.
        final List<String> skus = new ArrayList<>(this.skuList);
        for (final String type : SKU_TYPES) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
            this.billingClient.querySkuDetailsAsync(params, (result, details) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                    // A failed answer keeps the previous details of that type, so products already
                    // shown stay listed.
                    this.detailsByType.put(type, details);
                    publishSkus();
                } else {
                    AppUtils.showLog("Sku details (" + type + "): " + result.getResponseCode() + " " + result.getDebugMessage());
                }
            });
        }
    }

    private void queryPurchases() {
        for (final String type : SKU_TYPES) {
            this.billingClient.queryPurchasesAsync(type, (result, list) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    // Each type's list replaces the previous one; the other type's list stays
                    // until its own answer arrives.
                    this.purchasesByType.put(type, list);
                    acknowledge(list);
                    publishPurchases();
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && list != null) {
            acknowledge(list);
            // The flow's purchases are not stored directly; the full re-query fills
            // purchasesByType and republishes.
            queryPurchases();
        } else {
            // A canceled flow or any error code only ends up in the log.
            AppUtils.showLog("Purchase flow ended: " + code + " " + result.getDebugMessage());
        }
    }

    /** Purchases must be acknowledged, or the store refunds them; the purchases are queried again after. */
    private void acknowledge(List<Purchase> list) {
        for (Purchase purchase : list) {
            // Pending purchases are skipped until a later query reports them purchased. Already
            // acknowledged ones are skipped too, so re-querying does not acknowledge twice.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                this.billingClient.acknowledgePurchase(params, result -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The re-query makes the purchase show as acknowledged, which is what
                        // BaseSkuAdapter counts as purchased.
                        queryPurchases();
                    }
                });
            }
        }
    }

    private List<Purchase> allPurchases() {
        List<Purchase> all = new ArrayList<>();
        // Purchases come out grouped by type, in the order in which the types first answered.
        for (List<Purchase> list : this.purchasesByType.values()) {
            all.addAll(list);
        }
        return all;
    }

    private void publishPurchases() {
        List<Purchase> all = allPurchases();
        boolean premium = false;
        for (Purchase purchase : all) {
            // Premium needs any purchase in the PURCHASED state, acknowledged or not; pending ones
            // do not count.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                premium = true;
            }
        }
        this.isPremium = premium;
        this.purchases.setValue(all);
        // Product rows carry purchases too, so they are rebuilt whenever purchases change.
        publishSkus();
    }

    /** Details of the products of skuList that the store knows, in skuList order, each with its purchases. */
    private void publishSkus() {
        List<Purchase> all = allPurchases();
        List<SkuDetailsHolder> holders = new ArrayList<>();
        // Example: skuList [a, b] with one-time details [b] and subscription details [a] gives [a,
        // b]. An id missing from both answers is left out, and an id found in both appears twice.
        for (String sku : this.skuList) {
            for (List<SkuDetails> details : this.detailsByType.values()) {
                for (SkuDetails detail : details) {
                    if (detail.getSku().equals(sku)) {
                        holders.add(new SkuDetailsHolder(detail, purchasesOf(sku, all)));
                    }
                }
            }
        }
        this.skuListLiveData.setValue(holders);
    }

    private static List<Purchase> purchasesOf(String sku, List<Purchase> all) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : all) {
            // A purchase can cover several ids, so it may be listed under more than one product.
            if (purchase.getSkus().contains(sku)) {
                list.add(purchase);
            }
        }
        return list;
    }

    /**
     * Starts the store's purchase flow for the product. oldSku, when given, names the
     * subscription the new one replaces.
     */
    public final void launchPurchase(Activity activity, SkuDetailsHolder sku, String oldSku) {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(sku.skuDetails);
        if (oldSku != null) {
            // The first purchase that covers oldSku supplies the token; if none is found, the flow
            // starts as a plain purchase.
            for (Purchase purchase : allPurchases()) {
                if (purchase.getSkus().contains(oldSku)) {
                    builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(purchase.getPurchaseToken()).build());
                    break;
                }
            }
        }
        BillingResult result = this.billingClient.launchBillingFlow(activity, builder.build());
        // Only the launch result is logged; the outcome of the flow arrives in onPurchasesUpdated.
        AppUtils.showLog("Purchase flow for " + sku.skuDetails.getSku() + ": " + result.getResponseCode());
    }
}
