/*
 * Source for a one-shot observable that probes a TCP endpoint; the blocking connect runs on
 * whatever thread subscribes.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Tries one TCP connection to ip:port within timeout milliseconds and emits whether it was accepted; a failure is false, never an error. */
public final class ReachabilityCheck implements ObservableOnSubscribe<Boolean> {
    public final String ip;
    public final int port;
    public final int timeout;

    public ReachabilityCheck(String ip, int port, int timeout) {
        this.ip = ip;
        this.port = port;
        this.timeout = timeout;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        boolean reachable;
        try (Socket socket = new Socket()) {
            // A timeout of 0 waits with no limit. The socket is closed by try-with-resources after
            // both success and failure.
            socket.connect(new InetSocketAddress(this.ip, this.port), this.timeout);
            reachable = true;
        } catch (IOException | IllegalArgumentException e) {
            reachable = false;
        }
        emitter.onNext(reachable);
        emitter.onComplete();
    }
}
