/*
 * Load callback for one rewarded ad: it shows the ad, keeps AdsManager's full-screen flag up while
 * the ad is on screen, and ends every outcome without a reward in resetTask. RewardEarnedAction is
 * passed to show as the reward listener, and the dismissal check reads its rewarded flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * Shows the loaded rewarded ad over the activity, with rewardEarned as its reward listener. When
 * the ad does not load or show, or is closed without a reward, resetTask runs.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final AdsManager adsManager;
    public final Function0 resetTask;
    public final Activity activity;
    public final RewardEarnedAction rewardEarned;

    public RewardedAdCallback(AdsManager adsManager, Function0 resetTask, Activity activity, RewardEarnedAction rewardEarned) {
        this.adsManager = adsManager;
        this.resetTask = resetTask;
        this.activity = activity;
        this.rewardEarned = rewardEarned;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // An ad that loads after the activity has started finishing is dropped unshown, and
        // resetTask runs as if no ad came.
        if (this.activity.isFinishing()) {
            this.resetTask.invoke();
            return;
        }
        // Raised before show and lowered on both dismissal and failure to show, so it covers only
        // the time the ad is on screen.
        this.adsManager.fullScreenAdShowing = true;
        // Registered before show so that no full-screen event is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                RewardedAdCallback.this.adsManager.fullScreenAdShowing = false;
                // The reward may be reported just after the ad closes: look once it has been.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!RewardedAdCallback.this.rewardEarned.rewarded) {
                        RewardedAdCallback.this.resetTask.invoke();
                    }
                });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                RewardedAdCallback.this.adsManager.fullScreenAdShowing = false;
                RewardedAdCallback.this.resetTask.invoke();
            }
        });
        ad.show(this.activity, this.rewardEarned);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // No ad means no reward, so the reset path runs.
        AppUtils.showLog("Rewarded ad not loaded: " + error);
        this.resetTask.invoke();
    }
}
