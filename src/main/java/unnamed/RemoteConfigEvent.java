package unnamed;

import kotlin.Pair;

/**
 * Whether the remote config was loaded when a store opened at launch.
 */
public final class RemoteConfigEvent extends AnalyticsEvent {
    public RemoteConfigEvent(boolean loaded) {
        super("remote_config", DateTimeUtils.mapOf(
                new Pair<>("status", loaded ? "loaded" : "not_loaded")));
    }
}
