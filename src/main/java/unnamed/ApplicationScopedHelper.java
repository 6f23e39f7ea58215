/*
 * Plain holder of a non-null application; the constructor throws on null.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper that the cast-detail view model is built with; each one holds the application.
 */
public final class ApplicationScopedHelper {
    public final Application app;

    public ApplicationScopedHelper(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }
}
