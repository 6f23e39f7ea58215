/*
 * Converts a finished task into its Bundle result, or into an IOException with the task's
 * exception as its cause when the task failed.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResultParser implements ResultParser {

    public static final ResultParser INSTANCE = new BundleResultParser();

    @Override
    public final Object then(Task task) throws IOException {
        int requestCounter = RpcDispatcher.requestCounter;
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is debug, so the message is built only when debug logging is enabled for this
        // tag. The 22 is the length of the fixed prefix.
        if (Log.isLoggable("Rpc", 3)) {
            String s = String.valueOf(task.getException());
            int index = s.length() + 22;
            StringBuilder stringBuilder = new StringBuilder(index);
            stringBuilder.append("Error making request: ");
            stringBuilder.append(s);
            Log.d("Rpc", stringBuilder.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
