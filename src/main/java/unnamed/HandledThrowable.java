/*
 * Wraps a Throwable with a handled flag kept as a volatile int so the static field updater can
 * change it atomically; isHandled treats any nonzero value as handled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {

    public final Throwable cause;

    private volatile int _handled;

    public static final AtomicIntegerFieldUpdater _handled$FU = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public HandledThrowable(Throwable cause, boolean handled, int mask) {
        // Bit 2 of mask forces handled to false, so mask 2 with handled true still starts
        // unhandled.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + this.cause + ']';
    }
}
