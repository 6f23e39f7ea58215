package unnamed;

import kotlin.Pair;

/**
 * The photo gallery was opened.
 */
public final class PhotoGalleryEvent extends AnalyticsEvent {
    public PhotoGalleryEvent() {
        super("photo_gallery_open", DateTimeUtils.mapOf(new Pair<>("event", "click")));
    }
}
