package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;

public final class ValidDeviceMapper<T, R> implements ValueMapper {
    public static final ValidDeviceMapper INSTANCE = new ValidDeviceMapper();

    @Override
    public Object apply(Object value) {
        CachedRemoteDevice device = (CachedRemoteDevice)value;
        return device.checkValid().map(new CachedDeviceMapper<>(device));
    }
}
