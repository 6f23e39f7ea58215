// Stand-in for cling's org.fourthline.cling.model.action.ActionInvocation (cling is not a dependency of this build): one call of an action, kept in a jupnp invocation.
package org.fourthline.cling.model.action;

import java.util.Map;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.jupnp.model.action.ActionArgumentValue;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.types.InvalidValueException;

/**
 * The input values of one call of an action and, once it ran, its output values or its failure.
 */
public class ActionInvocation<S extends Service> {

    private final Action<S> action;
    private final org.jupnp.model.action.ActionInvocation delegate;

    public ActionInvocation(Action<S> action) {
        if (action == null) {
            throw new IllegalArgumentException("Action can not be null");
        }
        this.action = action;
        this.delegate = new org.jupnp.model.action.ActionInvocation(action.getDelegate());
    }

    public org.jupnp.model.action.ActionInvocation getDelegate() {
        return delegate;
    }

    public Action<S> getAction() {
        return action;
    }

    /** Sets an input argument; a string is converted to the argument's UPnP datatype. */
    public void setInput(String argumentName, Object value) throws InvalidValueException {
        delegate.setInput(argumentName, value);
    }

    public ActionArgumentValue getOutput(String argumentName) {
        return delegate.getOutput(argumentName);
    }

    public Map<String, ActionArgumentValue> getOutputMap() {
        return delegate.getOutputMap();
    }

    public ActionException getFailure() {
        return delegate.getFailure();
    }

    public void setFailure(ActionException failure) {
        delegate.setFailure(failure);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
