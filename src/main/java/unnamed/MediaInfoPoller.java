/*
 * Cling action callback that the control point runs asynchronously. A successful answer overwrites
 * only currentUri in the poller's shared PlaybackState and then publishes the state. Progress,
 * volume, mute and transport state are left to the sibling pollers.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.model.MediaInfo;

/**
 * One GetMediaInfo query of AvTransportStatusPoller's loop. Reads the URI the renderer has loaded
 * into the poller's state. Each answer is published to the poller's status callback; a failed query
 * is logged and leaves the state as it was.
 */
public final class MediaInfoPoller extends GetMediaInfo {
    public final AvTransportStatusPoller poller;

    public MediaInfoPoller(AvTransportStatusPoller poller, RemoteService service) {
        super(service);
        this.poller = poller;
    }

    @Override
    public void received(ActionInvocation<? extends Service<?, ?>> invocation, MediaInfo mediaInfo) {
        // The field is volatile, so a thread that reads the state afterwards sees this URI.
        this.poller.state.currentUri = mediaInfo.getCurrentURI();
        // The whole state is published after every answer, so listeners get a full snapshot even
        // when only the URI changed.
        this.poller.publishState();
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse response, String message) {
        // Only logs; nothing is published, so listeners keep the previous URI.
        AppUtils.showLog("GetMediaInfo failed: " + message);
    }
}
