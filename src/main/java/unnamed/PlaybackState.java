/*
 * Shared record that the AV transport pollers overwrite field by field before publishing it.
 * volatile makes each field write visible to other threads, but separate fields are not updated
 * together.
 */
package unnamed;

/**
 * The renderer's playback as last polled by AvTransportStatusPoller: position and duration, volume,
 * mute and transport state. The pollers write it on the control point's threads.
 */
public final class PlaybackState {
    /**
     * Progress is swapped as one immutable pair, so a reader never mixes a position from one poll
     * with a duration from another.
     */
    public volatile Progress progress = new Progress(0, 0);
    public volatile long volume;
    public volatile boolean muted;
    /**
     * Until the first answers arrive, the state reads STOP, zero progress, volume 0 and not muted.
     */
    public volatile TransportState transportState = TransportState.STOP;
    // The URI the renderer has loaded, as GetMediaInfo reports it.
    public volatile String currentUri;

    /**
     * Position in the current track and the track's duration, both in seconds.
     */
    public static final class Progress {
        public final long position;
        public final long duration;

        public Progress(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }
    }
}
