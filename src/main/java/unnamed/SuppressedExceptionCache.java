/*
 * Holds lists of suppressed exceptions per throwable under weak keys, with a reference queue for
 * throwables that have been reclaimed.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressedExceptions = new ConcurrentHashMap<WeakThrowableKey, List<Throwable>>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
