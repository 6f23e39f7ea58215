/*
 * An analytics event whose two parameters come from the caller: the waiting time as given and a
 * status string.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * How long the splash waited for the remote config, and whether it arrived in time.
 */
public final class WaitingTimeEvent extends AnalyticsEvent {
    public WaitingTimeEvent(String waitingTime, boolean success) {
        super("splash_waiting_time", MapsKt.mapOf(
                new Pair<>("waiting_time", waitingTime),
                new Pair<>("status", success ? "success" : "fail")));
    }
}
