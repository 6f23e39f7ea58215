/*
 * UPnP SetAVTransportURI action that sets a URI and metadata on an AVTransport service and reports
 * the outcome through a four-argument callback. Failure logs the message and reports FALSE, and
 * success reports TRUE after the base handling.
 */
package unnamed;

import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaInfoMetaData;
import kotlin.jvm.functions.Function4;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public final class SetUriCallback extends SetAVTransportURI {
    public final Function4 statusReporter;

    public SetUriCallback(RemoteService remoteService, Service avTransportService, String uri, String metadata, AvTransportStatusPoller avTransportStatusPoller, Function4 statusReporter, String mimeType, MediaInfoMetaData mediaInfoMetaData) {
        // The service, URI and metadata go to the base action.
        super(avTransportService, uri, metadata);
        this.statusReporter = statusReporter;
    }

    @Override
    public void failure(ActionInvocation<? extends Service<?, ?>> actionInvocation, UpnpResponse upnpResponse, String message) {
        AppUtils.showLog("Fail to set URI ! " + message);
        this.statusReporter.invoke(actionInvocation, upnpResponse, message, Boolean.FALSE);
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> actionInvocation) {
        super.success(actionInvocation);
        this.statusReporter.invoke(actionInvocation, null, null, Boolean.TRUE);
    }
}
