/*
 * Holds a name and parameters that concrete events fill in through the constructor; toString
 * prints the subclass's simple name with both.
 */
package unnamed;

import java.util.Map;

/**
 * An analytics event: its name and its parameters, all sent as strings (AppUtils.logEvent).
 */
public abstract class AnalyticsEvent {
    public final String name;
    public final Map<String, String> params;

    public AnalyticsEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(name=" + this.name + ", params=" + this.params + ")";
    }
}
