/*
 * Drains a messenger connection's pending-request queue and sends each request over Android
 * Messenger IPC. Under the connection's lock it either stops, finishes an idle connection when the
 * queue is empty, or moves the head request into the in-flight map and arms a 30-second timeout
 * task. Outside the lock it builds a Message holding the request's what code, id, reply messenger
 * and a bundle of one-way flag, package name and data. It then sends this through the primary
 * messenger, or through the fallback when the primary is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessengerSendLoop implements Runnable {
    public final MessengerConnection connection;

    public MessengerSendLoop(MessengerConnection messengerConnection) {
        connection = messengerConnection;
    }

    @Override
    public final void run() {
        MessengerConnection conn = connection;
        for (; ; ) {
            PendingRequest polled;
            synchronized (conn) {
                // Any state other than 2 ends the loop at once, even while requests are still
                // queued.
                if (conn.state != 2) {
                    return;
                }
                if (conn.pendingRequests.isEmpty()) {
                    conn.finishIfIdle();
                    return;
                }
                polled = conn.pendingRequests.poll();
                // The request is registered by id and its timeout is armed before sending, so a
                // reply or timeout arriving later can find it in the in-flight map.
                conn.inFlightRequests.put(polled.requestId, polled);
                conn.client.scheduler.schedule(new RequestTimeoutTask(conn, polled), 30L, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(polled);
                StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                sb.append("Sending ");
                sb.append(valueOf);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = conn.client.context;
            Messenger messenger = conn.replyMessenger;
            // The message is built and sent after the lock is released, so the IPC call does not
            // hold the connection's monitor.
            Message obtain = Message.obtain();
            obtain.what = polled.what;
            obtain.arg1 = polled.requestId;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", polled.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", polled.data);
            obtain.setData(bundle);
            try {
                MessengerTarget target = conn.target;
                Messenger messenger2 = target.messenger;
                if (messenger2 != null) {
                    messenger2.send(obtain);
                } else {
                    MessengerWrapper wrapper = target.fallback;
                    if (wrapper != null) {
                        Messenger messenger3 = wrapper.messenger;
                        Objects.requireNonNull(messenger3);
                        messenger3.send(obtain);
                    } else {
                        throw new IllegalStateException("Both messengers are null");
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException fails the connection with code 2 and the exception's message;
                // the next pass then re-checks the state under the lock.
                conn.fail(2, e.getMessage());
            }
        }
    }
}
