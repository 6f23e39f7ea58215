/*
 * Holds a Firebase Analytics logger and a Facebook App Events logger, both created from the given
 * context, plus an enabled switch. The static instance is the shared handle to them.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics loggers AppUtils.logEvent sends each event to. BaseApplication sets the instance
 * when the app starts.
 */
public final class EventTracker {
    /**
     * Static and not final: it is null until assigned, and any code can replace it.
     */
    public static EventTracker instance;

    /** While false, events are dropped. */
    public boolean enabled = true;
    public final FirebaseAnalytics firebaseAnalytics;
    /** Also gets every event when set. */
    public final AppEventsLogger appEventLogger;

    public EventTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Created in the constructor from the same context as the Firebase logger.
        this.appEventLogger = AppEventsLogger.newLogger(context);
    }
}
