/*
 * Wraps a given CoroutineScope and exposes that scope's context as its own, so launching in
 * AppScope means launching in that scope. The application is kept alongside.
 */
package unnamed;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application's coroutine scope: work launched in it lives as long as the app.
 */
public final class AppScope implements CoroutineScope {
    public final Application application;
    public final CoroutineScope scope;

    public AppScope(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
