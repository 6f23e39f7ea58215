/*
 * A Cling SetVolume action that sends its outcome two ways: success first updates the poller's
 * shared state and then calls the callback, while failure only calls the callback.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

import kotlin.jvm.functions.Function4;

/**
 * Sets the renderer's volume. On success the poller's state takes the new volume at once, so the
 * cast screen does not jump back before the next poll; the callback then gets TRUE. On failure the
 * callback gets the response, the message and FALSE.
 */
public final class SetVolumeAction extends SetVolume {
    public final AvTransportStatusPoller poller;
    public final Function4 callback;
    /**
     * The volume written into the poller's state on success; it is kept apart from newVolume,
     * which only goes to the SetVolume superclass.
     */
    public final long volume;

    public SetVolumeAction(AvTransportStatusPoller poller, Function4 callback, long volume, RemoteService service, long newVolume) {
        super(service, newVolume);
        this.poller = poller;
        this.callback = callback;
        this.volume = volume;
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        // The superclass's success handling runs first, and the state is updated before the
        // callback, so the callback already sees the new volume in place.
        super.success(invocation);
        this.poller.state.volume = this.volume;
        // The Function4 arguments are invocation, response, message and success; on success,
        // response and message are null.
        this.callback.invoke(invocation, null, null, Boolean.TRUE);
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse response, String message) {
        this.callback.invoke(invocation, response, message, Boolean.FALSE);
    }
}
