/*
 * A Cling GetTransportInfo callback tied to one poller. The received answer is mapped through
 * TransportState.of into the poller's shared state, and publishState then pushes the whole state
 * out.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.model.TransportInfo;

/**
 * One GetTransportInfo query of AvTransportStatusPoller's loop. Reads whether the renderer plays,
 * is paused or stopped into the poller's state. Each answer is published to the poller's status
 * callback; a failed query is logged and leaves the state as it was.
 */
public final class TransportInfoPoller extends GetTransportInfo {
    public final AvTransportStatusPoller poller;

    public TransportInfoPoller(AvTransportStatusPoller poller, RemoteService service) {
        super(service);
        this.poller = poller;
    }

    @Override
    public void received(ActionInvocation<? extends Service<?, ?>> invocation, TransportInfo transportInfo) {
        // Only transportState is written; the other fields keep whatever other queries last
        // stored.
        this.poller.state.transportState = TransportState.of(transportInfo.getCurrentTransportState());
        // Published after the write, so listeners see the new transport state.
        this.poller.publishState();
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse response, String message) {
        // There is no retry and nothing is published, so listeners keep the last state they
        // received.
        AppUtils.showLog("GetTransportInfo failed: " + message);
    }
}
