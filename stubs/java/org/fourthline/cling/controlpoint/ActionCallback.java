// Stand-in for cling's org.fourthline.cling.controlpoint.ActionCallback (cling is not a dependency of this build): runs the invocation through jupnp's control point.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.action.ActionException;

/**
 * Sends one action invocation to its device and reports the outcome to success or failure, on a
 * thread of the control point.
 */
public abstract class ActionCallback {

    protected final ActionInvocation actionInvocation;

    /**
     * Unlike cling's, this callback is not Runnable and holds no control point; it runs only
     * through toJupnpCallback.
     */
    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    /**
     * jupnp's callback for the same invocation; its outcome is handed to this callback.
     */
    public org.jupnp.controlpoint.ActionCallback toJupnpCallback() {
        return new org.jupnp.controlpoint.ActionCallback(actionInvocation.getDelegate()) {
            @Override
            public void success(org.jupnp.model.action.ActionInvocation invocation) {
                ActionCallback.this.success(ActionCallback.this.actionInvocation);
            }

            @Override
            public void failure(org.jupnp.model.action.ActionInvocation invocation,
                                org.jupnp.model.message.UpnpResponse operation, String defaultMsg) {
                ActionCallback.this.failure(ActionCallback.this.actionInvocation, UpnpResponse.of(operation), defaultMsg);
            }
        };
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    protected void failure(ActionInvocation invocation, UpnpResponse operation) {
        failure(invocation, operation, createDefaultFailureMessage(invocation, operation));
    }

    /** The invocation succeeded; its output values are set. */
    public abstract void success(ActionInvocation<? extends Service<?, ?>> invocation);

    /** The invocation failed; operation is the HTTP response, or null when none came. */
    public abstract void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
