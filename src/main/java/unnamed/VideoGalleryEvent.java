package unnamed;

import kotlin.Pair;

/**
 * The video gallery was opened.
 */
public final class VideoGalleryEvent extends AnalyticsEvent {
    public VideoGalleryEvent() {
        super("video_gallery_open", DateTimeUtils.mapOf(new Pair<>("event", "click")));
    }
}
