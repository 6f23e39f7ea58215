/*
 * An app-level three-state enum, with a mapper from Cling's richer transport state.
 */
package unnamed;

/**
 * What the renderer is doing with the cast media, as the cast screen shows it (PlaybackStateBinder):
 * playing, paused, stopped.
 */
public enum TransportState {
    PLAY,
    PAUSE,
    STOP;

    /**
     * PLAYING is PLAY and PAUSED_PLAYBACK is PAUSE; every other renderer state (stopped, no media,
     * transitioning, ...) counts as STOP.
     */
    public static TransportState of(org.fourthline.cling.support.model.TransportState rendererState) {
        // Identity comparison works because Cling's states are enum constants; a null input falls
        // through to STOP.
        if (rendererState == org.fourthline.cling.support.model.TransportState.PLAYING) {
            return PLAY;
        }
        if (rendererState == org.fourthline.cling.support.model.TransportState.PAUSED_PLAYBACK) {
            return PAUSE;
        }
        return STOP;
    }
}
