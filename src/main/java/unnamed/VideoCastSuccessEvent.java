/*
 * Analytics event for a successful video cast, with a single parameter that marks its origin as
 * the app.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VideoCastSuccessEvent extends AnalyticsEvent {
    public VideoCastSuccessEvent() {
        super("video_cast_successfully", MapsKt.mapOf(
                new Pair<>("firebase_event_origin", "app")));
    }
}
