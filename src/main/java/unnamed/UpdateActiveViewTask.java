/*
 * Runnable that, when run, dispatches its stored JSON payload to the ad web view as an
 * AFMA_updateActiveView call.
 */
package unnamed;

import org.json.JSONObject;

public final class UpdateActiveViewTask implements Runnable {
    public final AdWebView bridge;
    public final JSONObject payload;

    public UpdateActiveViewTask(AdWebView bridge, JSONObject payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.bridge.dispatch("AFMA_updateActiveView", this.payload);
    }
}
