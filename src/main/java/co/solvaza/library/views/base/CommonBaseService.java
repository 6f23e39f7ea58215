/*
 * Base service that draws a per-instance RxBus identifier lazily from RxBus.generateId and
 * unregisters from RxBus when destroyed.
 */
package co.solvaza.library.views.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Identifiable;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.RxBus;

public class CommonBaseService extends Service implements Identifiable {
    // Id used as this listener's key in RxBus
    public final Lazy identifierLazy = LazyKt.lazy(IdentifierProvider.INSTANCE);

    @Override
    public int getIdentifier() {
        return ((Number) identifierLazy.getValue()).intValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.INSTANCE.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
