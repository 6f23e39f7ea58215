/*
 * Event "app_launch" with one parameter, app_name, holding the launched app's name.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A TV app launched from the app list.
 */
public final class AppLaunchEvent extends AnalyticsEvent {
    public AppLaunchEvent(String appName) {
        super("app_launch", MapsKt.mapOf(new Pair<>("app_name", appName)));
    }
}
