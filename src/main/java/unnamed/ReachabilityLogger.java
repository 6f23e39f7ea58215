/*
 * A consumer for the reachability stream that writes each result to the log as ip:port reachable:
 * true or false.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** Logs each answer of the probe of ip:port. */
public final class ReachabilityLogger implements Consumer<Boolean> {
    public final String ip;
    public final int port;

    public ReachabilityLogger(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    @Override
    public void accept(Boolean reachable) {
        AppUtils.showLog(this.ip + ":" + this.port + " reachable: " + reachable);
    }
}
