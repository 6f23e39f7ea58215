package unnamed;

import kotlin.Pair;

/**
 * Rate app chosen in the settings menu.
 */
public final class RateAppEvent extends AnalyticsEvent {
    public RateAppEvent() {
        super("rate_app", DateTimeUtils.mapOf(new Pair<>("event", "click")));
    }
}
