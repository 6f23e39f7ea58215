// Stand-in for cling's org.fourthline.cling.support.model.TransportInfo (cling is not served): the answer of GetTransportInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.action.ActionArgumentValue;

/**
 * Transport state, status and speed of an AVTransport instance.
 */
public class TransportInfo {

    private final TransportState currentTransportState;
    private final String currentTransportStatus;
    private final String currentSpeed;

    public TransportInfo(Map<String, ActionArgumentValue> args) {
        this(TransportState.valueOrCustomOf(SupportValues.string(args, "CurrentTransportState", null)),
             SupportValues.string(args, "CurrentTransportStatus", "OK"),
             SupportValues.string(args, "CurrentSpeed", "1"));
    }

    public TransportInfo(TransportState currentTransportState, String currentTransportStatus, String currentSpeed) {
        this.currentTransportState = currentTransportState;
        this.currentTransportStatus = currentTransportStatus;
        this.currentSpeed = currentSpeed;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }

    public String getCurrentTransportStatus() {
        return currentTransportStatus;
    }

    public String getCurrentSpeed() {
        return currentSpeed;
    }
}
