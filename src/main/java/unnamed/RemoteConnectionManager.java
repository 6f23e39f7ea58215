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

public final class RemoteConnectionManager {
    public final String baseUrl;
    public final AppDatabase database;
    public final ArrayList<NamedSource> portList;
    public final Presenter<ConnectionState> state;
    public SocketClient webSocket;

    public SocketConnectionInfo connectionInfo;
    public PairingSession pairing;
    public final Application app;

    public RemoteConnectionManager(Application app) {
        fw6.e(app, "app");
        this.app = app;
        this.baseUrl = "%domain://%host:%port/api/v2/channels/samsung.remote.control?name=V2F0Y2ggUmVtb3Rl&token=";
        this.database = AppDatabase.Companion.getInstance(app);
        this.state = new Presenter<>();
        this.portList = vt6.a(new NamedSource[]{new NamedSource(8002, "wss", null, 4), new NamedSource(8001, "ws", null, 4), new NamedSource(55000, "ws", null, 4)});
    }

    public final String parseEvent(String message) {
        String event;
        fw6.e(message, "message");
        try {
            JsonEntry entry = AppUtils.toJsonObject(message).get("event");
            fw6.d(entry, "message.toJsonObject().get(\"event\")");
            event = entry.getAsString();
            fw6.d(event, "message.toJsonObject().get(\"event\").asString");
        } catch (Exception e) {
            event = "";
        }
        return event;
    }

    public final void connect(String host, int portIndex, String friendlyName, StatusCallback<? super String, qt6> callback) {
        SocketAuthenticationInfo data;
        fw6.e(host, "host");
        fw6.e(friendlyName, "friendlyName");
        fw6.e(callback, "callback");
        NamedSource namedSource = this.portList.get(portIndex);
        fw6.d(namedSource, "portList[portIndex]");
        NamedSource source = namedSource;
        SocketClient socketClient = this.webSocket;
        if (socketClient != null) {
            socketClient.close();
        }
        String hostUrl = mx6.m(mx6.m(this.baseUrl, "%domain", source.scheme, false, 4), "%host", host, false, 4);
        SocketConnectionInfo socketConnectionInfo = this.connectionInfo;
        String token = (socketConnectionInfo == null || (data = socketConnectionInfo.getData()) == null) ? null : data.getToken();
        if (token == null) {
            token = "";
        }
        String url = mx6.m(mx6.m(hostUrl, "&token=", (token.length() == 0 ? 1 : 0) == 0 ? AppUtils2.concatStrings("&token=", token) : "", false, 4), "%port", String.valueOf(source.port), false, 4);
        // the pairing token is masked before the URL is logged
        AppUtils.showLogDefaultTag(token.length() == 0 ? url : url.replace(token, "***"), null, 1);
        SocketClient client = new SocketClient(url);
        this.webSocket = client;
        ChannelEventHandler closeHandler = new ChannelEventHandler(1, this, source, host, friendlyName, callback);
        ChannelEventHandler messageHandler = new ChannelEventHandler(0, this, source, callback, host, closeHandler);
        client.onMessage = messageHandler;
        client.onClosed = new EmptyResultCallback(closeHandler);
        client.onError = new ErrorCallback(closeHandler);
        try {
            zu7 dispatcher = client.socket;
            if (dispatcher != null) {
                dispatcher.c();
            }
            client.socket = new ClientSocketListener(client, new URI(client.uri));
            zu7 dispatcher2 = client.socket;
            if (dispatcher2 != null) {
                dispatcher2.m(10000);
            }
            zu7 dispatcher3 = client.socket;
            if (dispatcher3 != null) {
                dispatcher3.n(60000);
            }
            zu7 dispatcher4 = client.socket;
            if (dispatcher4 != null) {
                dispatcher4.e(5000L);
            }
            TrustManager[] trustManagers = {new SocketTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            zu7 dispatcher5 = client.socket;
            if (dispatcher5 != null) {
                fw6.d(sslContext, "sslContext");
                dispatcher5.l = sslContext.getSocketFactory();
            }
            zu7 dispatcher6 = client.socket;
            if (dispatcher6 != null) {
                dispatcher6.d();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
