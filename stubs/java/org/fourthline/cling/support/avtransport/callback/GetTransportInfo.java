// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.GetTransportInfo (cling is not a dependency of this build): the AVTransport GetTransportInfo query, sent through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.TransportInfo;

/**
 * GetTransportInfo on instance 0; the answer, the transport state (playing, paused, stopped...), goes to received().
 */
public abstract class GetTransportInfo extends ActionCallback {

    public GetTransportInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetTransportInfo")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        received(invocation, new TransportInfo(invocation.getOutputMap()));
    }

    public abstract void received(ActionInvocation<? extends Service<?, ?>> invocation, TransportInfo transportInfo);
}
