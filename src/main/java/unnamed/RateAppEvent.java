/*
 * Builds the rate_app analytics event with a single parameter, event, set to click.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Rate app chosen in the settings menu.
 */
public final class RateAppEvent extends AnalyticsEvent {
    public RateAppEvent() {
        super("rate_app", MapsKt.mapOf(new Pair<>("event", "click")));
    }
}
