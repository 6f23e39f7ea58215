/*
 * Analytics event image_cast_successfully with a single firebase_event_origin parameter set to
 * app.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A photo was cast to the TV.
 */
public final class ImageCastSuccessEvent extends AnalyticsEvent {
    public ImageCastSuccessEvent() {
        super("image_cast_successfully", MapsKt.mapOf(
                new Pair<>("firebase_event_origin", "app")));
    }
}
