/*
 * Thread-safe lazy value: getValue runs the initializer at most once, caches the result in a
 * volatile field and then drops the initializer. Before initialization the value holds the shared
 * SharedInstanceHolder.instance marker, compared by reference, so a null result is cached like any
 * other. Serialization writes a Constant with the computed value in place of this object, which
 * forces initialization first.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy<T> implements ValueProvider<T>, Serializable {
    public Function0<? extends T> initializer;
    /**
     * Volatile so the unlocked fast path in getValue sees a fully published value.
     */
    public volatile Object value;
    /**
     * The constructor sets this to the instance itself, so outside code synchronizing on this
     * object shares the initialization lock.
     */
    public final Object lock;

    public SafeLazy(final Function0 initializer, final Object lockArgument, int defaultsMask) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        final int lockDefaulted = defaultsMask & 0x2;
        this.initializer = initializer;
        this.value = SharedInstanceHolder.instance;
        this.lock = this;
    }
    
    private final Object writeReplace() {
        return new Constant<Object>(this.getValue());
    }

    @Override
    public T getValue() {
        final Object current = this.value;
        final SharedInstanceHolder uninitialized = SharedInstanceHolder.instance;
        if (current != uninitialized) {
            return (T)current;
        }
        Object result;
        // Double-checked initialization under the lock
        synchronized (this.lock) {
            result = this.value;
            // Rechecked under the lock so a thread that lost the race uses the value the winner
            // stored.
            if (result == uninitialized) {
                final Function0<? extends T> initializer2 = this.initializer;
                Intrinsics.checkNotNull(initializer2);
                // If the initializer throws, the value stays the marker and the initializer is
                // kept, so a later call tries again.
                result = initializer2.invoke();
                this.value = result;
                // Dropping the initializer frees whatever it captured; it is not used again once a
                // value is stored.
                this.initializer = null;
            }
        }
        return (T)result;
    }
    
    @Override
    public String toString() {
        final Object value = this.value;
        boolean initialized;
        // toString never triggers initialization; until it happens, it returns a fixed message.
        if (value != SharedInstanceHolder.instance) {
            initialized = true;
        }
        else {
            initialized = false;
        }
        String s2;
        if (initialized) {
            s2 = String.valueOf(this.getValue());
        }
        else {
            s2 = "Lazy value not initialized yet.";
        }
        return s2;
    }
}
