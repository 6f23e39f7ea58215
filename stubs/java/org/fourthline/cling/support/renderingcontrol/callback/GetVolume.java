// Stand-in for cling's org.fourthline.cling.support.renderingcontrol.callback.GetVolume (cling is not a dependency of this build): the RenderingControl GetVolume query, sent through jupnp.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.types.ErrorCode;

/**
 * GetVolume of the Master channel on instance 0; the volume goes to received(). An answer that is
 * not a number is reported as a failure.
 */
public abstract class GetVolume extends ActionCallback {

    public GetVolume(Service service) {
        super(new ActionInvocation(service.getAction("GetVolume")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        actionInvocation.setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        int currentVolume;
        try {
            // Whitespace is trimmed before parsing, which cling's GetVolume does not do, so " 42 "
            // gives 42 here instead of a failure.
            currentVolume = Integer.parseInt(invocation.getOutput("CurrentVolume").getValue().toString().trim());
        } catch (Exception ex) {
            invocation.setFailure(new ActionException(ErrorCode.ACTION_FAILED, "Can't parse CurrentVolume response: " + ex, ex));
            failure(invocation, null);
            return;
        }
        received(invocation, currentVolume);
    }

    public abstract void received(ActionInvocation<? extends Service<?, ?>> invocation, int currentVolume);
}
