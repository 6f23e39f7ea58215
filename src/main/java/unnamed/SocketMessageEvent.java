/*
 * An immutable wrapper around one received text frame, with a toString that prints the frame.
 */
package unnamed;

/**
 * A text frame the TV sent, as posted on the message bus.
 */
public final class SocketMessageEvent {
    public final String message;

    public SocketMessageEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "SocketMessageEvent(message=" + this.message + ")";
    }
}
