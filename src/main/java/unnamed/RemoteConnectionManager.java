/*
 * Opens the remote-control WebSocket to a TV, trying the entries of portList in order until one
 * accepts. connect fills baseUrl with the entry's scheme, the host, the port and any saved pairing
 * token. It then attaches two ChannelEventHandler instances to a new SocketClient, and their close
 * path calls connect again with the next untried index. webSocket always holds the newest client.
 * connectionInfo supplies the saved token, and database receives the reply of a successful
 * connect.
 */
package unnamed;

import android.app.Application;

import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketAuthenticationInfo;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketConnectionInfo;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConnectionManager {
    /**
     * The one manager of the TV connection: DeviceRepository creates it, and the last activity's
     * onDestroy tears it down and clears it.
     */
    public static RemoteConnectionManager instance;

    public final String baseUrl;
    public final AppDatabase database;
    public final ArrayList<SocketEvent> portList;
    public final MutableLiveData<ConnectionState> connectionState;
    public SocketClient webSocket;

    public SocketConnectionInfo connectionInfo;
    public Disposable pairing;
    public final Application app;

    public RemoteConnectionManager(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        // Template whose %domain, %host and %port are filled by connect; the trailing &token=
        // either receives the saved token or is removed.
        this.baseUrl = "%domain://%host:%port/api/v2/channels/samsung.remote.control?name=V2F0Y2ggUmVtb3Rl&token=";
        this.database = AppDatabase.Companion.getInstance(app);
        this.connectionState = new MutableLiveData<>();
        // Tried in this order: secure 8002, then plain 8001, then 55000; a null result marks an
        // entry as not yet tried.
        this.portList = CollectionsKt.arrayListOf(new SocketEvent[]{new SocketEvent(8002, "wss", null), new SocketEvent(8001, "ws", null), new SocketEvent(55000, "ws", null)});
    }

    /**
     * Detaches this manager's handlers from the socket, so closing it no longer reaches the port
     * fallback.
     */
    public final void unregisterSocketListeners() {
        SocketClient client = this.webSocket;
        if (client != null) {
            client.onMessage = null;
            client.onError = null;
            client.onClosed = null;
        }
    }

    /**
     * Returns the message's event field as a string, or an empty string when any step throws,
     * including a missing field caught by the null check.
     */
    public final String parseEvent(String message) {
        String event;
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            JsonElement entry = AppUtils.toJsonObject(message).get("event");
            Intrinsics.checkNotNullExpressionValue(entry, "message.toJsonObject().get(\"event\")");
            event = entry.getAsString();
            Intrinsics.checkNotNullExpressionValue(event, "message.toJsonObject().get(\"event\").asString");
        } catch (Exception e) {
            event = "";
        }
        return event;
    }

    /**
     * portIndex must be a valid index into portList, and host, friendlyName and callback must be
     * non-null.
     */
    public final void connect(String host, int portIndex, String friendlyName, Function1<? super String, Unit> callback) {
        SocketAuthenticationInfo data;
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(friendlyName, "friendlyName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        SocketEvent source = this.portList.get(portIndex);
        Intrinsics.checkNotNullExpressionValue(source, "portList[portIndex]");
        SocketClient socketClient = this.webSocket;
        if (socketClient != null) {
            // The previous client is closed before webSocket is replaced, so only the newest
            // socket stays referenced.
            socketClient.close();
        }
        String hostUrl = this.baseUrl.replace("%domain", source.scheme).replace("%host", host);
        SocketConnectionInfo socketConnectionInfo = this.connectionInfo;
        // The token comes from connectionInfo's data; a missing object or token becomes an empty
        // string, which drops the token from the URL.
        String token = (socketConnectionInfo == null || (data = socketConnectionInfo.getData()) == null) ? null : data.getToken();
        if (token == null) {
            token = "";
        }
        String url = hostUrl.replace("&token=", token.length() != 0 ? AppUtils2.concatStrings("&token=", token) : "").replace("%port", String.valueOf(source.port));
        // the pairing token is masked before the URL is logged
        AppUtils.showLog(token.length() == 0 ? url : url.replace(token, "***"));
        SocketClient client = new SocketClient(url);
        this.webSocket = client;
        // The two handlers take their arguments in different orders. The close handler holds host,
        // friendlyName and callback. The message handler holds callback, host and the close
        // handler, so a refusal message reaches the same port fallback.
        ChannelEventHandler closeHandler = new ChannelEventHandler(1, this, source, host, friendlyName, callback);
        ChannelEventHandler messageHandler = new ChannelEventHandler(0, this, source, callback, host, closeHandler);
        client.onMessage = messageHandler;
        // Close and error both reach closeHandler with an empty string, which marks this port as
        // tried and moves on to the next one.
        client.onClosed = new EmptyResultCallback(closeHandler);
        client.onError = new ErrorCallback(closeHandler);
        try {
            WebSocketClient dispatcher = client.socket;
            if (dispatcher != null) {
                dispatcher.close();
            }
            // Any earlier socket on this client is closed before a new listener for client.uri is
            // created.
            client.socket = new ClientSocketListener(client, new URI(client.uri));
            WebSocketClient dispatcher2 = client.socket;
            if (dispatcher2 != null) {
                dispatcher2.setConnectTimeout(10000);
            }
            WebSocketClient dispatcher3 = client.socket;
            if (dispatcher3 != null) {
                dispatcher3.setReadTimeout(60000);
            }
            WebSocketClient dispatcher4 = client.socket;
            if (dispatcher4 != null) {
                dispatcher4.enableAutomaticReconnection(5000L);
            }
            TrustManager[] trustManagers = {new SocketTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            WebSocketClient dispatcher5 = client.socket;
            if (dispatcher5 != null) {
                Intrinsics.checkNotNullExpressionValue(sslContext, "sslContext");
                dispatcher5.sslSocketFactory = sslContext.getSocketFactory();
            }
            WebSocketClient dispatcher6 = client.socket;
            if (dispatcher6 != null) {
                dispatcher6.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
