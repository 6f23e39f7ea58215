// Stand-in for cling's org.fourthline.cling.controlpoint.ActionCallback (cling is not served): runs the invocation through jupnp's control point.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.action.ActionException;

/**
 * Sends one action invocation to its device and reports the outcome to success or failure, on a
 * thread of the control point.
 */
public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized ActionCallback setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
        return this;
    }

    /**
     * Runs the invocation and waits for its outcome; the callback must have a control point.
     */
    @Override
    public void run() {
        ControlPoint cp = getControlPoint();
        if (cp == null) {
            throw new IllegalStateException("Callback must be executed through ControlPoint");
        }
        Future<?> future = cp.execute(this);
        try {
            if (future != null) {
                future.get();
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException ex) {
            throw new RuntimeException(ex.getCause());
        }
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
