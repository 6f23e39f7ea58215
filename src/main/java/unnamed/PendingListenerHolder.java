/*
 * Enum singleton exposing one shared atomic slot for a callback, empty at start.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum PendingListenerHolder implements Listener {
   INSTANCE;

   public static final AtomicReference<IntentListCallback> listenerRef = new AtomicReference<>(null);
}
