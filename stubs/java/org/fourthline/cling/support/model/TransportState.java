// Stand-in for cling's org.fourthline.cling.support.model.TransportState (cling is not served): the AVTransport transport states.
package org.fourthline.cling.support.model;

/**
 * CurrentTransportState of an AVTransport service.
 */
public enum TransportState {

    STOPPED("STOPPED"),
    PLAYING("PLAYING"),
    TRANSITIONING("TRANSITIONING"),
    PAUSED_PLAYBACK("PAUSED_PLAYBACK"),
    PAUSED_RECORDING("PAUSED_RECORDING"),
    RECORDING("RECORDING"),
    NO_MEDIA_PRESENT("NO_MEDIA_PRESENT"),
    CUSTOM("CUSTOM");

    private String value;

    TransportState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The state of this name, or CUSTOM (carrying the name) for one the UPnP AV spec does not list. */
    public static TransportState valueOrCustomOf(String s) {
        try {
            return TransportState.valueOf(s);
        } catch (IllegalArgumentException | NullPointerException ex) {
            TransportState custom = TransportState.CUSTOM;
            custom.value = s;
            return custom;
        }
    }
}
