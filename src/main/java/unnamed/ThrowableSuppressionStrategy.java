/*
 * Keeps suppressed exceptions in a side map keyed by references to the primary throwable. Before
 * each add, it prunes the entries whose reference keys the queue reports as cleared.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public final class ThrowableSuppressionStrategy extends SuppressionStrategy {
    public final SuppressedExceptionMap suppressions = new SuppressedExceptionMap();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");

        SuppressedExceptionMap suppressions = this.suppressions;
        Reference<? extends Throwable> reference;
        // drop entries whose throwables were garbage collected
        for (reference = suppressions.referenceQueue.poll(); reference != null;
             reference = suppressions.referenceQueue.poll())
            suppressions.map.remove(reference);

        // This key has no queue because it only serves the lookup; the key actually stored is
        // registered with the queue so it can be pruned later.
        ThrowableKey ref = new ThrowableKey(throwable, null);
        List<Throwable> list = suppressions.map.get(ref);
        if (list == null) {
            list = new Vector<Throwable>(2);
            // If two threads add to the same throwable at once, putIfAbsent lets one list win and
            // the other thread adopts it, so no suppressed exception is lost.
            List<Throwable> list1 = suppressions.map.putIfAbsent(
                    new ThrowableKey(throwable, suppressions.referenceQueue), list);
            if (list1 != null)
                list =  list1;
        }
        // Vector synchronizes each add, so concurrent adds to one list are all kept.
        list.add(suppressed);
    }
}
