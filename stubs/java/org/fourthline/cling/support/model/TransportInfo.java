// Stand-in for cling's org.fourthline.cling.support.model.TransportInfo (cling is not a dependency of this build): the answer of GetTransportInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.action.ActionArgumentValue;

/**
 * Transport state of an AVTransport instance.
 */
public class TransportInfo {

    /**
     * Only the state is kept; cling's TransportInfo also keeps the status and the speed.
     */
    private final TransportState currentTransportState;

    public TransportInfo(Map<String, ActionArgumentValue> args) {
        this.currentTransportState = TransportState.valueOrCustomOf(SupportValues.string(args, "CurrentTransportState", null));
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }
}
