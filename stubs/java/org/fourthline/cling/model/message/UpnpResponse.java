// Stand-in for cling's org.fourthline.cling.model.message.UpnpResponse (cling is not a dependency of this build): jupnp's HTTP response status under cling's name.
package org.fourthline.cling.model.message;

/**
 * Status line of the HTTP response to a UPnP request (code, message, failed or not).
 */
public class UpnpResponse extends org.jupnp.model.message.UpnpResponse {

    public UpnpResponse(int statusCode, String statusMessage) {
        super(statusCode, statusMessage);
    }

    /** Copies jupnp's response, or gives null for none. */
    public static UpnpResponse of(org.jupnp.model.message.UpnpResponse response) {
        return response == null ? null : new UpnpResponse(response.getStatusCode(), response.getStatusMessage());
    }
}
