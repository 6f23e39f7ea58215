/*
 * Analytics event named direct_store_close; its parameters are the condition followed by every
 * extra-info entry, in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A direct store was closed: the condition that opened it and the extra info it was given.
 */
public final class DirectStoreCloseEvent extends AnalyticsEvent {
    public DirectStoreCloseEvent(String condition, Map<String, String> extraInfo) {
        super("direct_store_close", params(condition, extraInfo));
    }

    private static Map<String, String> params(String condition, Map<String, String> extraInfo) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("condition", condition);
        // putAll runs after the condition is put, so an extraInfo key named "condition" replaces
        // it; a null extraInfo throws.
        params.putAll(extraInfo);
        return params;
    }
}
