/*
 * Shows the store screen. setupView starts a PurchaseFlow that loads products into the list view,
 * and once details arrive the anonymous subclass fills the terms text from a configured JSON array
 * of template lines. Lines whose placeholders have no matching product are dropped, and the rest
 * are joined and filled with the subscription count, the subscription list, the lifetime name and
 * the lifetime price. Two ripple views get LinkClickListener instances. All view lookups go
 * through findCachedView, whose cache is cleared in onViewDestroyed, so setupView needs the
 * fragment's root view to exist.
 */
package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.R;
import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.ConfigPairs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PairHolder;
import unnamed.SkuDetailsHolder;
import unnamed.SkuListAdapter;
import unnamed.PurchaseFlow;
import unnamed.ViewIds;
import kotlin.collections.CollectionsKt;

public final class StoreFragmentView extends Hilt_StoreFragmentView {

    public BillingClientManager billingClientManager;

    @Override
    public int getLayoutId() {
        return R.layout.store_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // Both appManager and billingClientManager must be set before setupView, because either
        // one being null throws before any view is touched.
        PairHolder appManager = this.appManager;
        if (appManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appManager");
            throw null;
        }
        ConfigPairs configPairs = ConfigPairs.INSTANCE;
        appManager.setPair(ConfigPairs.storeViewPair);
        BillingClientManager billingClientManager = this.billingClientManager;
        if (billingClientManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        // The flow gets this fragment, the billing manager, a new SkuListAdapter and the cached
        // list view. start() is called on it at once, so results come back through the overridden
        // callbacks below.
        new PurchaseFlow(this, billingClientManager, new SkuListAdapter(), false, false, (RecyclerView) findCachedView(ViewIds.listView), "StoreView", "", false, "MainView->SettingView") {

            // Fills the terms text, dropping placeholder lines that have no matching product.
            @Override
            public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetails, List<SkuInfo> showingSkuDetails) {
                Intrinsics.checkNotNullParameter(fullSkuDetails, "fullSkuDetails");
                Intrinsics.checkNotNullParameter(showingSkuDetails, "showingSkuDetails");
                // subscriptionSkuList keeps every shown product of type subs, in order.
                // inAppSkuInfo below is only the first shown product of type inapp, or null if
                // there is none.
                ArrayList<SkuInfo> subscriptionSkuList = new ArrayList<>();
                for (SkuInfo it : showingSkuDetails) {
                    if (Intrinsics.areEqual(it.getSku().skuDetails.getType(), "subs")) {
                        subscriptionSkuList.add(it);
                    }
                }
                Iterator<SkuInfo> skuIterator = showingSkuDetails.iterator();
                SkuInfo skuInfo = null;
                while (true) {
                    if (!skuIterator.hasNext()) {
                        break;
                    }
                    SkuInfo candidate = skuIterator.next();
                    if (Intrinsics.areEqual(candidate.getSku().skuDetails.getType(), "inapp")) {
                        skuInfo = candidate;
                        break;
                    }
                }
                SkuInfo inAppSkuInfo = skuInfo;
                TextView textView = (AppCompatTextView) StoreFragmentView.this.findCachedView(ViewIds.termTextView);
                Intrinsics.checkNotNullExpressionValue(textView, "termTextView");
                ConfigPairs pairs = ConfigPairs.INSTANCE;
                Object termsJson = ConfigPairs.storeTermsPair.getSecond();
                Intrinsics.checkNotNullParameter(termsJson, "$this$convert");
                // The second value of storeTermsPair is read as a JSON array string, and
                // SkuNameSelector turns each element into one template line.
                List termLines = AppUtils.mapJsonArray(AppUtils.toJsonArray((String) termsJson), SkuNameSelector.INSTANCE);

                ArrayList linesWithSubscriptions = new ArrayList();
                for (Object element$iv$iv : (ArrayList) termLines) {
                    String line = (String) element$iv$iv;
                    Intrinsics.checkNotNullExpressionValue(line, "it");
                    Locale locale$iv = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale$iv, "Locale.ROOT");
                    String upperCase = line.toUpperCase(locale$iv);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    Intrinsics.checkNotNullExpressionValue(locale$iv, "Locale.ROOT");
                    String placeholder = "%{subCount}".toUpperCase(locale$iv);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "(this as java.lang.String).toUpperCase(locale)");
                    // Both strings are upper-cased with Locale.ROOT, so the check ignores case. A
                    // line naming the subscription count is kept only when at least one
                    // subscription exists. For example, with no subs a line mentioning it is
                    // dropped and all other lines pass.
                    if ((upperCase.contains(placeholder) && subscriptionSkuList.size() <= 0) ? false : true) {
                        linesWithSubscriptions.add(element$iv$iv);
                    }
                }
                ArrayList visibleLines = new ArrayList();
                for (Object element$iv$iv : linesWithSubscriptions) {
                    String line = (String) element$iv$iv;
                    Intrinsics.checkNotNullExpressionValue(line, "it");
                    Locale locale$iv = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale$iv, "Locale.ROOT");
                    String upperCase = line.toUpperCase(locale$iv);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    Intrinsics.checkNotNullExpressionValue(locale$iv, "Locale.ROOT");
                    String placeholder = "%{lifetimePrice}".toUpperCase(locale$iv);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "(this as java.lang.String).toUpperCase(locale)");
                    // The same test applies to the lifetime price: such lines survive only when an
                    // inapp product was found, so the price inserted below always comes from a
                    // found product.
                    if ((upperCase.contains(placeholder) && inAppSkuInfo == null) ? false : true) {
                        visibleLines.add(element$iv$iv);
                    }
                }
                // The replacements run once on the joined text, so every remaining occurrence on
                // any line is filled. The replace calls match the placeholders exactly, with case
                // as written.
                String joinedLines = String.join("\n", visibleLines);
                Collection $this$map$iv$iv = subscriptionSkuList;
                String withSubCount = joinedLines.replace("%{subCount}", String.valueOf(subscriptionSkuList.size()));
                Collection subscriptionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));

                Iterator iterator = $this$map$iv$iv.iterator();
                while (iterator.hasNext()) {
                    SkuInfo subscription = (SkuInfo) iterator.next();
                    // Each entry reads as the display name followed by the price and currency code in
                    // parentheses, separated by a space. Entries are joined with ", ".
                    StringBuilder s = new StringBuilder();
                    s.append(subscription.getDisplayName());
                    s.append(" (");
                    s.append(subscription.getSku().skuDetails.getPrice());
                    s.append(' ');
                    s.append(subscription.getSku().skuDetails.getPriceCurrencyCode());
                    s.append(')');
                    subscriptionNames.add(s.toString());
                }

                // For example, subscriptions Monthly at 1.99 USD and Yearly at 9.99 USD give
                // %{subCount} = 2 and %{subList} = Monthly (1.99 USD), Yearly (9.99 USD). With no
                // subscriptions, %{subList} becomes empty.
                String withSubList = withSubCount.replace("%{subList}", String.join(", ", subscriptionNames));
                String lifetimeName;
                if (inAppSkuInfo != null) {
                    lifetimeName = inAppSkuInfo.getDisplayName();
                } else {
                    lifetimeName = null;
                }
                // Without an inapp product, the lifetime name is replaced by an empty string.
                String withLifetimeName = withSubList.replace("%{lifetimeName}", lifetimeName == null ? "" : lifetimeName);
                StringBuilder priceBuilder = new StringBuilder();
                SkuDetailsHolder sku;
                SkuDetails details;
                String price;
                if (inAppSkuInfo != null && (sku = inAppSkuInfo.getSku()) != null && (details = sku.skuDetails) != null) {
                    price = details.getPrice();
                } else {
                    price = null;
                }
                // The price text is the price, a space, then the currency, so 19.99 and USD give
                // 19.99 USD. A missing part is left empty, so with no inapp product the result is
                // a single space.
                priceBuilder.append(price == null ? "" : price);
                priceBuilder.append(' ');
                SkuDetailsHolder currencySku;
                SkuDetails currencyDetails;
                String currency;
                if (inAppSkuInfo != null && (currencySku = inAppSkuInfo.getSku()) != null && (currencyDetails = currencySku.skuDetails) != null) {
                    currency = currencyDetails.getPriceCurrencyCode();
                } else {
                    currency = null;
                }
                priceBuilder.append(currency != null ? currency : "");
                textView.setText(withLifetimeName.replace("%{lifetimePrice}", priceBuilder.toString()));
            }

            @Override
            public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
                // Only the null check runs, and purchase updates do not change this screen.
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
            }
        }.start();
        ((RippleView) findCachedView(ViewIds.privacyTextView)).setOnRippleCompleteListener(new LinkClickListener(0, this));
        ((RippleView) findCachedView(ViewIds.termConditionTextView)).setOnRippleCompleteListener(new LinkClickListener(1, this));
    }

    @Override
    public void onViewDestroyed() {
        // Clears the map without discarding it, so findCachedView reuses it after the view is
        // recreated.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so that cached views from the destroyed hierarchy are
        // never returned for a new root view.
        onViewDestroyed();
    }

    /**
     * Read at the start of setupView, where a null value throws, so it must be set beforehand.
     */
    public PairHolder appManager;

    public HashMap viewCache;
    /**
     * Returns the view with the given id from the cache, looking it up under getView() on a miss.
     * With no root view it returns null and caches nothing.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(viewId);
            // The lookup result is cached even when it is null, and a cached null counts as a miss
            // on the next call.
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
