/*
 * Builds the remote_config analytics event; the boolean selects the status value, loaded or
 * not_loaded.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Whether the remote config was loaded when a store opened at launch.
 */
public final class RemoteConfigEvent extends AnalyticsEvent {
    public RemoteConfigEvent(boolean loaded) {
        super("remote_config", MapsKt.mapOf(
                new Pair<>("status", loaded ? "loaded" : "not_loaded")));
    }
}
