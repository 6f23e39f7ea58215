// Part of the cling stand-in (cling is not a dependency of this build): reads output arguments of jupnp invocations for the support model classes.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.action.ActionArgumentValue;

final class SupportValues {

    private SupportValues() {
    }

    /** The argument's value as text, or the fallback when the argument or its value is missing. */
    static String string(Map<String, ActionArgumentValue> args, String name, String fallback) {
        ActionArgumentValue value = args == null ? null : args.get(name);
        return value == null || value.getValue() == null ? fallback : value.getValue().toString();
    }
}
