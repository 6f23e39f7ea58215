// Stand-in for cling's org.fourthline.cling.support.model.TransportState (cling is not a dependency of this build): the AVTransport transport states.
package org.fourthline.cling.support.model;

/**
 * CurrentTransportState of an AVTransport service.
 */
public enum TransportState {

    STOPPED,
    PLAYING,
    TRANSITIONING,
    PAUSED_PLAYBACK,
    PAUSED_RECORDING,
    RECORDING,
    NO_MEDIA_PRESENT,
    CUSTOM;

    /** The state of this name, or CUSTOM for one the UPnP AV spec does not list. */
    public static TransportState valueOrCustomOf(String s) {
        try {
            return TransportState.valueOf(s);
        } catch (IllegalArgumentException | NullPointerException ex) {
            return TransportState.CUSTOM;
        }
    }
}
