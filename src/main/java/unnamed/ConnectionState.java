/*
 * A snapshot of one connection attempt: whether it connected, and its own copy of each port's
 * event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a connection attempt: connected or not, and what each port answered.
 */
public final class ConnectionState {
    public final boolean connected;
    public final List<SocketEvent> events;

    public ConnectionState(boolean connected, List<SocketEvent> events) {
        this.connected = connected;
        // A copy: the manager's port list is reset by the next attempt.
        this.events = new ArrayList<>();
        for (SocketEvent event : events) {
            // Each event is rebuilt from port, scheme and result, so a later reset of the
            // manager's events leaves this copy unchanged. A null events list throws here.
            this.events.add(new SocketEvent(event.port, event.scheme, event.result));
        }
    }

    @Override
    public String toString() {
        return "ConnectionState(connected=" + this.connected + ", events=" + this.events + ")";
    }
}
