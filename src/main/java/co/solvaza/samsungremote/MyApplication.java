/*
 * Configures the application from remote config values and pushes them into the ad, billing, quota
 * and rating managers, whose fields are set by injection. Every read of a manager field checks it
 * for null and throws an uninitialized-property error instead of returning null.
 * getRemoteConfigPairs lists the keys handed to the base application. onConfigUpdated rebuilds
 * interstitial thresholds and counters, the three ad settings, the billing SKU list, quota limits
 * and rating counters from those keys' current values. onCreate publishes the instance through
 * AppHolder after base startup.
 */
package co.solvaza.samsungremote;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.MyPair;
import co.solvaza.library.objects.StoreConfigItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdsManager;
import unnamed.AppHolder;
import unnamed.PairHolder;
import unnamed.AppScope;
import unnamed.BillingClientManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.AppUtils;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuotaConfig;
import unnamed.QuotaManager;
import unnamed.QuotaTracker;
import unnamed.RatingCounter;
import unnamed.RatingManager;
import unnamed.RatingTrigger;
import unnamed.RemoteConfigKeys;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Pair;

public final class MyApplication extends Hilt_MyApplication {
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;
    public PairHolder appManager;
    public QuotaManager quotaManager;
    public RatingManager ratingManager;

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        // The Intrinsics call always throws when injection has not set the field, so the throw
        // null after it is never reached.
        BillingClientManager billing = this.billingClientManager;
        if (billing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        return billing;
    }

    @Override
    public String getAppConfigValue() {
        PairHolder manager = this.appManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appManager");
            throw null;
        }
        // Returns the second element of the holder's current pair cast to String. A null value
        // fails the not-null check, and a non-String value throws ClassCastException.
        Object value = manager.pair.getSecond();
        Intrinsics.checkNotNullParameter(value, "$this$convert");
        return (String) value;
    }

    @Override
    public String getStoreConfigValue() {
        // Uses toString rather than a cast, so a non-String value under the IAP items key still
        // yields text.
        return RemoteConfigKeys.iapItemsConfig.getSecond().toString();
    }

    @Override
    public AppScope createAppScope() {
        // The component scope comes from the shared EmptyCoroutineContext, so every call builds a scope
        // over the same context.
        return new AppScope(this, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
    }

    @Override
    public List<MyPair<String, Object>> getRemoteConfigPairs() {
        // The array size must match the assignments below. A larger array would leave null entries
        // in the list, and a smaller one throws ArrayIndexOutOfBoundsException. The index order is
        // the order of the returned list.
        MyPair[] pairs = new MyPair[26];
        pairs[0] = RemoteConfigKeys.adsGeneralConfig;
        pairs[1] = RemoteConfigKeys.primaryAdConfig;
        pairs[2] = RemoteConfigKeys.secondaryAdConfig;
        pairs[3] = RemoteConfigKeys.extraAdConfig;
        pairs[4] = RemoteConfigKeys.adsFlagConfig;
        pairs[5] = RemoteConfigKeys.interstitialThresholdConfig;
        pairs[6] = RemoteConfigKeys.adsOptionConfig;
        pairs[7] = RemoteConfigKeys.adsExtraConfig;
        pairs[8] = RemoteConfigKeys.storeConfig;
        pairs[9] = RemoteConfigKeys.storeExtraConfig;
        pairs[10] = RemoteConfigKeys.iapItemsConfig;
        pairs[11] = RemoteConfigKeys.directStoreFeaturesConfig;
        pairs[12] = RemoteConfigKeys.directStoreExtraConfig;
        pairs[13] = RemoteConfigKeys.showCloseButtonConfig;
        pairs[14] = RemoteConfigKeys.directStoreDescriptionConfig;
        pairs[15] = RemoteConfigKeys.ratingOptionConfig;
        pairs[16] = RemoteConfigKeys.ratingExtraConfig;
        pairs[17] = RemoteConfigKeys.ratingFlagConfig;
        pairs[18] = RemoteConfigKeys.ratingThresholdConfig;
        pairs[19] = RemoteConfigKeys.photoCastQuotaConfig;
        pairs[20] = RemoteConfigKeys.videoCastQuotaConfig;
        pairs[21] = RemoteConfigKeys.appClickQuotaConfig;
        pairs[22] = RemoteConfigKeys.remoteControlQuotaConfig;
        pairs[23] = RemoteConfigKeys.generalOptionConfig;
        pairs[24] = RemoteConfigKeys.appOptionConfig;
        pairs[25] = RemoteConfigKeys.appExtraConfig;
        return CollectionsKt.listOf(pairs);
    }

    /**
     * Thresholds, counters, SKUs, quotas and rating counters are rebuilt on every call, but the
     * three ad settings are copied only when fetchResult or initial is true.
     */
    @Override
    public void onConfigUpdated(boolean initial, boolean configUpdated, boolean fetchResult) {
        AppUtils.showLog("configUpdated: " + configUpdated + ", fetchResult: " + fetchResult);
        AdsManager ads = this.adsManager;
        if (ads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        // The threshold key holds JSON text that AppUtils.jsonToMap turns into a name-to-element
        // map, and each value is read with getAsInt. Example: {"home":3,"cast":5} becomes the
        // pairs (home,3) and (cast,5), and each is logged below.
        Object thresholdValue = RemoteConfigKeys.interstitialThresholdConfig.getSecond();
        Intrinsics.checkNotNullParameter(thresholdValue, "$this$convert");
        Map<String, JsonElement> thresholdMap = AppUtils.jsonToMap((String) thresholdValue);
        ArrayList thresholds = new ArrayList(thresholdMap.size());
        for (Map.Entry<String, JsonElement> entry : thresholdMap.entrySet()) {
            Integer threshold = entry.getValue().getAsInt();
            Pair pair = new Pair(entry.getKey(), threshold);
            thresholds.add(pair);
        }
        for (Pair pair : (ArrayList<Pair>) thresholds) {
            AppUtils.showLog(new StringBuilder("interstitial threshold: ").append((String) pair.getFirst())
                    .append(": ").append(((Number) pair.getSecond()).intValue()).toString());
        }
        // The pairs become a map that is copied into a LinkedHashMap. The manager therefore gets
        // its own mutable map that keeps the parsed order.
        Map mutableThresholds = MapsKt.toMap(thresholds);
        Intrinsics.checkNotNullParameter(mutableThresholds, "$this$toMutableMap");
        Map thresholdsCopy = new LinkedHashMap(mutableThresholds);
        Intrinsics.checkNotNullParameter(thresholdsCopy, "map");
        ads.interstitialThresholds = thresholdsCopy;
        // Reset every placement counter to zero
        ads.interstitialCounters.clear();
        // Counters are rebuilt only from the new threshold keys. A placement dropped from config
        // loses its counter, and every remaining one restarts at 0.
        for (String placement : ads.interstitialThresholds.keySet()) {
            ads.interstitialCounters.put(placement, 0);
        }
        // Example: with initial=false and fetchResult=false, the old primary, secondary and extra
        // settings stay in place, while the thresholds and counters above are still replaced.
        if (fetchResult || initial) {
            AdsManager ads2 = this.adsManager;
            if (ads2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                throw null;
            }
            Object primaryValue = RemoteConfigKeys.primaryAdConfig.getSecond();
            Intrinsics.checkNotNullParameter(primaryValue, "$this$convert");
            String primary = (String) primaryValue;
            Intrinsics.checkNotNullParameter(primary, "<set-?>");
            ads2.primaryAdSetting = primary;
            AdsManager ads3 = this.adsManager;
            if (ads3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                throw null;
            }
            Object secondaryValue = RemoteConfigKeys.secondaryAdConfig.getSecond();
            Intrinsics.checkNotNullParameter(secondaryValue, "$this$convert");
            String secondary = (String) secondaryValue;
            Intrinsics.checkNotNullParameter(secondary, "<set-?>");
            ads3.secondaryAdSetting = secondary;
            AdsManager ads4 = this.adsManager;
            if (ads4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                throw null;
            }
            Object extraValue = RemoteConfigKeys.extraAdConfig.getSecond();
            Intrinsics.checkNotNullParameter(extraValue, "$this$convert");
            ads4.extraAdSetting = (String) extraValue;
        }
        AdsManager ads5 = this.adsManager;
        if (ads5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        // refresh runs after the thresholds, counters and any new ad settings are stored, so it
        // sees the updated values.
        ads5.refresh();
        BillingClientManager billing = this.billingClientManager;
        if (billing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        StoreConfigItem.Companion storeCompanion = StoreConfigItem.Companion;
        // The store config is parsed into items, and each item's SKU list is flattened into one
        // list.
        Iterable storeItems = storeCompanion.parseItems(RemoteConfigKeys.storeConfig.getSecond().toString());
        ArrayList storeSkus = new ArrayList();
        for (StoreConfigItem storeConfigItem : (Iterable<StoreConfigItem>) storeItems) {
            CollectionsKt.addAll(storeSkus, storeConfigItem.getItems());
        }
        // IAP items come from getStoreConfigValue, which is the IAP items key as text, and each
        // item contributes one SKU.
        Iterable iapItems = IAPItem.Companion.parseItems(getStoreConfigValue());
        ArrayList iapSkus = new ArrayList(CollectionsKt.collectionSizeOrDefault(iapItems, 10));
        for (IAPItem item : (Iterable<IAPItem>) iapItems) {
            iapSkus.add(item.getItem());
        }
        // Store SKUs come first, then IAP SKUs. distinct keeps the first occurrence, so [a,b] plus
        // [b,c] gives [a,b,c].
        billing.updateSkuList(CollectionsKt.distinct(CollectionsKt.plus(storeSkus, iapSkus)));
        QuotaManager quota = this.quotaManager;
        if (quota == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }
        Pair[] quotaPairs = new Pair[4];
        Object remoteControlLimit = RemoteConfigKeys.remoteControlQuotaConfig.getSecond();
        Intrinsics.checkNotNullParameter(remoteControlLimit, "$this$convert");
        quotaPairs[0] = new Pair<>("remote_control", remoteControlLimit);
        Object photoCastLimit = RemoteConfigKeys.photoCastQuotaConfig.getSecond();
        Intrinsics.checkNotNullParameter(photoCastLimit, "$this$convert");
        quotaPairs[1] = new Pair<>("photo_cast", photoCastLimit);
        Object videoCastLimit = RemoteConfigKeys.videoCastQuotaConfig.getSecond();
        Intrinsics.checkNotNullParameter(videoCastLimit, "$this$convert");
        quotaPairs[2] = new Pair<>("video_cast", videoCastLimit);
        Object appClickLimit = RemoteConfigKeys.appClickQuotaConfig.getSecond();
        Intrinsics.checkNotNullParameter(appClickLimit, "$this$convert");
        quotaPairs[3] = new Pair<>("app_click", appClickLimit);
        // mapOf keeps insertion order, so limits are applied as remote_control, photo_cast,
        // video_cast, then app_click.
        Map quotaLimits = MapsKt.mapOf(quotaPairs);
        Intrinsics.checkNotNullParameter(quotaLimits, "map");
        for (Map.Entry entry2 : (Set<Map.Entry>) quotaLimits.entrySet()) {
            String type = (String) entry2.getKey();
            // Each limit must be a Number, or the cast throws. intValue truncates a fractional
            // value, so 5.9 becomes 5.
            int limit = ((Number) entry2.getValue()).intValue();
            Intrinsics.checkNotNullParameter(type, "type");
            AppUtils.showLog("New Quota Limit, type=" + type + ", limit=" + limit);
            // For a known type, the existing tracker object is kept and only its config limit is
            // overwritten. A tracker whose config is null is left unchanged.
            if (quota.quotas.get(type) != null) {
                QuotaTracker tracker = quota.quotas.get(type);
                if (tracker != null) {
                    QuotaConfig config = tracker.config;
                    if (config != null) {
                        config.limit = limit;
                    }
                }
            } else {
                Map<String, QuotaTracker> map = quota.quotas;
                // An unknown type gets a fresh tracker whose config carries the limit and a
                // day-month-year date pattern.
                QuotaTracker created = quota.createTracker(new QuotaConfig(type, limit, "dd-MM-yyyy"));
                map.put(type, created);
            }
        }
        RatingManager rating = this.ratingManager;
        if (rating == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingManager");
            throw null;
        }
        // Each rating value must be a Number; each type has its own config entry.
        Pair[] ratingPairs = new Pair[4];
        MyPair<String, Object> ratingThreshold = RemoteConfigKeys.ratingThresholdConfig;
        Object remoteControlThreshold = ratingThreshold.getSecond();
        Intrinsics.checkNotNullParameter(remoteControlThreshold, "$this$convert");
        ratingPairs[0] = new Pair<>("remote_control", remoteControlThreshold);
        Object photoCastThreshold = RemoteConfigKeys.ratingOptionConfig.getSecond();
        Intrinsics.checkNotNullParameter(photoCastThreshold, "$this$convert");
        ratingPairs[1] = new Pair<>("photo_cast", photoCastThreshold);
        Object videoCastThreshold = RemoteConfigKeys.ratingExtraConfig.getSecond();
        Intrinsics.checkNotNullParameter(videoCastThreshold, "$this$convert");
        ratingPairs[2] = new Pair<>("video_cast", videoCastThreshold);
        Object appClickThreshold = RemoteConfigKeys.ratingFlagConfig.getSecond();
        Intrinsics.checkNotNullParameter(appClickThreshold, "$this$convert");
        ratingPairs[3] = new Pair<>("app_click", appClickThreshold);
        Map ratingThresholds = MapsKt.mapOf(ratingPairs);
        Intrinsics.checkNotNullParameter(ratingThresholds, "map");
        ArrayList counters = new ArrayList(ratingThresholds.size());
        for (Map.Entry entry3 : (Set<Map.Entry>) ratingThresholds.entrySet()) {
            // Each type maps to a new RatingCounter built around a RatingTrigger with that type
            // name and the integer value from config. A non-Number value throws
            // ClassCastException.
            Pair counterPair = new Pair(entry3.getKey(), new RatingCounter(new RatingTrigger((String) entry3.getKey(), ((Number) entry3.getValue()).intValue()), 0, 2));
            counters.add(counterPair);
        }
        // The previous counter map is replaced outright, so counts held in the old counters are
        // not carried over after a config update.
        rating.ratingCounters = MapsKt.toMap(counters);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "app");
        // Set only after super.onCreate, which includes injection. Code that reads
        // AppHolder.instance after startup therefore sees the injected managers.
        AppHolder.instance = this;
    }
}
