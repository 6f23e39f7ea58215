// Stand-in for cling's org.fourthline.cling.support.renderingcontrol.callback.GetMute (cling is not a dependency of this build): the RenderingControl GetMute query, sent through jupnp.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.types.ErrorCode;

/**
 * GetMute of the Master channel on instance 0; the mute flag goes to received().
 */
public abstract class GetMute extends ActionCallback {

    public GetMute(Service service) {
        super(new ActionInvocation(service.getAction("GetMute")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        actionInvocation.setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        boolean currentMute;
        try {
            Object value = invocation.getOutput("CurrentMute").getValue();
            String text = value.toString().trim();
            // Besides a Boolean, the text "1" or "true" in any case means muted, and any other
            // text means unmuted; cling's GetMute only casts the value to Boolean and has no
            // failure path.
            currentMute = value instanceof Boolean ? (Boolean) value : "1".equals(text) || "true".equalsIgnoreCase(text);
        } catch (Exception ex) {
            invocation.setFailure(new ActionException(ErrorCode.ACTION_FAILED, "Can't parse CurrentMute response: " + ex, ex));
            failure(invocation, null);
            return;
        }
        received(invocation, currentMute);
    }

    public abstract void received(ActionInvocation<? extends Service<?, ?>> invocation, boolean currentMute);
}
