// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.GetMediaInfo (cling is not a dependency of this build): the AVTransport GetMediaInfo query, sent through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.MediaInfo;

/**
 * GetMediaInfo on instance 0; the answer, the loaded media (URI, metadata, duration), goes to received().
 */
public abstract class GetMediaInfo extends ActionCallback {

    public GetMediaInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetMediaInfo")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        received(invocation, new MediaInfo(invocation.getOutputMap()));
    }

    public abstract void received(ActionInvocation<? extends Service<?, ?>> invocation, MediaInfo mediaInfo);
}
