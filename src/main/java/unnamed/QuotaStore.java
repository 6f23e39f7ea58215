/*
 * Persists each quota type as two preference entries, a day key and a use count, which
 * QuotaTracker reads and writes.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Keeps each quota's count of uses and the day it belongs to in the app's preferences, so counts
 * survive a restart and start again on a new day.
 */
public final class QuotaStore {
    public final Application application;

    public QuotaStore(Application application) {
        this.application = application;
    }

    private SharedPreferences prefs() {
        return AppUtils.getSharedPrefs(this.application);
    }

    /** Uses of the quota type counted on the given day; 0 when the stored count is of another day. */
    public int getUsed(String type, String day) {
        SharedPreferences prefs = prefs();
        // A missing day entry never equals the day passed in, so a type never used, or last used
        // on another day, reads 0.
        if (!day.equals(prefs.getString("QUOTA_DAY_" + type, null))) {
            return 0;
        }
        return prefs.getInt("QUOTA_USED_" + type, 0);
    }

    public void setUsed(String type, String day, int used) {
        // Day and count are written in one edit, so the count is stored together with the day it
        // belongs to.
        prefs().edit().putString("QUOTA_DAY_" + type, day).putInt("QUOTA_USED_" + type, used).apply();
    }
}
