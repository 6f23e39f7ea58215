package unnamed;

import java.nio.charset.Charset;

public final class SocketClient {
    public final String tag;
    public final String uri;
    public StatusCallback<? super String, Unit> onMessage;
    public StatusCallback<? super Exception, Unit> onError;
    public Function0<Unit> onClosed;
    public Dispatcher socket;

    public SocketClient(String str) {
        Intrinsics.e(str, "uri");
        this.uri = str;
        this.tag = "MySocketClient";
    }

    public final void close() {
        Dispatcher dispatcher = this.socket;
        if (dispatcher != null) {
            dispatcher.close();
        }
        this.socket = null;
    }

    public final void send(String str, StatusCallback<? super String, Unit> callback) {
        Intrinsics.e(str, "command");
        AppUtils.showLog2(str, this.tag);
        this.onMessage = callback;
        this.onError = new ErrorHandler(callback);
        this.onClosed = new CloseHandler(callback);
        Dispatcher dispatcher = this.socket;
        if (dispatcher != null) {
            byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
            SocketFrame frame = new SocketFrame(1, bytes);
            new Thread(new SendTask(dispatcher, frame)).start();
        }
    }
}
