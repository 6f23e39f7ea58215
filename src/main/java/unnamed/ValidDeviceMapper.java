/*
 * An Rx mapping function for the device flatMap. For each cached device, it returns that device's
 * checkValid() stream mapped through a CachedDeviceMapper built with the same device.
 */
package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import io.reactivex.functions.Function;

public final class ValidDeviceMapper<T, R> implements Function {
    public static final ValidDeviceMapper INSTANCE = new ValidDeviceMapper();

    @Override
    public Object apply(Object value) {
        CachedRemoteDevice device = (CachedRemoteDevice)value;
        return device.checkValid().map(new CachedDeviceMapper<>(device));
    }
}
