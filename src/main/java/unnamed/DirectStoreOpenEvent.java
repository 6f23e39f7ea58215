/*
 * Analytics event named direct_store_open; its parameters are the condition and then every
 * extra-info entry, in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A direct store was opened: the condition that opened it and the extra info it was given.
 */
public final class DirectStoreOpenEvent extends AnalyticsEvent {
    public DirectStoreOpenEvent(String condition, Map<String, String> extraInfo) {
        super("direct_store_open", params(condition, extraInfo));
    }

    private static Map<String, String> params(String condition, Map<String, String> extraInfo) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("condition", condition);
        // Added after the condition, so an extraInfo key named "condition" replaces it; a null
        // extraInfo throws.
        params.putAll(extraInfo);
        return params;
    }
}
