/*
 * Shows the rating prompt on a per-feature schedule. The constructor makes one in-memory
 * RatingCounter per trigger. requestRating raises that counter, decides whether the prompt is due,
 * and runs onDone once, either at once or when the dialog closes. Counts are kept only in memory,
 * so a new process starts every feature at zero.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counts uses of each feature and, each time a feature's count reaches its trigger's threshold,
 * asks the user to rate the app in the store.
 */
public final class RatingManager {
    public final Application application;
    public Map<String, RatingCounter> ratingCounters = new LinkedHashMap<>();

    public RatingManager(Application application, List<RatingTrigger> triggers) {
        this.application = application;
        for (RatingTrigger trigger : triggers) {
            // The 2 marks count as left out, so every counter starts at 0; a repeated type keeps
            // only its last trigger.
            this.ratingCounters.put(trigger.type, new RatingCounter(trigger, 0, 2));
        }
    }

    /**
     * Counts one use of the feature; when the count reaches the threshold it starts again from
     * zero and the prompt is shown over the activity. onDone runs once the prompt is closed, or at
     * once when no prompt is shown.
     */
    public final void requestRating(String type, final Activity activity, String screenName, String condition, final Function0<Unit> onDone) {
        RatingCounter counter = this.ratingCounters.get(type);
        if (counter == null) {
            if (onDone != null) {
                onDone.invoke();
            }
            return;
        }
        // With threshold 3, the first two calls leave the count at 1 and 2 and return at once; the
        // third reaches 3 and prompts. A threshold of 0 or 1 prompts on every call.
        counter.count++;
        if (counter.count < counter.trigger.threshold) {
            if (onDone != null) {
                onDone.invoke();
            }
            return;
        }
        // Reset before the UI step, so the next cycle starts even when the activity is finishing
        // and no dialog appears.
        counter.count = 0;
        AppUtils.showLog("Rating prompt: type=" + type + ", screen=" + screenName + ", condition=" + condition);
        // On the main thread this runs immediately; from another thread it is queued. Either way,
        // onDone then runs on the main thread.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                if (onDone != null) {
                    onDone.invoke();
                }
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setMessage("Enjoying the app? Please rate it in the store.")
                    .setPositiveButton("Rate now", (dialog, which) -> openStoreListing(activity))
                    .setNegativeButton("Later", null)
                    .setOnDismissListener(dialog -> {
                        if (onDone != null) {
                            onDone.invoke();
                        }
                    })
                    .show();
        });
    }

    /** Kotlin default-argument form: bit 16 of defaults means onDone was left out. */
    public static void requestRating(RatingManager manager, String type, Activity activity, String screenName, String condition, Function0<Unit> onDone, int defaults) {
        // Only bit 16 is read; the other arguments pass through as given.
        if ((defaults & 16) != 0) {
            onDone = null;
        }
        manager.requestRating(type, activity, screenName, condition, onDone);
    }

    /** The app's store page: the store app if one handles it, the web listing otherwise. */
    private static void openStoreListing(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The store-app URI needs an installed app to handle it; without one this throws, and
            // the web listing is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
