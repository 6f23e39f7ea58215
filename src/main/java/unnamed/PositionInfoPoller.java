/*
 * Cling action callback that the control point runs asynchronously. Each answer replaces the
 * shared state's Progress with a fresh pair built from Cling's elapsed and duration seconds, then
 * publishes the whole state.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * One GetPositionInfo query of AvTransportStatusPoller's loop. Reads the playback position and
 * track duration into the poller's state. Each answer is published to the poller's status callback;
 * a failed query is logged and leaves the state as it was.
 */
public final class PositionInfoPoller extends GetPositionInfo {
    public final AvTransportStatusPoller poller;

    public PositionInfoPoller(AvTransportStatusPoller poller, RemoteService service) {
        super(service);
        this.poller = poller;
    }

    @Override
    public void received(ActionInvocation<? extends Service<?, ?>> invocation, PositionInfo positionInfo) {
        // Seconds; a renderer that reports no duration or position gives 0.
        this.poller.state.progress = new PlaybackState.Progress(positionInfo.getTrackElapsedSeconds(), positionInfo.getTrackDurationSeconds());
        // Listeners receive the shared state, so alongside the new progress they see whatever the
        // other pollers last wrote.
        this.poller.publishState();
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse response, String message) {
        // Progress keeps its last pair on failure, so a position display holds its place rather
        // than dropping to zero.
        AppUtils.showLog("GetPositionInfo failed: " + message);
    }
}
