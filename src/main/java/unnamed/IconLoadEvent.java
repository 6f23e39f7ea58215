package unnamed;

import kotlin.Pair;

/**
 * Whether a TV app icon loaded.
 */
public final class IconLoadEvent extends AnalyticsEvent {
    public IconLoadEvent(boolean success) {
        super("icon_load", DateTimeUtils.mapOf(new Pair<>("status", success ? "success" : "fail")));
    }
}
