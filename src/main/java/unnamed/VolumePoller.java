/*
 * A Cling GetVolume callback tied to one poller: the reported volume goes into the shared state,
 * and publishState then pushes that state out.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;

/**
 * One GetVolume query of AvTransportStatusPoller's loop. Reads the renderer's volume into the
 * poller's state. Each answer is published to the poller's status callback; a failed query is
 * logged and leaves the state as it was.
 */
public final class VolumePoller extends GetVolume {
    public final AvTransportStatusPoller poller;

    public VolumePoller(AvTransportStatusPoller poller, RemoteService service) {
        super(service);
        this.poller = poller;
    }

    @Override
    public void received(ActionInvocation<? extends Service<?, ?>> invocation, int currentVolume) {
        // Overwrites any value SetVolumeAction stored, so a later answer brings the state back to
        // what the renderer reports.
        this.poller.state.volume = currentVolume;
        this.poller.publishState();
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse response, String message) {
        // The state keeps its last volume and nothing is published.
        AppUtils.showLog("GetVolume failed: " + message);
    }
}
