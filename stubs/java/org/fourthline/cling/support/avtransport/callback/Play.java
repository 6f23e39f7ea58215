// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.Play (cling is not a dependency of this build): the AVTransport Play action, sent through jupnp.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

/**
 * Play on instance 0 at the given speed ("1" by default). Callers say what a failure means.
 */
public abstract class Play extends ActionCallback {

    public Play(Service service) {
        this(service, "1");
    }

    public Play(Service service, String speed) {
        super(new ActionInvocation(service.getAction("Play")));
        actionInvocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        actionInvocation.setInput("Speed", speed);
    }

    @Override
    public void success(ActionInvocation<? extends Service<?, ?>> invocation) {
        // The renderer accepted Play; there is no output to read.
    }
}
