/*
 * Combines two pending results into one JsonEnvelope when run as a Callable. call blocks first on
 * the JSON future and then on the device-info future, and lets an interrupt or a failure of either
 * future propagate to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class JsonDeviceFutureCallable implements Callable {
    public final PendingResultFuture deviceFuture;
    public final PendingResultFuture jsonFuture;

    public JsonDeviceFutureCallable(PendingResultFuture jsonFuture2, PendingResultFuture deviceFuture2) {
        this.jsonFuture = jsonFuture2;
        this.deviceFuture = deviceFuture2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new JsonEnvelope((JSONObject) this.jsonFuture.get(), (DeviceInfoResult) this.deviceFuture.get());
    }
}
