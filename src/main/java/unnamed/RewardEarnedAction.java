/*
 * Reward listener for the direct store's rewarded ad. RewardedAdCallback reads its rewarded flag
 * after the ad closes to tell whether any reward was earned.
 */
package unnamed;

import co.solvaza.samsungremote.base.BaseDirectStoreView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function2;

/**
 * The reward of the direct store's rewarded ad: the quota the store was opened for
 * (RESET_QUOTA_TYPE) starts again, then the callback hears (reward, true).
 */
public final class RewardEarnedAction implements OnUserEarnedRewardListener {
    public final BaseDirectStoreView directStoreView;
    public final Function2 callback;
    public boolean rewarded;

    public RewardEarnedAction(BaseDirectStoreView directStoreView, Function2 callback) {
        this.directStoreView = directStoreView;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // Set first, so the flag is already true before the quota and callback steps run.
        this.rewarded = true;
        String quotaType = this.directStoreView.getIntent().getStringExtra("RESET_QUOTA_TYPE");
        // A store opened without RESET_QUOTA_TYPE still reports the reward, with no quota reset.
        if (quotaType != null) {
            this.directStoreView.getQuotaManager().reset(quotaType);
        }
        this.callback.invoke(reward, Boolean.TRUE);
    }
}
