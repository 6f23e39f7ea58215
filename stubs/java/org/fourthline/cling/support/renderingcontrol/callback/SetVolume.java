// Stand-in for cling's org.fourthline.cling.support.renderingcontrol.callback.SetVolume (cling is not a dependency of this build): the RenderingControl SetVolume action, sent through jupnp.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;

/**
 * SetVolume of the Master channel on instance 0 to newVolume. Callers say what a failure means.
 */
public abstract class SetVolume extends ActionCallback {

    public SetVolume(Service service, long newVolume) {
        super(new ActionInvocation(service.getAction("SetVolume")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        actionInvocation.setInput("Channel", "Master");
        actionInvocation.setInput("DesiredVolume", new UnsignedIntegerTwoBytes(newVolume));
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        // The renderer took the new volume; there is no output to read.
    }
}
