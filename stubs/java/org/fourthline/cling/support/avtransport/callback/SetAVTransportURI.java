// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.SetAVTransportURI (cling is not a dependency of this build): loads a media URI into the renderer, through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

/**
 * SetAVTransportURI on instance 0: the renderer loads the media at uri, described by metadata
 * (DIDL-Lite, may be null). Callers say what a failure means.
 */
public abstract class SetAVTransportURI extends ActionCallback {

    public SetAVTransportURI(Service service, String uri) {
        this(service, uri, null);
    }

    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service.getAction("SetAVTransportURI")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        actionInvocation.setInput("CurrentURI", uri);
        actionInvocation.setInput("CurrentURIMetaData", metadata);
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        // The renderer accepted the URI; there is no output to read.
    }
}
