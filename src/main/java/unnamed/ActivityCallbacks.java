package unnamed;

import android.app.Activity;

/**
 * Callbacks that receive an activity or a result
 */
public abstract class ActivityCallbacks {
    public abstract void onActivity(Activity activity);

    public abstract void onResult(ActivityResult result);
}
