/*
 * One shared stateless consumer for connect-stream errors: it writes a log line and prints the
 * stack trace.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of the connect stream; the connection state is left as it was.
 */
public final class ConnectErrorHandler implements Consumer<Throwable> {
    public static final ConnectErrorHandler INSTANCE = new ConnectErrorHandler();

    @Override
    public void accept(Throwable error) {
        AppUtils.showLog("Connect failed: " + error);
        error.printStackTrace();
    }
}
