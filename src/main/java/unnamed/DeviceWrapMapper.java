/*
 * An Rx mapping function that takes a pair whose first element is a cached device and returns a
 * new RemoteDeviceInfo built from it. The second element is ignored, and a null first element
 * throws.
 */
package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceWrapMapper<T, R> implements Function {
    public static final DeviceWrapMapper INSTANCE = new DeviceWrapMapper();

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair)value;
        Object first = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        CachedRemoteDevice device = (CachedRemoteDevice)first;
        return new RemoteDeviceInfo(device);
    }
}
