package unnamed;

import kotlin.Pair;

/**
 * A TV app launched from the app list.
 */
public final class AppLaunchEvent extends AnalyticsEvent {
    public AppLaunchEvent(String appName) {
        super("app_launch", DateTimeUtils.mapOf(new Pair<>("app_name", appName)));
    }
}
