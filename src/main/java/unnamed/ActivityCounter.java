/*
 * Static holder of the live-activity count; the class cannot be instantiated.
 */
package unnamed;

/**
 * The number of the app's activities created and not yet destroyed (BaseActivity keeps it), so the
 * TV connection can be closed with the last one.
 */
public final class ActivityCounter {
    public static int count;

    private ActivityCounter() {
    }
}
