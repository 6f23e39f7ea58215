package unnamed;

import kotlin.Pair;

/**
 * Analytics event: whether an app icon from the TV could be shown.
 */
public final class IconLoadEvent extends AnalyticsEvent {
    public final boolean success;

    public IconLoadEvent(boolean success) {
        super("app_icon_load", DateTimeUtils.mapOf(new Pair<>("status", success ? "success" : "fail")));
        this.success = success;
    }
}
