/*
 * Abstract base that binds Play Billing data to a store screen's product list. After start(), two
 * LiveData streams of the billing manager drive it. Product updates go through showProducts, which
 * joins the loaded products with the IAP config and orders the visible ones by the ids in the app
 * config. Purchase updates set the adapter's lifetime flag before reaching the subclass. Row
 * clicks come back from the adapter to onProductClick, which blocks unwanted re-buys and picks an
 * owned subscription to replace before launching billing. Each start() call adds another pair of
 * observers.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.library.views.BaseApplication;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * A store screen's purchase flow. start() puts the adapter in the list and keeps it filled with
 * the products of the screen's store config (the app's current config, in its order, named by the
 * configured IAP items) as billing loads them; a click on a product launches its purchase. Every
 * product list and purchase list is also handed to the screen through the two callbacks.
 */
public abstract class PurchaseFlow {
    /**
     * Exactly one of activity and fragment is non-null, depending on which public constructor was
     * used; hostActivity and the lifecycle owner in start() branch on it.
     */
    public final FragmentActivity activity;
    public final Fragment fragment;
    public final BillingClientManager billingClientManager;
    public final BaseSkuAdapter adapter;
    /** Whether a product the user already owns (or any product, once lifetime is owned) may be bought again. */
    public final boolean purchaseEnabled;
    /** Whether a clicked row becomes the selected row. */
    public final boolean selectable;
    public final RecyclerView recyclerView;
    public final String screenName;
    public final String source;
    public final boolean autoShow;
    public final String condition;
    public final Map<String, String> extraInfo;

    public PurchaseFlow(FragmentActivity activity, BillingClientManager billingClientManager, BaseSkuAdapter adapter, boolean purchaseEnabled, boolean selectable, RecyclerView recyclerView, String screenName, String source, boolean autoShow, String condition, Map<String, String> extraInfo) {
        this(activity, null, billingClientManager, adapter, purchaseEnabled, selectable, recyclerView, screenName, source, autoShow, condition, extraInfo);
    }

    /**
     * Fragment-hosted form; an empty map stands in for extraInfo, so it is never null.
     */
    public PurchaseFlow(Fragment fragment, BillingClientManager billingClientManager, BaseSkuAdapter adapter, boolean purchaseEnabled, boolean selectable, RecyclerView recyclerView, String screenName, String source, boolean autoShow, String condition) {
        this(null, fragment, billingClientManager, adapter, purchaseEnabled, selectable, recyclerView, screenName, source, autoShow, condition, Collections.<String, String>emptyMap());
    }

    /**
     * Stores every argument as given; nothing is checked here, so a null adapter or billing
     * manager only fails once start() uses it.
     */
    private PurchaseFlow(FragmentActivity activity, Fragment fragment, BillingClientManager billingClientManager, BaseSkuAdapter adapter, boolean purchaseEnabled, boolean selectable, RecyclerView recyclerView, String screenName, String source, boolean autoShow, String condition, Map<String, String> extraInfo) {
        this.activity = activity;
        this.fragment = fragment;
        this.billingClientManager = billingClientManager;
        this.adapter = adapter;
        this.purchaseEnabled = purchaseEnabled;
        this.selectable = selectable;
        this.recyclerView = recyclerView;
        this.screenName = screenName;
        this.source = source;
        this.autoShow = autoShow;
        this.condition = condition;
        this.extraInfo = extraInfo;
    }

    /** Every purchase list billing reports, the current one first. */
    public abstract void onPurchasesUpdated(List<? extends Purchase> purchaseList);

    /**
     * Every product list: all loaded products that have a configured IAP item, and those of them
     * this screen shows.
     */
    public abstract void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetails, List<SkuInfo> showingSkuDetails);

    public final void start() {
        AppUtils.showLog("Store " + this.screenName + " from " + this.source + ", condition=" + this.condition + ", autoShow=" + this.autoShow + ", extra=" + this.extraInfo);
        // Without a recyclerView the adapter is not attached here, but it still gets the click
        // handler and the product lists below.
        if (this.recyclerView != null) {
            this.adapter.attachTo(this.recyclerView);
        }
        // Replaces any earlier click handler on the adapter; the lambda returns Unit because
        // onItemClick is a Kotlin function type.
        this.adapter.onItemClick = (position, item) -> {
            onProductClick(position, item);
            return Unit.INSTANCE;
        };
        // For a fragment, the view lifecycle is used when a view exists, so observers detach when
        // the view is destroyed. With no view yet, getViewLifecycleOwner would throw
        // IllegalStateException, so the fragment itself is the owner.
        LifecycleOwner owner = this.fragment == null ? this.activity
                : this.fragment.getView() != null ? this.fragment.getViewLifecycleOwner() : this.fragment;
        this.billingClientManager.skuListLiveData.observe(owner, new Observer<List<SkuDetailsHolder>>() {
            @Override
            public void onChanged(List<SkuDetailsHolder> holders) {
                // A null emission counts as no products: the list is cleared and the subclass gets
                // two empty lists.
                showProducts(holders == null ? Collections.<SkuDetailsHolder>emptyList() : holders);
            }
        });
        this.billingClientManager.purchases.observe(owner, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                List<Purchase> list = purchases == null ? Collections.<Purchase>emptyList() : purchases;
                // Recomputed from scratch on every emission, so a purchase list without a
                // purchased lifetime product clears the flag.
                boolean lifetime = false;
                for (Purchase purchase : list) {
                    // Pending purchases don't count, and unlike isOwned no acknowledgement is
                    // needed: a PURCHASED purchase with any id containing lifetime is enough.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && isLifetime(purchase.getSkus())) {
                        lifetime = true;
                    }
                }
                adapter.lifetimePurchased = lifetime;
                // Every row is redrawn because the flag belongs to the whole adapter, not to one
                // row.
                adapter.notifyDataSetChanged();
                // The subclass sees the purchases after the adapter flag is already updated.
                onPurchasesUpdated(list);
            }
        });
    }

    private Activity hostActivity() {
        // For a fragment host, requireActivity throws IllegalStateException when the fragment is
        // not attached at that moment.
        return this.activity != null ? this.activity : this.fragment.requireActivity();
    }

    private void showProducts(List<SkuDetailsHolder> holders) {
        BaseApplication app = (BaseApplication) hostActivity().getApplication();
        List<String> shownIds = new ArrayList<>();
        // Ids of all parsed entries are joined in order: entries [a, b] and [b, c] give a, b, b,
        // c, and the repeated b is shown only once below.
        for (StoreConfigItem config : StoreConfigItem.Companion.parseItems(app.getAppConfigValue())) {
            shownIds.addAll(config.getItems());
        }
        List<IAPItem> iapItems = IAPItem.Companion.parseItems(app.getStoreConfigValue());
        List<SkuInfo> full = new ArrayList<>();
        // full keeps billing's product order and pairs each product with the first IAP item whose
        // id matches; products with no configured item are left out.
        for (SkuDetailsHolder holder : holders) {
            for (IAPItem iapItem : iapItems) {
                if (iapItem.getItem().equals(holder.skuDetails.getSku())) {
                    full.add(new SkuInfo(holder, iapItem));
                    break;
                }
            }
        }
        List<SkuInfo> showing = new ArrayList<>();
        // The shown order follows the config ids, and an id with no loaded product is skipped: ids
        // a, x, c with products c and a loaded show a, then c.
        for (String id : shownIds) {
            for (SkuInfo info : full) {
                if (id.equals(info.getSku().skuDetails.getSku())) {
                    if (!showing.contains(info)) {
                        showing.add(info);
                    }
                    break;
                }
            }
        }
        // The adapter gets only the shown subset; the subclass receives both lists right after.
        this.adapter.submitList(showing);
        onSkuDetailsLoaded(full, showing);
    }

    /**
     * Selection is applied before the ownership check, so a row that cannot be bought still
     * becomes the selected one.
     */
    private void onProductClick(int position, SkuInfo info) {
        if (this.selectable) {
            this.adapter.selectedPosition = position;
            this.adapter.notifyDataSetChanged();
        }
        String skuId = info.getSku().skuDetails.getSku();
        // With purchaseEnabled false, a click on an owned product, or on any product once lifetime
        // is owned, stops here after logging.
        if (!this.purchaseEnabled && (isOwned(info.getSku()) || this.adapter.lifetimePurchased)) {
            AppUtils.showLog("Store " + this.screenName + ": " + skuId + " is already owned");
            return;
        }
        // A new subscription replaces the subscription the user owns; other products replace nothing.
        String oldSku = null;
        // Searches all loaded products, not just the shown rows, so an owned subscription that
        // this screen hides can still be the one replaced.
        List<SkuDetailsHolder> products = this.billingClientManager.skuListLiveData.getValue();
        if ("subs".equals(info.getSku().skuDetails.getType()) && products != null) {
            for (SkuDetailsHolder product : products) {
                String productId = product.skuDetails.getSku();
                // The first owned subscription other than the clicked one wins; clicking the owned
                // subscription itself leaves oldSku null.
                if ("subs".equals(product.skuDetails.getType()) && !productId.equals(skuId) && isOwned(product)) {
                    oldSku = productId;
                    break;
                }
            }
        }
        // oldSku is null for non-subscriptions and when the user owns no other subscription.
        this.billingClientManager.launchPurchase(hostActivity(), info.getSku(), oldSku);
    }

    /** Whether the user has an acknowledged purchase of the product. */
    private static boolean isOwned(SkuDetailsHolder product) {
        // A null purchases list means not owned; an unacknowledged purchase doesn't count either.
        if (product.purchases != null) {
            for (Purchase purchase : product.purchases) {
                if (purchase.isAcknowledged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A product whose id holds "lifetime", in any case, is the lifetime product. */
    private static boolean isLifetime(List<String> skus) {
        for (String sku : skus) {
            // Locale.ROOT makes the upper-casing independent of the device language, so
            // premium_lifetime matches even under a locale that maps i differently.
            if (sku.toUpperCase(Locale.ROOT).contains("LIFETIME")) {
                return true;
            }
        }
        return false;
    }
}
