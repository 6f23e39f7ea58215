/*
 * A TimerTask that passes work from the timer's background thread to the activity's UI thread,
 * where the action runs.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Timer task that runs its action on the activity's UI thread when the timer fires.
 */
public final class SplashTimerTask extends java.util.TimerTask {
    private final Activity activity;
    private final Function0<Unit> action;

    public SplashTimerTask(Activity activity, Function0<Unit> action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // The timer thread may not touch views, so the action is queued to the UI thread and can
        // run after this run method has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        });
    }
}
