/*
 * Analytics event named keyboard_open that carries a single parameter, event set to click.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class KeyboardOpenEvent extends AnalyticsEvent {
    public KeyboardOpenEvent() {
        super("keyboard_open", MapsKt.mapOf(new Pair<>("event", "click")));
    }
}
