package unnamed;

import kotlin.Pair;

/**
 * A photo was cast to the TV.
 */
public final class ImageCastSuccessEvent extends AnalyticsEvent {
    public ImageCastSuccessEvent() {
        super("image_cast_successfully", DateTimeUtils.mapOf(
                new Pair<>("firebase_event_origin", "app")));
    }
}
