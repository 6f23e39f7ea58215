package unnamed;

import kotlin.Pair;

/**
 * More apps chosen in the settings menu.
 */
public final class MoreAppsEvent extends AnalyticsEvent {
    public MoreAppsEvent() {
        super("more_apps", DateTimeUtils.mapOf(new Pair<>("event", "click")));
    }
}
