/*
 * Passes a Bundle through as a completed task. A bundle containing the google.messenger key
 * completes with null instead, and a null input also completes with null.
 */
package unnamed;

import android.os.Bundle;

public final class MessengerExtrasContinuation implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new MessengerExtrasContinuation();

    @Override
    public final ResultTask apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        int idCounter = MessengerRpc.idCounter;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return EcUtil.completed(null);
        }
        return EcUtil.completed(bundle);
    }
}
