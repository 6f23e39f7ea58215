package unnamed;

import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaInfoMetaData;
import kotlin.jvm.functions.Function4;

/**
 * Relays the outcome of setting a URI to the status reporter, with FALSE on failure and TRUE on
 * success.
 */
public final class SetUriCallback extends ActionCallbackBase {
    public final Function4 statusReporter;

    public SetUriCallback(UpnpService upnpService, UpnpAction upnpAction, String uri, String metadata, AvTransportStatusPoller avTransportStatusPoller, Function4 statusReporter, String mimeType, MediaInfoMetaData mediaInfoMetaData) {
        super(upnpAction, uri, metadata);
        this.statusReporter = statusReporter;
    }

    @Override
    public void onFailure(ActionInvocation<? extends UpnpAction<?, ?>> actionInvocation, UpnpResponse upnpResponse, String message) {
        AppUtils.showLog("Fail to set URI ! " + message);
        this.statusReporter.invoke(actionInvocation, upnpResponse, message, Boolean.FALSE);
    }

    @Override
    public void onSuccess(ActionInvocation<? extends UpnpAction<?, ?>> actionInvocation) {
        // The base handling runs first. Success reports carry a null response and a null message.
        super.onSuccess(actionInvocation);
        this.statusReporter.invoke(actionInvocation, null, null, Boolean.TRUE);
    }
}
