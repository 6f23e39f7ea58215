/*
 * Analytics event photo_gallery_open with a single event parameter set to click.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The photo gallery was opened.
 */
public final class PhotoGalleryEvent extends AnalyticsEvent {
    public PhotoGalleryEvent() {
        super("photo_gallery_open", MapsKt.mapOf(new Pair<>("event", "click")));
    }
}
