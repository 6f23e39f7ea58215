package unnamed;

import kotlin.Pair;

public final class KeyboardOpenEvent extends AnalyticsEvent {
    public KeyboardOpenEvent() {
        // Fixed event name with one parameter, event set to click.
        super("keyboard_open", DateTimeUtils.mapOf(new Pair<>("event", "click")));
    }
}
