/*
 * A mutable record of one websocket attempt. Port and scheme are fixed, while result can be
 * overwritten with each try.
 */
package unnamed;

/**
 * One websocket port the connection tries (port and scheme, e.g. 8002 "wss") with the result of the
 * last try there: the event that ended it ("ms.channel.connect", "ms.channel.unauthorized") or ""
 * when the socket failed or closed; null while it has not been tried.
 */
public final class SocketEvent {
    public final int port;
    public final String scheme;
    /**
     * Not final, so the outcome of each try can be stored here; null, an empty string and an event
     * name are three distinct states.
     */
    public String result;

    public SocketEvent(int port, String scheme, String result) {
        this.port = port;
        this.scheme = scheme;
        this.result = result;
    }

    @Override
    public String toString() {
        return "SocketEvent(port=" + this.port + ", scheme=" + this.scheme + ", result=" + this.result + ")";
    }
}
