/*
 * Analytics event named vulcan_first_open whose one parameter, firebase_conversion, is set to "1".
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FirstOpenEvent extends AnalyticsEvent {
    public FirstOpenEvent() {
        super("vulcan_first_open", MapsKt.mapOf(new Pair<>("firebase_conversion", "1")));
    }
}
