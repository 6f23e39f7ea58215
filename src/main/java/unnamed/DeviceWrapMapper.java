package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;

public final class DeviceWrapMapper<T, R> implements ValueMapper {
    public static final DeviceWrapMapper INSTANCE = new DeviceWrapMapper();

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair)value;
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        CachedRemoteDevice device = (CachedRemoteDevice)first;
        return new RemoteDeviceInfo(device);
    }
}
