/*
 * Handles a completed tap on the store screen's reward button. It greys the status text, disables
 * the button and asks the ads manager to show a rewarded ad. The callback then restores the text
 * color, re-enables the button and closes the store screen if it is told a reward was earned. The
 * same callback is handed to both the reward action and the reset task.
 */
package co.solvaza.samsungremote.base;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.R;

import com.andexert.library.RippleView;

import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.FlagResetTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.RewardEarnedAction;
import unnamed.RewardedAdCallback;
import kotlin.Unit;

public final class RewardAdClickListener implements RippleView.OnRippleCompleteListener {
    public final RippleView rewardButton;

    public final BaseDirectStoreView activity;

    public final AppCompatTextView rewardStatusText;

    public RewardAdClickListener(RippleView btnRewardPicker, BaseDirectStoreView baseFragment, AppCompatTextView txtReward) {
        this.rewardButton = btnRewardPicker;
        this.activity = baseFragment;
        this.rewardStatusText = txtReward;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        this.rewardStatusText.setTextColor(AppUtils.getColorRessource(this.activity, R.color.app_media_grey));
        // Disabling the button blocks a second ad request until the callback re-enables it.
        this.rewardButton.setEnabled(false);
        BaseDirectStoreView directStoreView = this.activity;
        final class RewardEarnedCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object item, Object rewarded) {
                RewardAdClickListener listener = RewardAdClickListener.this;
                listener.rewardStatusText.setTextColor(AppUtils.getColorRessource(listener.activity, R.color.app_black_80));

                RewardAdClickListener.this.rewardButton.setEnabled(true);

                // Only a Boolean true second argument closes the screen. False or null leaves the
                // store open for another try.
                if (Boolean.TRUE.equals(rewarded)) RewardAdClickListener.this.activity.finish();
                return Unit.INSTANCE;
            }

            RewardEarnedCallback() {
                super(2);
            }
        }

        RewardEarnedCallback callback = new RewardEarnedCallback();
        int state = BaseDirectStoreView.DEFAULT_STATE;
        AdsManager adsManager = directStoreView.getAdsManager();
        RewardEarnedAction rewardEarned = new RewardEarnedAction(directStoreView, callback);
        FlagResetTask resetTask = new FlagResetTask(callback);
        adsManager.showRewardedAd(new RewardedAdCallback(adsManager, resetTask, directStoreView, rewardEarned));
    }
}
