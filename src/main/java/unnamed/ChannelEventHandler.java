/*
 * Handles one socket's events for RemoteConnectionManager.connect, which builds two instances over
 * the same port entry. Mode 0 reads incoming JSON messages: it stores a connect reply in the
 * database, or hands a refusal to its mode 1 partner, which it holds in third. Mode 1 runs on
 * close, error or refusal. It marks the port entry as tried, then either connects to the next
 * untried entry of portList or reports the final text to the caller.
 */
package unnamed;

import co.solvaza.samsungremote.database.SocketConnectionData;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketAuthenticationInfo;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketConnectionInfo;

import java.util.Iterator;
import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The meaning of first, second and third depends on mode. For mode 0 they are the caller's
 * callback, the host and the mode 1 handler. For mode 1 they are the host, the friendly name and
 * the caller's callback.
 */
public final class ChannelEventHandler extends Lambda implements Function1 {
    public final int mode;
    public final Object manager;
    public final Object port;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChannelEventHandler(int mode, Object manager, Object port, Object first, Object second, Object third) {
        super(1);
        this.mode = mode;
        this.manager = manager;
        this.port = port;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.mode;
        int index = 0;
        int found = -1;
        if (kind == 0) {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            JsonElement entry = AppUtils.toJsonObject(text).get("event");
            // A missing event field compares as null and matches neither branch, so such messages,
            // like any other event, are ignored and the handler keeps listening.
            if (Intrinsics.areEqual(entry == null ? null : entry.getAsString(), "ms.channel.connect")) {
                SocketConnectionInfo socketConnectionInfo = AppUtils.buildGson().fromJson(text, SocketConnectionInfo.class);
                SocketEvent portEntry = (SocketEvent) this.port;
                String event = socketConnectionInfo.getEvent();
                if (event == null) {
                    event = "";
                }
                // A non-null result marks this port as answered, and an absent event in the parsed
                // reply is stored as an empty string so the mark still holds.
                portEntry.result = event;
                SocketClient socketClient = ((RemoteConnectionManager) this.manager).webSocket;
                if (socketClient != null) {
                    // Clearing onMessage stops this handler from seeing later messages on the same
                    // socket.
                    socketClient.onMessage = null;
                }
                ((Function1) this.first).invoke("ms.channel.connect");
                SocketConnectionInfo savedInfo = ((RemoteConnectionManager) this.manager).connectionInfo;
                SocketAuthenticationInfo savedData = savedInfo == null ? null : savedInfo.getData();
                String savedToken = savedData == null ? null : savedData.getToken();
                // with a saved token, only a reply that carries a token is stored
                if (savedToken != null && savedToken.length() != 0) {
                    SocketAuthenticationInfo data = socketConnectionInfo.getData();
                    String token = data == null ? null : data.getToken();
                    if (token == null || token.length() == 0) {
                        return unit;
                    }
                }
                ((RemoteConnectionManager) this.manager).database.myDao().insertConnectionData(new SocketConnectionData((String) this.second, ((SocketEvent) this.port).port, text));
            } else if (Intrinsics.areEqual(entry == null ? null : entry.getAsString(), "ms.channel.unauthorized")) {
                SocketClient socketClient2 = ((RemoteConnectionManager) this.manager).webSocket;
                if (socketClient2 != null) {
                    socketClient2.onMessage = null;
                }
                // after this socket stops listening: the handler connects the next port's socket
                ((Function1) this.third).invoke("ms.channel.unauthorized");
            }
            return unit;
        } else if (kind != 1) {
            throw null;
        } else {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            SocketEvent portEntry = (SocketEvent) this.port;
            // Setting result takes this port out of the search below; onClosed passes an empty
            // string, which still counts as tried.
            portEntry.result = text;
            // look for the next port that has not been tried yet
            Iterator<SocketEvent> iterator = ((RemoteConnectionManager) this.manager).portList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (iterator.next().result == null) {
                    found = index;
                    break;
                } else {
                    index++;
                }
            }
            if (found != -1) {
                ((RemoteConnectionManager) this.manager).connect((String) this.first, found, (String) this.second, (Function1) this.third);
            } else {
                ((Function1) this.third).invoke(text);
                SocketClient socketClient3 = ((RemoteConnectionManager) this.manager).webSocket;
                if (socketClient3 != null) {
                    socketClient3.close();
                }
            }
            return unit;
        }
    }
}
