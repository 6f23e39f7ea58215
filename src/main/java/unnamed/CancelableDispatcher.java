/*
 * Holds a shared list of Cancellable listeners plus an enabled flag, and leaves dispatch to
 * subclasses; cancelAll calls cancel on each registered listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancelableDispatcher {
    public CopyOnWriteArrayList<Cancellable> listeners = new CopyOnWriteArrayList<>();
    public boolean enabled;

    public CancelableDispatcher(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void dispatch();

    public final void cancelAll() {
        // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // a cancel call do not disturb this loop.
        Iterator<Cancellable> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            Cancellable cancellable = iterator.next();
            cancellable.cancel();
        }
    }
}
