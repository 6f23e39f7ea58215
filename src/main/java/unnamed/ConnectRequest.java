/*
 * Observable source that runs one connection attempt each time it is subscribed. subscribe reads
 * the saved row for host, parses its JSON into SocketConnectionInfo, stores the result on the
 * manager and clears every port result. It then calls manager.connect with an Outcome, which
 * forwards each reported string to the emitter. The manager's connectionInfo and portList are
 * shared with the manager, and this code overwrites them before connect reads them.
 */
package unnamed;

import co.solvaza.samsungremote.database.SocketConnectionData;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.SocketConnectionInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One connect attempt to host: loads the connection data saved for host (so its token is sent
 * again), marks every port untried and connects from portIndex (null: the first port), emitting
 * each outcome the manager reports ("ms.channel.connect", "ms.channel.unauthorized" or "").
 */
public final class ConnectRequest<T> implements ObservableOnSubscribe<String> {
    public final RemoteConnectionManager manager;
    public final String host;
    public final Integer portIndex;
    public final String friendlyName;

    public ConnectRequest(RemoteConnectionManager manager, String host, Integer portIndex, String friendlyName) {
        this.manager = manager;
        this.host = host;
        this.portIndex = portIndex;
        this.friendlyName = friendlyName;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) {
        // This database read runs on whichever thread subscribes, so the subscribeOn scheduler of
        // the caller decides where it happens.
        SocketConnectionData saved = this.manager.database.myDao().getConnectionData(this.host);
        SocketConnectionInfo info = null;
        if (saved != null) {
            try {
                info = AppUtils.buildGson().fromJson(saved.getJsonInfo(), SocketConnectionInfo.class);
            } catch (RuntimeException e) {
                // Unreadable JSON is only logged: info stays null and the attempt goes on as for a
                // host with nothing saved.
                AppUtils.showLog("Saved connection data unreadable: " + e.getMessage());
            }
        }
        // Assigned even when null, so connection info left from an earlier host is never reused
        // for this one.
        this.manager.connectionInfo = info;
        for (SocketEvent port : this.manager.portList) {
            // Results are cleared before connect so that answers from the previous attempt can't
            // be taken for this one.
            port.result = null;
        }
        // A null portIndex starts at port 0; for example, a portIndex of 2 starts at the third
        // entry.
        this.manager.connect(this.host, this.portIndex != null ? this.portIndex : 0, this.friendlyName, new Outcome(emitter));
    }

    /** Hands each outcome on to the subscriber. */
    static final class Outcome extends Lambda implements Function1 {
        final ObservableEmitter<String> emitter;

        Outcome(ObservableEmitter<String> emitter) {
            super(1);
            this.emitter = emitter;
        }

        @Override
        public Object invoke(Object outcome) {
            // The cast fails if the manager ever reports a non-String. Only onNext is called on
            // the emitter, so the stream ends only when the subscriber disposes it.
            this.emitter.onNext((String) outcome);
            return Unit.INSTANCE;
        }
    }
}
