/*
 * Analytics event icon_load with one status parameter, success or fail, set from the constructor
 * flag.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Whether a TV app icon loaded.
 */
public final class IconLoadEvent extends AnalyticsEvent {
    public IconLoadEvent(boolean success) {
        super("icon_load", MapsKt.mapOf(new Pair<>("status", success ? "success" : "fail")));
    }
}
