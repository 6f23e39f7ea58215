// Stand-in for the websocket client library the app was built with (not a dependency of this build):
// the members the app calls, handing on to Java-WebSocket's client (org.java_websocket).
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * A websocket client: connect() connects, close() closes, text and binary frames, pings, pongs, a close frame
 * from the server and errors (a connection that ends without a close frame is one) arrive at the
 * abstract handlers. After close() no handler is called. With
 * automatic reconnection enabled, a connection that drops (error or close from the server) is
 * opened again after the set wait.
 */
public abstract class WebSocketClient {
    private static final String TAG = "WebSocketClient";

    /** Socket factory for wss:// addresses; plain sockets are used for ws://. */
    public SSLSocketFactory sslSocketFactory;

    private final URI uri;
    private int connectTimeout;
    private int readTimeout;
    private long reconnectWait = -1;
    private volatile boolean closed;
    private volatile Connection connection;

    public WebSocketClient(URI uri) {
        this.uri = uri;
    }

    /** A binary frame arrived. */
    public abstract void onBinaryReceived(byte[] data);

    /** The server sent a close frame or ended the connection. */
    public abstract void onCloseReceived();

    /** The connection failed or broke. */
    public abstract void onException(Exception e);

    /** The handshake succeeded. */
    public abstract void onOpen();

    /** A ping arrived (the pong is sent already). */
    public abstract void onPingReceived(byte[] data);

    /** A pong arrived. */
    public abstract void onPongReceived(byte[] data);

    /** A text frame arrived. */
    public abstract void onTextReceived(String message);

    /** Connect timeout in milliseconds. */
    public void setConnectTimeout(int milliseconds) {
        this.connectTimeout = milliseconds;
    }

    /** Read timeout in milliseconds: a connection that receives nothing for this long fails. */
    public void setReadTimeout(int milliseconds) {
        this.readTimeout = milliseconds;
    }

    /** Reconnects automatically, this many milliseconds after the connection drops. */
    public void enableAutomaticReconnection(long waitMilliseconds) {
        this.reconnectWait = waitMilliseconds;
    }

    /** Connects in the background. */
    public void connect() {
        this.closed = false;
        open();
    }

    /** Closes the connection; no handler is called afterwards. */
    public void close() {
        this.closed = true;
        Connection current = this.connection;
        this.connection = null;
        if (current != null) {
            current.close();
        }
    }

    /** Sends one frame; a frame for a connection that is not open is dropped. */
    void send(SocketFrame frame) {
        Connection current = this.connection;
        if (current == null || !current.isOpen()) {
            Log.w(TAG, "not connected, frame dropped");
            return;
        }
        if (frame.opcode == SocketFrame.OPCODE_TEXT) {
            current.send(new String(frame.data, StandardCharsets.UTF_8));
        } else {
            current.send(frame.data);
        }
    }

    private void open() {
        Connection next = new Connection(this.uri, this.connectTimeout);
        SocketFactory base = "wss".equalsIgnoreCase(this.uri.getScheme())
                ? (this.sslSocketFactory != null ? this.sslSocketFactory : SSLSocketFactory.getDefault())
                : SocketFactory.getDefault();
        next.setSocketFactory(new TimeoutSocketFactory(base, this.readTimeout));
        // Liveness is the read timeout's job, as in the library the app was built with.
        next.setConnectionLostTimeout(0);
        this.connection = next;
        next.connect();
    }

    private void dropped(Connection source) {
        if (this.closed || source != this.connection || this.reconnectWait < 0) {
            return;
        }
        final long wait = this.reconnectWait;
        Thread retry = new Thread(() -> {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                return;
            }
            if (!WebSocketClient.this.closed && WebSocketClient.this.connection == source) {
                Log.i(TAG, "reconnecting to " + WebSocketClient.this.uri);
                open();
            }
        }, "websocket-reconnect");
        retry.setDaemon(true);
        retry.start();
    }

    private static byte[] bytes(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        byte[] out = new byte[copy.remaining()];
        copy.get(out);
        return out;
    }

    /** One connection attempt; its events reach the handlers only while it is the current one. */
    private final class Connection extends org.java_websocket.client.WebSocketClient {
        private volatile boolean failed;

        Connection(URI uri, int connectTimeout) {
            super(uri, new Draft_6455(), null, connectTimeout);
        }

        private boolean current() {
            return !WebSocketClient.this.closed && WebSocketClient.this.connection == this;
        }

        @Override
        protected void onSetSSLParameters(SSLParameters parameters) {
            // The TV's certificate is self-signed and names no host: the app's trust manager decides
            // alone, so no host name check is added here.
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            if (current()) {
                WebSocketClient.this.onOpen();
            }
        }

        @Override
        public void onMessage(String message) {
            if (current()) {
                onTextReceived(message);
            }
        }

        @Override
        public void onMessage(ByteBuffer message) {
            if (current()) {
                onBinaryReceived(bytes(message));
            }
        }

        @Override
        public void onWebsocketPing(WebSocket conn, Framedata frame) {
            super.onWebsocketPing(conn, frame);
            if (current()) {
                onPingReceived(bytes(frame.getPayloadData()));
            }
        }

        @Override
        public void onWebsocketPong(WebSocket conn, Framedata frame) {
            if (current()) {
                onPongReceived(bytes(frame.getPayloadData()));
            }
        }

        @Override
        public void onError(Exception e) {
            if (current()) {
                this.failed = true;
                onException(e);
                dropped(this);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (!current()) {
                return;
            }
            // Codes below 1000, 1006 and 1015 are the library's own: no close frame was received.
            if (remote && code >= CloseFrame.NORMAL && code != CloseFrame.ABNORMAL_CLOSE && code != CloseFrame.TLS_ERROR) {
                // The server sent a close frame.
                onCloseReceived();
                dropped(this);
            } else if (!this.failed) {
                // The connection ended without a close frame (read timeout, end of stream) or was
                // closed on this side without an error report (e.g. a refused handshake).
                this.failed = true;
                onException(new IOException("connection closed: " + code + " " + reason));
                dropped(this);
            }
        }
    }

    /** Hands out the given factory's sockets with the read timeout set. */
    private static final class TimeoutSocketFactory extends SocketFactory {
        private final SocketFactory base;
        private final int readTimeout;

        TimeoutSocketFactory(SocketFactory base, int readTimeout) {
            this.base = base;
            this.readTimeout = readTimeout;
        }

        private Socket timed(Socket socket) throws IOException {
            socket.setSoTimeout(this.readTimeout);
            return socket;
        }

        @Override
        public Socket createSocket() throws IOException {
            return timed(this.base.createSocket());
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return timed(this.base.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return timed(this.base.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return timed(this.base.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return timed(this.base.createSocket(address, port, localAddress, localPort));
        }
    }
}
