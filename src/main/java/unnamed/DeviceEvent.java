/*
 * Carries one RemoteDeviceInfo, which may be null; toString prints its display name in place of
 * the whole object.
 */
package unnamed;

/**
 * Bus event about a TV: the device it concerns.
 */
public final class DeviceEvent {
    public final RemoteDeviceInfo device;

    public DeviceEvent(RemoteDeviceInfo device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "DeviceEvent(device=" + (this.device != null ? this.device.getDisplayName() : null) + ")";
    }
}
