/*
 * Gathers analytics values into one shared EventParams and sends it to the listener. Network info
 * only stores values under "network_coarse" and "network_fine" without sending. Later onFtl and
 * onLoaded calls set "action" and send that same params object, so keys stored by earlier
 * callbacks (network values, "ftl", "ed") are still present in later sends. Errors are recorded
 * through params together with the logger.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsEventTracker implements BundleListener, FtlListener, ErrorListener {

    public final EventParams params;
    public final EventListener2 listener;
    public final EventLogger logger;

    public AnalyticsEventTracker(EventParams params, EventListener2 listener, EventLogger logger) {
        this.params = params;
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onNetworkInfo(BundleEvent event) {
        EventParams params = this.params;
        Bundle bundle = event.bundle;

        // Throws NullPointerException here if params is null, before any value is written.
        Objects.requireNonNull(params);
        // A missing key leaves the earlier stored value in place; the int is stored as decimal
        // text, e.g. 3 becomes "3".
        if (bundle.containsKey("cnt")) {
            params.values.put("network_coarse", Integer.toString(bundle.getInt("cnt")));
        }
        if (bundle.containsKey("gnt")) {
            params.values.put("network_fine", Integer.toString(bundle.getInt("gnt")));
        }
    }

    @Override
    public void onFtl(FtlEvent ftl) {
        EventParams params = this.params;
        // Overwrites any earlier action, so each send carries the action of the callback that sent
        // it.
        params.values.put("action", "ftl");

        String ftlValue = String.valueOf(ftl.value);
        params.values.put("ftl", ftlValue);

        String eventId = ftl.eventId;
        params.values.put("ed", eventId);

        listener.onEvent(params);
    }

    @Override
    public void onError(ErrorInfo error) {
        params.record(error, logger);
    }

    @Override
    public void onLoaded() {
        EventListener2 listener = this.listener;
        EventParams params = this.params;
        params.values.put("action", "loaded");
        listener.onEvent(params);
    }

}
