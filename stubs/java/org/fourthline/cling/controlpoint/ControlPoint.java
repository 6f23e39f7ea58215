// Stand-in for cling's org.fourthline.cling.controlpoint.ControlPoint (cling is not a dependency of this build): searches and sends actions through jupnp.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

import org.fourthline.cling.registry.Registry;

/**
 * Searches the network for devices and sends action invocations to them.
 */
public interface ControlPoint {

    /**
     * Lacks cling's search overloads, getConfiguration and subscription execute.
     */
    Registry getRegistry();

    /** Searches for all devices. */
    void search();

    /** Sends the callback's invocation on a control-point thread; the callback gets the outcome. */
    Future execute(ActionCallback callback);
}
