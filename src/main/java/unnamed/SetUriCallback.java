package unnamed;

import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaInfoMetaData;

/**
 * Relays the outcome of setting a URI to the status reporter, with FALSE on failure and TRUE on
 * success.
 */
public final class SetUriCallback extends ActionCallbackBase {
    public final StatusReporter statusReporter;

    public SetUriCallback(UpnpService upnpService, UpnpAction upnpAction, String uri, String metadata, AvTransportStatusPoller avTransportStatusPoller, StatusReporter statusReporter, String mimeType, MediaInfoMetaData mediaInfoMetaData) {
        super(upnpAction, uri, metadata);
        this.statusReporter = statusReporter;
    }

    @Override
    public void onFailure(ActionInvocation<? extends UpnpAction<?, ?>> actionInvocation, UpnpResponse upnpResponse, String message) {
        AppUtils.showLogDefaultTag("Fail to set URI ! " + message, null, 1);
        this.statusReporter.report(actionInvocation, upnpResponse, message, Boolean.FALSE);
    }

    @Override
    public void onSuccess(ActionInvocation<? extends UpnpAction<?, ?>> actionInvocation) {
        // The base handling runs first. Success reports carry a null response and a null message.
        super.onSuccess(actionInvocation);
        this.statusReporter.report(actionInvocation, null, null, Boolean.TRUE);
    }
}
