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

    public SocketClient(String str) {
        Intrinsics.checkNotNullParameter(str, "uri");
        this.uri = str;
        this.tag = "MySocketClient";
    }

    public final void close() {
        WebSocketClient dispatcher = this.socket;
        if (dispatcher != null) {
            dispatcher.close();
        }
        this.socket = null;
    }

    public final void send(String str, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(str, "command");
        AppUtils.showLog(str, this.tag);
        this.onMessage = callback;
        this.onError = new ErrorHandler(callback);
        this.onClosed = new CloseHandler(callback);
        WebSocketClient dispatcher = this.socket;
        if (dispatcher != null) {
            byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
            SocketFrame frame = new SocketFrame(1, bytes);
            new Thread(new SendTask(dispatcher, frame)).start();
        }
    }
}
