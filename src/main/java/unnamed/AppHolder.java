/*
 * Static holder of the application; it is null until set.
 */
package unnamed;

import co.solvaza.library.views.BaseApplication;

/**
 * The running application, set by MyApplication.onCreate.
 */
public final class AppHolder {
    public static BaseApplication instance;

    private AppHolder() {
    }
}
