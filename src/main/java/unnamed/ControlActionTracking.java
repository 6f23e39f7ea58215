/*
 * Analytics event named "control_action" that carries a single "action" parameter. Equality, hash
 * code and text form all depend only on the action string.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ControlActionTracking extends AnalyticsEvent {
    public final String action;

    public ControlActionTracking(String action) {
        super("control_action",  MapsKt.mapOf(
                new Pair<String,   String>("action", action)
                ));
        // The super call must come first, so the null check runs after the map is built; a null
        // action still throws here.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal. Otherwise another ControlActionTracking is equal only when
        // its action is equal. The event name and parameter map are never compared.
        if (this != obj) {
            if (obj instanceof ControlActionTracking) {
                ControlActionTracking controlActionTracking = (ControlActionTracking) obj;
                if (Intrinsics.areEqual(this.action, controlActionTracking.action)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.action;

        // The constructor rejects null, but a null action would give 0 here.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "ControlActionTracking(action=";
        sb.append(str);
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
