/*
 * Store screen fragment: it builds a StoreViewModel from the application's billing manager, fills
 * a SKU list from the view model's SKU LiveData in the order the store configuration gives, and
 * launches purchases on taps. Purchase updates flow through LifetimePurchaseObserver into the
 * adapter's lifetimePurchased flag, which the tap handler reads before it buys anything. A
 * subscription terms block with two link rows is inflated under the list. setupView must run after
 * the view exists, since every view comes from findCachedView and is null before that.
 */
package co.solvaza.library.views.store;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.library.views.base.CommonBaseFragment;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import co.solvaza.library.views.BaseApplication;
import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.BaseItemAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView.LinkClickListener;
import unnamed.SkuDetailsHolder;
import unnamed.SkuListAdapter;
import unnamed.StoreViewModel;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class CommonStoreFragment
extends CommonBaseFragment {
    /**
     * Set in setupView; the checks below throw an uninitialized-property exception if it is read
     * before then.
     */
    public StoreViewModel viewModel;
    /**
     * Id-to-view cache filled by findCachedView and emptied when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Caches views by id. Returns null, caching nothing, while getView() is null. Null results are stored
     * but looked up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // requireActivity throws if the fragment is not attached, so setupView needs an attached
        // fragment.
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The application must be a BaseApplication; any other Application class fails this cast.
        BillingClientManager billing = ((BaseApplication) application).getBillingClientManager();
        ViewModelFactory factory = new ViewModelFactory(application, billing);
        ViewModelStore store = this.getViewModelStore();
        String canonicalName = StoreViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StoreViewModel> modelClass = StoreViewModel.class;
        // Builds the same key ViewModelProvider.get(Class) uses, so every StoreViewModel lookup in
        // this fragment's ViewModelStore returns one shared instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026wModelCommon::class.java)");
        this.viewModel = (StoreViewModel)model;
        int listView = R.id.listView;
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(listView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listView");
        recyclerView.setNestedScrollingEnabled(false);
        ArrayList<SkuInfo> list = new ArrayList<>();
        // One adapter instance is shared by the tap handler, the SKU observer and
        // LifetimePurchaseObserver, so the list and the lifetime flag they use stay together.
        SkuListAdapter adapter = new SkuListAdapter();
        RecyclerView adapterView = (RecyclerView)this.findCachedView(listView);
        Intrinsics.checkNotNullExpressionValue(adapterView, "listView");
        adapter.attachTo(adapterView);
        // Tap handler: the position argument is unboxed and ignored; only the tapped SkuInfo
        // decides whether a purchase starts.
        adapter.onItemClick = new Function2(){

            @Override
            public Object invoke(Object object, Object object2) {
                ((Number)object).intValue();
                SkuInfo info = (SkuInfo)object2;
                Intrinsics.checkNotNullParameter(info, "item");
                // Keeps the SKU's purchases that pass isAcknowledged(). A null purchase list counts as none.
                Iterable skuPurchases = info.getSku().purchases;
                ArrayList activePurchases;
                if (skuPurchases != null) {
                    activePurchases = new ArrayList<>();
                    for (Object purchaseObject : skuPurchases) {
                        if (((Purchase)purchaseObject).isAcknowledged()) {
                            activePurchases.add(purchaseObject);
                        }
                    }
                } else {
                    activePurchases = null;
                }
                // A purchase is launched only if the tapped SKU has no acknowledged purchase and
                // LifetimePurchaseObserver has not set lifetimePurchased.
                if (activePurchases == null || activePurchases.isEmpty()) {
                    if (!adapter.lifetimePurchased) {
                        CommonStoreFragment fragment = CommonStoreFragment.this;
                        StoreViewModel storeViewModel = fragment.viewModel;
                        if (storeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        FragmentActivity fragmentActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                        Intrinsics.checkNotNullParameter(fragmentActivity, "$this$convert");
                        SkuDetailsHolder sku = info.getSku();
                        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                        Intrinsics.checkNotNullParameter(sku, "skuDetails");
                        // oldPurchase is the SKU getSkus().get(0) of the first purchase passing isAcknowledged() in
                        // purchases.getValue(). It is null when that list is null or has no match.
                        Iterable currentPurchases = (List<Purchase>)storeViewModel.purchases.getValue();
                        // A null purchases value is read as an empty list, which leaves
                        // oldPurchase null.
                        Iterator iterator2 = (currentPurchases == null ? CollectionsKt.emptyList() : currentPurchases).iterator();
                        Object object4;
                        do {
                            if (!iterator2.hasNext()) {
                                object4 = null;
                                break;
                            }
                            object4 = iterator2.next();
                        } while (!((Purchase)object4).isAcknowledged());
                        Purchase purchase = (Purchase)object4;
                        String oldPurchase;
                        if (purchase != null) {
                            oldPurchase = purchase.getSkus().get(0);
                        } else {
                            oldPurchase = null;
                        }
                        String skuId = sku.skuDetails.getSku();
                        Intrinsics.checkNotNullExpressionValue(skuId, "skuDetails.skuDetails.sku");
                        // Upper-casing both sides with Locale.ROOT makes the lifetime test
                        // case-insensitive and independent of the device locale; under a Turkish
                        // default locale the i in lifetime would become a dotted capital and the
                        // match would fail.
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                        String upperSku = skuId.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperSku, "(this as java.lang.String).toUpperCase(locale)");
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                        String upperLifetime = "lifetime".toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperLifetime, "(this as java.lang.String).toUpperCase(locale)");
                        // Example: tapping pro_lifetime while an acknowledged monthly purchase
                        // exists passes null as the third argument; tapping pro_yearly in the same
                        // state passes monthly. This is a case-insensitive substring test, unlike
                        // the exact match in LifetimePurchaseObserver.
                        if (upperSku.contains(upperLifetime) && oldPurchase != null) {
                            storeViewModel.billingHelper.launchPurchase(fragmentActivity, sku, null);
                        } else {
                            storeViewModel.billingHelper.launchPurchase(fragmentActivity, sku, oldPurchase);
                        }
                    }
                } else {
                    // Tapping a SKU that already has an acknowledged purchase starts nothing.
                    Objects.requireNonNull(CommonStoreFragment.this);
                }
                return Unit.INSTANCE;
            }
        };
        StoreViewModel storeViewModel = this.viewModel;
        if (storeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observed with the fragment as lifecycle owner, so the list is rebuilt on each SKU update
        // while the fragment is at least started.
        storeViewModel.skuListLiveData.observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                List skuList = (List)o;
                AppUtils.showLog("Sku list " + skuList.size());
                StoreConfigItem.Companion storeCompanion = StoreConfigItem.Companion;
                // The store configuration and IAP catalogue are parsed from the strings passed
                // here; a null config or a null item list yields no ids and an empty submitted
                // list.
                StoreConfigItem storeConfigItem = storeCompanion.parseItem("");
                IAPItem.Companion iapCompanion = IAPItem.Companion;
                Iterable iapItems = iapCompanion.parseItems("");
                Iterable items;
                if (storeConfigItem != null) {
                    items = storeConfigItem.getItems();
                } else {
                    items = null;
                }
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                // matched gets exactly one entry per configured id, in config order, whatever
                // order the SKU list arrives in; e.g. ids [b, a] against SKUs [a, b] gives [holder
                // b, holder a].
                ArrayList matched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (String itemId : (Iterable<String>)items) {
                    Intrinsics.checkNotNullExpressionValue(skuList, "it");
                    Iterator skuIterator = skuList.iterator();
                    while (true) {
                        Object candidate;
                        if (skuIterator.hasNext()) {
                            candidate = skuIterator.next();
                            // Ids are compared exactly against each holder's getSku(); the first
                            // equal holder is taken.
                            if (!Intrinsics.areEqual(((SkuDetailsHolder)candidate).skuDetails.getSku(), itemId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        matched.add((SkuDetailsHolder)candidate);
                        break;
                    }
                }
                List found = CollectionsKt.toList(matched);
                ArrayList skuInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                // Each matched holder is paired with the first IAPItem whose getItem() equals its
                // SKU id.
                for (SkuDetailsHolder holder : (ArrayList<SkuDetailsHolder>)found) {
                    Iterator iapIterator = iapItems.iterator();
                    Object matchingItem;
                    do {
                        if (!iapIterator.hasNext()) {
                            matchingItem = null;
                            break;
                        }
                        matchingItem = iapIterator.next();
                    } while (!Intrinsics.areEqual(((IAPItem)matchingItem).getItem(), holder.skuDetails.getSku()));
                    // Every listed SKU needs a matching IAPItem; checkNotNull throws when none
                    // exists.
                    Intrinsics.checkNotNull(matchingItem);
                    IAPItem iapItem = (IAPItem)matchingItem;
                    skuInfos.add(new SkuInfo(holder, iapItem));
                }
                // The rebuilt list is handed to the adapter on every SKU update.
                adapter.submitList(skuInfos);
            }
        });
        StoreViewModel purchasesViewModel = this.viewModel;
        if (purchasesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Purchase updates set the adapter's lifetimePurchased flag, which the tap handler checks
        // above.
        purchasesViewModel.purchases.observe(this, new LifetimePurchaseObserver<>(adapter));
        int subcriptionTermsView = R.layout.subcription_terms_view;
        // With attachToRoot true, inflate returns the subscriptionTermsView container, so the
        // lookups below search the container into which the terms layout was added.
        View termsView = LayoutInflater.from(this.getContext())
                .inflate(subcriptionTermsView, (LinearLayout)this.findCachedView(R.id.subscriptionTermsView), true);
        RippleView privacyPolicyView = (RippleView)termsView.findViewById(R.id.privacyPolicyTextView);
        RippleView termsAndConditionsView = (RippleView)termsView.findViewById(R.id.termAndConditionsTextView);
        TextView termTextView = (AppCompatTextView)termsView.findViewById(R.id.termTextView);
        // The index, 0 here and 1 for the terms row, distinguishes the two rows within
        // LinkClickListener; both listeners also receive this fragment.
        privacyPolicyView.setOnRippleCompleteListener(new LinkClickListener(0, this));
        termsAndConditionsView.setOnRippleCompleteListener(new LinkClickListener(1, this));
        Intrinsics.checkNotNullExpressionValue(termTextView, "termTextView");
        String term = this.getString(R.string.subscription_term);
        Intrinsics.checkNotNullExpressionValue(term, "getString(R.string.subscription_term)");
        // subscription_term is rendered through AppUtils.fromHTML, so markup in that string shows
        // as formatting.
        termTextView.setText(AppUtils.fromHTML(term));
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment;
    }

    @Override
    public void onViewDestroyed() {
        // Clears the cache like onDestroyView, so views found on an old hierarchy are not returned
        // afterwards.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
