// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.Stop (cling is not a dependency of this build): the AVTransport Stop action, sent through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

/**
 * Stop on instance 0. Callers say what a failure means.
 */
public abstract class Stop extends ActionCallback {

    public Stop(Service service) {
        super(new ActionInvocation(service.getAction("Stop")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        // The renderer accepted Stop; there is no output to read.
    }
}
