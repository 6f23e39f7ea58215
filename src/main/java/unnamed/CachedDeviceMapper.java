package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;

public final class CachedDeviceMapper<T, R> implements Mapper {
    public final CachedRemoteDevice device;

    public CachedDeviceMapper(final CachedRemoteDevice device) {
        this.device = device;
    }

    @Override
    public Object map(final Object o) {
        return new Pair<>(this.device, (Boolean) o);
    }
}
