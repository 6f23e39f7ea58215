/*
 * Lazily creates one process-wide PackageHelper and hands the same instance to every caller.
 */
package unnamed;

import android.content.Context;

public class ContextCacheHolder {

    public static ContextCacheHolder INSTANCE = new ContextCacheHolder();

    public PackageHelper instance = null;

    public static PackageHelper getInstance(Context context) {
        // Locking on the holder makes the null check and the creation atomic, so concurrent first
        // calls build only one helper.
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                // The application context is preferred, so the cached helper is not bound to a
                // caller's shorter-lived context; the first caller's context decides.
                Context actualContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.instance = new PackageHelper(actualContext);
            }
            return INSTANCE.instance;
        }
    }
}
