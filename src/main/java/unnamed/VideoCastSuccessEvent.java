package unnamed;

import kotlin.Pair;

public final class VideoCastSuccessEvent extends AnalyticsEvent {
    public VideoCastSuccessEvent() {
        super("video_cast_successfully", DateTimeUtils.mapOf(
                new Pair<>("firebase_event_origin", "app")));
    }
}
