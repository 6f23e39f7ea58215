/*
 * Analytics event more_apps with a single event parameter set to click.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * More apps chosen in the settings menu.
 */
public final class MoreAppsEvent extends AnalyticsEvent {
    public MoreAppsEvent() {
        super("more_apps", MapsKt.mapOf(new Pair<>("event", "click")));
    }
}
