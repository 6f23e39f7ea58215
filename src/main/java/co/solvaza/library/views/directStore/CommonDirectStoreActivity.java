/*
 * Base activity for a direct store screen, driven by intent extras. onCreate reads the at-launch
 * and auto-show flags, the KEY_DS_CONDITION string and a KEY_EXTRA_INFO map, and logs analytics
 * events. If the subclass supplies an adapter, onCreate also starts a PurchaseFlow whose two
 * callbacks are forwarded to abstract hooks. onDestroy logs a close event with the same condition
 * and extras. Subclasses supply the billing manager, adapter, list and purchase flag.
 */
package co.solvaza.library.views.directStore;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.base.CommonBaseActivity;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BaseSkuAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DirectStoreCloseEvent;
import unnamed.PurchaseFlow;
import unnamed.DirectStoreOpenEvent;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.RemoteConfigHelper;
import unnamed.RemoteConfigEvent;
import unnamed.BillingClientManager;
import kotlin.Lazy;

/**
 * Base store screen. It logs open and close analytics events and wires a PurchaseFlow to the
 * subclass's adapter and list.
 */
public abstract class CommonDirectStoreActivity
extends CommonBaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Boxed copy of KEY_AT_LAUNCH; null until onCreate sets it.
     */
    public Boolean atLaunch;
    public boolean autoShow;
    public String dsCondition;
    /**
     * Starts as the empty map; onCreate replaces it with an unmodifiable copy of the
     * KEY_EXTRA_INFO extra or keeps an empty map.
     */
    public Map<String, String> extraInfo = MapsKt.emptyMap();
    /**
     * The helper is created on first getValue(), which in this class happens only in onCreate for
     * at-launch opens.
     */
    public final Lazy remoteConfig = LazyKt.lazy(new Function0(){

        @Override
        public Object invoke() {
            return new RemoteConfigHelper(CommonDirectStoreActivity.this);
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Remote-config readiness is logged only for opens flagged KEY_AT_LAUNCH, recording
        // whether config had loaded at that moment.
        if (this.getIntent().getBooleanExtra("KEY_AT_LAUNCH", false)) {
            boolean remoteConfigLoaded = ((RemoteConfigHelper)this.remoteConfig.getValue()).isRemoteConfigLoaded();
            AppUtils.logEvent(new RemoteConfigEvent(remoteConfigLoaded));
        }
        Map emptyMap = MapsKt.emptyMap();
        this.atLaunch = this.getIntent().getBooleanExtra("KEY_AT_LAUNCH", false);
        this.autoShow = this.getIntent().getBooleanExtra("KEY_IS_AUTO_SHOW", false);
        this.dsCondition = this.getIntent().getStringExtra("KEY_DS_CONDITION");
        Intent intent = this.getIntent();
        Bundle extras;
        Object extraValue;
        if (intent != null && (extras = intent.getExtras()) != null) {
            extraValue = extras.get("KEY_EXTRA_INFO");
        } else {
            extraValue = null;
        }
        // Only a HashMap extra is used; a missing key or a value of any other type leaves the map
        // null, and extraInfo falls back to empty.
        Map extraMap = extraValue instanceof HashMap ? (HashMap)extraValue : null;
        Map immutableMap;
        if (extraMap == null) {
            immutableMap = null;
        } else {
            Intrinsics.checkParameterIsNotNull(extraMap, "$this$toImmutableMap");
            if (extraMap.isEmpty()) {
                immutableMap = emptyMap;
            } else {
                // Copying into a LinkedHashMap before wrapping keeps the extra's iteration order
                // and detaches extraInfo from later changes to the intent's map.
                immutableMap = Collections.unmodifiableMap(new LinkedHashMap(extraMap));
                Intrinsics.checkExpressionValueIsNotNull(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
        }
        // Example: an extra HashMap with one entry becomes an unmodifiable one-entry copy; an
        // empty HashMap or no extra gives the empty map.
        this.extraInfo = immutableMap != null ? immutableMap : emptyMap;
        String condition = this.dsCondition;
        // Open and close events are logged only when the intent carried KEY_DS_CONDITION, each
        // with the condition and the extraInfo read here.
        if (condition != null) {
            Intrinsics.checkNotNull(condition);
            Map<String, String> openInfo = this.extraInfo;
            DirectStoreOpenEvent openEvent = new DirectStoreOpenEvent(condition, openInfo);
            AppUtils.showLog(openEvent.toString());
            AppUtils.logEvent(openEvent);
        }
        BaseSkuAdapter adapter = this.getAdapter();
        // Without an adapter no PurchaseFlow starts, so the two abstract callbacks are not reached
        // from this class.
        if (adapter != null) {
            BillingClientManager billingClientManager = this.getBillingClientManager();
            boolean purchaseEnabled = this.isPurchaseEnabled();
            RecyclerView recyclerView = this.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(false);
            }
            // The subclass's simple class name is passed in both name positions of the
            // PurchaseFlow constructor.
            String simpleName = this.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
            String source = this.getClass().getSimpleName();
            boolean isAutoShow = this.autoShow;
            String flowCondition = this.dsCondition;
            // A missing condition reaches PurchaseFlow as an empty string, not null.
            if (flowCondition == null) {
                flowCondition = "";
            }
            Map flowExtraInfo = this.extraInfo;
            // start() is invoked right after construction, so the flow begins during onCreate; the
            // anonymous subclass only null-checks each list and forwards it to the activity.
            new PurchaseFlow(this, billingClientManager, adapter, purchaseEnabled, true, recyclerView, simpleName, source, isAutoShow, flowCondition, flowExtraInfo){

                @Override
                public void onPurchasesUpdated(List<? extends Purchase> list) {
                    Intrinsics.checkNotNullParameter(list, "purchaseList");
                    CommonDirectStoreActivity.this.onPurchasesUpdated(list);
                }

                @Override
                public void onSkuDetailsLoaded(List<SkuInfo> skuInfoList, List<SkuInfo> list) {
                    Intrinsics.checkNotNullParameter(skuInfoList, "fullSkuDetails");
                    Intrinsics.checkNotNullParameter(list, "showingSkuDetails");
                    CommonDirectStoreActivity.this.onSkuDetailsLoaded(skuInfoList, list);
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // Logged before super.onDestroy(), using the same condition and extras captured in
        // onCreate.
        String condition = this.dsCondition;
        if (condition != null) {
            Map<String, String> map = this.extraInfo;
            Intrinsics.checkNotNull(condition);
            DirectStoreCloseEvent closeEvent = new DirectStoreCloseEvent(condition, map);
            AppUtils.showLog(closeEvent.toString());
            AppUtils.logEvent(closeEvent);
        }
        super.onDestroy();
    }

    public abstract BillingClientManager getBillingClientManager();

    public abstract BaseSkuAdapter getAdapter();

    public abstract boolean isPurchaseEnabled();

    public abstract RecyclerView getRecyclerView();

    /**
     * Receives the purchase list forwarded from the PurchaseFlow; the forwarding code has already
     * checked that it is non-null.
     */
    public abstract void onPurchasesUpdated(List<? extends Purchase> purchaseList);

    /**
     * Both lists come straight from the flow's onSkuDetailsLoaded, each checked non-null first.
     */
    public abstract void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetails, List<SkuInfo> showingSkuDetails);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
