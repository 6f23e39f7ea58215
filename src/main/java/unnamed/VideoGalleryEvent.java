/*
 * An analytics event with a fixed name and one fixed parameter, event=click.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The video gallery was opened.
 */
public final class VideoGalleryEvent extends AnalyticsEvent {
    public VideoGalleryEvent() {
        super("video_gallery_open", MapsKt.mapOf(new Pair<>("event", "click")));
    }
}
