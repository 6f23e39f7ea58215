/*
 * Thin wrapper over a WebSocketClient. send logs the command, installs the given callback as the
 * message handler, wraps it as the error and close handlers, and writes the command as UTF-8 bytes
 * in a SocketFrame on a new thread. close shuts the socket and clears the field.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SocketClient {
    public final String tag;
    public final String uri;
    public Function1<? super String, Unit> onMessage;
    public Function1<? super Exception, Unit> onError;
    public Function0<Unit> onClosed;
    public WebSocketClient socket;

    public SocketClient(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.tag = "MySocketClient";
    }

    public final void close() {
        WebSocketClient socket = this.socket;
        if (socket != null) {
            socket.close();
        }
        // Clearing the field turns later sends into no-ops until socket is set again.
        this.socket = null;
    }

    public final void send(String command, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(command, "command");
        AppUtils.showLog(command, this.tag);
        this.onMessage = callback;
        // Each send replaces all three handlers, so only the latest callback is notified. Errors
        // and closes reach it as an empty string.
        this.onError = new ErrorHandler(callback);
        this.onClosed = new CloseHandler(callback);
        WebSocketClient socket = this.socket;
        // With no socket, the handlers are still replaced, but nothing is sent and the callback is
        // not invoked.
        if (socket != null) {
            byte[] bytes = command.getBytes(Charset.forName("UTF-8"));
            SocketFrame frame = new SocketFrame(1, bytes);
            new Thread(new SendTask(socket, frame)).start();
        }
    }
}
