/*
 * Shows a full-screen ad only when three checks pass: ads are enabled, no ad already covers the
 * screen, and the user is not premium. Each placement also has a call counter that must reach its
 * threshold. One interstitial is kept preloaded in interstitialAd: showing it clears the field,
 * and a dismissal or a failed show loads the next one. The constructor loads nothing, so the first
 * load comes from refresh or from a showAd call that finds no ad. Rewarded ads are instead loaded
 * on request, and the passed callback does the showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import co.solvaza.library.views.BaseApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial and rewarded ads. Each placement ("remote_control", "app_click", ...) counts its
 * calls; when the count reaches the placement's interstitial threshold, the preloaded interstitial
 * is shown and the count starts again. A placement without a threshold shows none. No ads when
 * ads are disabled or the user is premium.
 * The ad settings are ad unit ids: primary the interstitial's, secondary the rewarded ad's; extra
 * is kept as the config gives it, nothing here shows a third kind of ad.
 */
public final class AdsManager {
    public final Application application;
    public Map<String, Integer> interstitialThresholds;
    public final Map<String, Integer> interstitialCounters = new LinkedHashMap<>();
    public final boolean adsEnabled;
    public final boolean testMode;
    public String primaryAdSetting;
    public String secondaryAdSetting;
    public String extraAdSetting;
    /** The interstitial loaded and not shown yet; null while none is. */
    public InterstitialAd interstitialAd;
    /** True while an interstitial or rewarded ad covers the screen. */
    public boolean fullScreenAdShowing;

    public AdsManager(Application application, Map<String, Integer> interstitialThresholds, boolean adsEnabled, boolean testMode,
                      String primaryAdSetting, String secondaryAdSetting, String extraAdSetting) {
        this.application = application;
        this.interstitialThresholds = interstitialThresholds;
        // Every configured placement starts at zero. Placements added later are counted from zero
        // too, since a missing counter reads as 0.
        for (String placement : interstitialThresholds.keySet()) {
            this.interstitialCounters.put(placement, 0);
        }
        this.adsEnabled = adsEnabled;
        this.testMode = testMode;
        this.primaryAdSetting = primaryAdSetting;
        this.secondaryAdSetting = secondaryAdSetting;
        this.extraAdSetting = extraAdSetting;
    }

    private boolean isPremium() {
        // Premium status comes from the BaseApplication's billing manager; any other Application
        // type counts as not premium.
        return this.application instanceof BaseApplication
                && ((BaseApplication) this.application).getBillingClientManager().isPremium;
    }

    /** Drops the loaded interstitial and loads one with the current settings. */
    public final void refresh() {
        this.interstitialAd = null;
        loadInterstitial();
    }

    private void loadInterstitial() {
        // With ads disabled no request is made, and interstitialAd is left as it is.
        if (!this.adsEnabled) {
            return;
        }
        InterstitialAd.load(this.application, this.primaryAdSetting, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The loaded ad replaces any one still held. A failed load leaves the field as it
                // was, and the next showAd that finds it null asks again.
                AdsManager.this.interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppUtils.showLog("Interstitial not loaded: " + error);
            }
        });
    }

    /**
     * Counts one call of the placement and shows the interstitial when the placement's threshold
     * is reached (at once with ignoreThreshold). Returns true when an ad is shown. onAdClosed runs
     * when the shown ad is dismissed, onAdFailed when it could not be shown.
     */
    public final boolean showAd(final Activity activity, String placement, boolean ignoreThreshold,
                                final Function0<Unit> onAdClosed, final Function0<Unit> onAdFailed) {
        if (!this.adsEnabled || this.fullScreenAdShowing || isPremium()) {
            return false;
        }
        // With ignoreThreshold the counter is neither read nor raised, but a shown ad still resets
        // it to 0 below.
        if (!ignoreThreshold) {
            Integer threshold = this.interstitialThresholds.get(placement);
            // A missing or non-positive threshold turns the placement's ads off, and its counter
            // is not touched.
            if (threshold == null || threshold <= 0) {
                return false;
            }
            Integer counted = this.interstitialCounters.get(placement);
            // Example with threshold 3: the first two calls store 1 and 2 and return false; the
            // third stores 3 and goes on to show.
            int count = (counted == null ? 0 : counted) + 1;
            this.interstitialCounters.put(placement, count);
            if (count < threshold) {
                return false;
            }
        }
        final InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            // The count stays at the threshold, so the next call tries again.
            loadInterstitial();
            return false;
        }
        AppUtils.showLog("Interstitial for " + placement);
        this.interstitialCounters.put(placement, 0);
        // The field is cleared before showing, since an interstitial is shown once; the callbacks
        // below load its successor.
        this.interstitialAd = null;
        // Set before the show is posted, so a showAd call that arrives before dismissal returns
        // false at once.
        this.fullScreenAdShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdsManager.this.fullScreenAdShowing = false;
                loadInterstitial();
                if (onAdClosed != null) {
                    onAdClosed.invoke();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                AdsManager.this.fullScreenAdShowing = false;
                loadInterstitial();
                if (onAdFailed != null) {
                    onAdFailed.invoke();
                }
            }
        });
        // show runs on the activity's UI thread whichever thread called showAd. true is returned
        // as soon as the show is posted, not once the ad appears.
        activity.runOnUiThread(() -> ad.show(activity));
        return true;
    }

    /**
     * Kotlin default-argument form: bits 4, 8 and 16 of defaults mean ignoreThreshold, onAdClosed
     * and onAdFailed were left out (false, none, none).
     */
    public static boolean showAd(AdsManager manager, Activity activity, String placement, boolean ignoreThreshold,
                                 Function0<Unit> onAdClosed, Function0<Unit> onAdFailed, int defaults, Object marker) {
        // Example: defaults 12 has bits 4 and 8 set, so ignoreThreshold becomes false and
        // onAdClosed null, while onAdFailed is kept as passed.
        if ((defaults & 4) != 0) {
            ignoreThreshold = false;
        }
        if ((defaults & 8) != 0) {
            onAdClosed = null;
        }
        if ((defaults & 16) != 0) {
            onAdFailed = null;
        }
        return manager.showAd(activity, placement, ignoreThreshold, onAdClosed, onAdFailed);
    }

    /** Loads a rewarded ad; the callback shows it once loaded and hands the reward on. */
    public final void showRewardedAd(RewardedAdCallback callback) {
        if (!this.adsEnabled) {
            // With ads disabled, the callback's resetTask runs at once in place of any load.
            callback.resetTask.invoke();
            return;
        }
        // The rewarded ad uses the secondary setting as its ad unit id; the callback receives the
        // load result.
        RewardedAd.load(this.application, this.secondaryAdSetting, new AdRequest.Builder().build(), callback);
    }
}
