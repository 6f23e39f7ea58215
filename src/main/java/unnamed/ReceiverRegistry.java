/*
 * Keeps one broadcast receiver registered while the registered flag is set or any listener is
 * present, and fans state values out to those listeners. Subclasses turn received intents into
 * state through handleBroadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ReceiverRegistry<StateT> {

    public final Logger2 manager;
    public final IntentFilter filter;
    public final Context context;
    public final Set<StateCallback<StateT>> listeners = new HashSet<>();
    public com.google.android.play.core.listener.a receiver = null;
    public volatile boolean registered = false;

    public ReceiverRegistry(Logger2 manager, IntentFilter filter, Context context) {
        this.manager = manager;
        this.filter = filter;
        Context t1 = context.getApplicationContext();
        // Prefers the application context and falls back to the given context when that returns
        // null.
        this.context = t1 != null ? t1 : context;
    }

    public abstract void handleBroadcast(Context context, Intent intent);

    public final void updateRegistration() {
        // Registers only when no receiver exists yet, so repeated calls don't register a second
        // one.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            com.google.android.play.core.listener.a a1 = (this.receiver = new com.google.android.play.core.listener.a(this));
            this.context.registerReceiver(a1, this.filter);
        }
        // Unregisters and drops the receiver once the flag is off and no listener remains; a later
        // call can then register a new one.
        if (!this.registered && this.listeners.isEmpty()) {
            com.google.android.play.core.listener.a a1 = this.receiver;
            if (a1 == null) {
                return;
            }
            this.context.unregisterReceiver(a1);
            this.receiver = null;
        }
    }

    public final synchronized void notifyListeners(StateT stateT) {
        // Iterates over a copy, so a callback that adds or removes listeners doesn't disturb the
        // loop over the live set.
        HashSet<StateCallback<StateT>> callbacks = new HashSet<>(this.listeners);
        Iterator<StateCallback<StateT>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            StateCallback<StateT> next = iterator.next();
            next.onStateUpdate(stateT);
        }
    }
}
