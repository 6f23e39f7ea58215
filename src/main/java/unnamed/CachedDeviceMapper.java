/*
 * Rx mapping function that pairs the fixed cached device with each incoming reachability value,
 * cast to `Boolean`, as a Kotlin `Pair`.
 */
package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class CachedDeviceMapper<T, R> implements Function {
    public final CachedRemoteDevice device;

    public CachedDeviceMapper(final CachedRemoteDevice device) {
        this.device = device;
    }

    @Override
    public Object apply(final Object reachable) {
        return new Pair<>(this.device, (Boolean) reachable);
    }
}
