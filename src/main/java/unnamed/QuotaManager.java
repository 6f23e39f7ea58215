/*
 * Decides whether a feature use goes ahead. Each configured type gets a QuotaTracker over the
 * shared QuotaStore. isAllowed asks that tracker to count the use and, on a refusal, sends the
 * user to the direct store. reset sets the type's count back to zero for today. Counts live in the
 * store, so a manager rebuilt after a restart sees the same day's uses.
 */
package unnamed;

import android.app.Application;

import co.solvaza.library.views.BaseApplication;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Daily quotas of the features ("remote_control", "photo_cast", "video_cast", "app_click"). A use
 * over the day's limit is refused and opens the direct store, where a rewarded ad can reset that
 * quota (RESET_QUOTA_TYPE). Premium users and a disabled manager are never refused.
 */
public final class QuotaManager {
    public final Application application;
    public boolean enabled;
    public final QuotaStore store;
    public final Map<String, QuotaTracker> quotas = new LinkedHashMap<>();

    public QuotaManager(Application application, boolean enabled, List<QuotaConfig> configs, QuotaStore store) {
        this.application = application;
        this.enabled = enabled;
        this.store = store;
        for (QuotaConfig config : configs) {
            // A later config with the same type replaces the earlier tracker.
            this.quotas.put(config.type, createTracker(config));
        }
    }

    public final QuotaTracker createTracker(QuotaConfig config) {
        return new QuotaTracker(config, this.store);
    }

    /**
     * Counts one use of the feature. Returns false, and opens the direct store with the reward
     * offer for this quota, when today's limit is already reached. A type without a quota is
     * always allowed.
     */
    public final boolean isAllowed(String type) {
        // Checked before counting, so premium or disabled uses never consume the quota.
        if (!this.enabled || isPremium()) {
            return true;
        }
        QuotaTracker tracker = this.quotas.get(type);
        // tryUse both checks and counts, so an allowed call has already spent one use.
        if (tracker == null || tracker.tryUse()) {
            return true;
        }
        AppUtils.showLog("Quota reached, type=" + type);
        // The placement name is built from the type, for example QuotaReached_photo_cast.
        AppUtils.openDirectStore(this.application, true, type, false, false, "QuotaReached_" + type);
        return false;
    }

    /** Gives the feature a full day's quota again (after a rewarded ad). */
    public final void reset(String type) {
        QuotaTracker tracker = this.quotas.get(type);
        if (tracker != null) {
            tracker.reset();
        }
    }

    private boolean isPremium() {
        // Any application that is not a BaseApplication counts as not premium.
        return this.application instanceof BaseApplication
                && ((BaseApplication) this.application).getBillingClientManager().isPremium;
    }
}
