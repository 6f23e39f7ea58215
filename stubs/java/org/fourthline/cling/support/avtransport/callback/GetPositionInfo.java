// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.GetPositionInfo (cling is not a dependency of this build): the AVTransport GetPositionInfo query, sent through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * GetPositionInfo on instance 0; the answer, the track and the playback position, goes to received().
 */
public abstract class GetPositionInfo extends ActionCallback {

    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetPositionInfo")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        received(invocation, new PositionInfo(invocation.getOutputMap()));
    }

    public abstract void received(ActionInvocation<? extends Service<?, ?>> invocation, PositionInfo positionInfo);
}
