// Stand-in for the Play Store's billing service (absent here), as a BillingClient of billing 4.0.0 (test code; ShadowBillingClientBuilder hands it to the app): it answers unpaid (no purchases), takes products and prices from stubs/billing/products.json (the system property billing.products names another file), and every purchase flow ends cancelled. Only a test's own call, grantPurchaseForTest, makes it answer paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InAppBillingService extends BillingClient {
    public static final String PRODUCTS_PROPERTY = "billing.products";
    public static final String DEFAULT_PRODUCTS = "stubs/billing/products.json";

    /** What the store account owns, shared by every client of this process: {type, purchase json}. */
    private static final List<String[]> OWNED = new CopyOnWriteArrayList<>();
    private static final List<InAppBillingService> CONNECTED = new CopyOnWriteArrayList<>();
    /** For tests: the activities that launched a purchase flow, in order. */
    public static final List<String> flowsLaunchedForTest = new CopyOnWriteArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    public InAppBillingService(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    /**
     * Connects at once and always reports OK on the main looper, while the real BillingClient
     * binds to the Play Store service and can report BILLING_UNAVAILABLE or a later disconnect.
     */
    @Override
    public void startConnection(final BillingClientStateListener listener) {
        this.connectionState = ConnectionState.CONNECTED;
        if (!CONNECTED.contains(this)) {
            CONNECTED.add(this);
        }
        this.main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        this.connectionState = ConnectionState.CLOSED;
        CONNECTED.remove(this);
    }

    @Override
    public boolean isReady() {
        return this.connectionState == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return this.connectionState;
    }

    /** The products of the data file of the given type whose ids are asked for, in the file's order. */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        // Products come from a local JSON file read on each call, not from Play; an unreadable or
        // malformed file gives ERROR with an empty list.
        if (!isReady()) {
            this.main.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        BillingResult answer;
        try {
            List<String> wanted = params.getSkusList() == null ? Collections.<String>emptyList() : params.getSkusList();
            JSONArray products = readProducts();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (product.optString("type").equals(params.getSkuType()) && wanted.contains(product.optString("productId"))) {
                    found.add(new SkuDetails(product.toString()));
                }
            }
            answer = result(BillingResponseCode.OK, "");
        } catch (IOException | JSONException e) {
            answer = result(BillingResponseCode.ERROR, "Cannot read the products: " + e.getMessage());
        }
        final BillingResult response = answer;
        this.main.post(() -> listener.onSkuDetailsResponse(response, found));
    }

    @Override
    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        if (!isReady()) {
            this.main.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList()));
            return;
        }
        final List<Purchase> owned = owned(skuType);
        this.main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), owned(skuType));
    }

    /** The flow starts, and the user backs out of it: the listener hears USER_CANCELED. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown and no purchase ever completes, unlike the real client's
        // Play purchase UI: the call is recorded, OK is returned and USER_CANCELED with a null
        // list is posted.
        if (!isReady()) {
            return disconnected();
        }
        flowsLaunchedForTest.add(activity.getClass().getSimpleName());
        this.main.post(() -> this.purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase was cancelled."), null));
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            this.main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (String[] entry : OWNED) {
            try {
                JSONObject json = new JSONObject(entry[1]);
                if (json.optString("purchaseToken").equals(params.getPurchaseToken())) {
                    json.put("acknowledged", true);
                    OWNED.set(OWNED.indexOf(entry), new String[]{entry[0], json.toString()});
                    code = BillingResponseCode.OK;
                    break;
                }
            } catch (JSONException e) {
                code = BillingResponseCode.ERROR;
            }
        }
        final BillingResult response = result(code, "");
        this.main.post(() -> listener.onAcknowledgePurchaseResponse(response));
    }

    /**
     * Always FEATURE_NOT_SUPPORTED, even for features such as subscriptions that the real client
     * reports as OK on a supporting device.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the stand-in.");
    }

    /**
     * Never consumes and ignores the connection state; the real client removes the consumed item
     * from the owned purchases, but OWNED keeps it here.
     */
    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        this.main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the stand-in."), params.getPurchaseToken()));
    }

    /**
     * Always FEATURE_NOT_SUPPORTED with a null list, where the real client returns the account's
     * purchase history.
     */
    @Override
    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        this.main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the stand-in."), null));
    }

    /**
     * No confirmation screen appears, and the listener always hears FEATURE_NOT_SUPPORTED.
     */
    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, final PriceChangeConfirmationListener listener) {
        this.main.post(() -> listener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the stand-in.")));
    }

    private static List<Purchase> owned(String skuType) {
        List<Purchase> list = new ArrayList<>();
        for (String[] entry : OWNED) {
            if (entry[0].equals(skuType)) {
                try {
                    list.add(new Purchase(entry[1], ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    private static JSONArray readProducts() throws IOException, JSONException {
        String path = System.getProperty(PRODUCTS_PROPERTY, DEFAULT_PRODUCTS);
        return new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /**
     * For tests only: the store account now owns the product (type from the data file, "inapp" if
     * it is not there), unacknowledged, and every connected client hears of the purchase.
     */
    public static void grantPurchaseForTest(String sku) throws IOException, JSONException {
        String type = BillingClient.SkuType.INAPP;
        JSONArray products = readProducts();
        for (int i = 0; i < products.length(); i++) {
            if (products.getJSONObject(i).optString("productId").equals(sku)) {
                type = products.getJSONObject(i).optString("type");
            }
        }
        int number = OWNED.size() + 1;
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.stand-in-" + number)
                .put("packageName", CONNECTED.isEmpty() ? "" : CONNECTED.get(0).context.getPackageName())
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", "stand-in-token-" + number + "-" + sku)
                .put("quantity", 1)
                .put("acknowledged", false)
                .put("autoRenewing", BillingClient.SkuType.SUBS.equals(type));
        OWNED.add(new String[]{type, json.toString()});
        final Purchase purchase = new Purchase(json.toString(), "");
        for (final InAppBillingService client : CONNECTED) {
            client.main.post(() -> client.purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
    }
}
