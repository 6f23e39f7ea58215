package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import kotlin.jvm.internal.Intrinsics;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Container class that holds information about a remote device
 * Usage: Stores device information from different sources (UPnP, cached, or direct service)
 */
public final class RemoteDeviceInfo {
    /**
     * UpnpDevice - The discovered device from UPnP discovery service
     * May be null if this RemoteDeviceInfo was created from a cached device or direct DeviceService
     */
    public RemoteDevice upnpDevice;
    /**
     * CachedRemoteDevice - The cached device from the local database
     * May be null if this RemoteDeviceInfo was created from an UPnP device or direct DeviceService
     */
    public CachedRemoteDevice cachedDevice;

    /**
     * DeviceService - The device service instance for controlling the device
     * May be null if this RemoteDeviceInfo was created from an UPnP device or cached device
     */
    public DeviceService service;

    /**
     * Creates a RemoteDeviceInfo from an UpnpDevice (discovered through UPnP)
     * @param upnpRemoteDevice The UpnpDevice instance from UPnP discovery
     */
    public RemoteDeviceInfo(RemoteDevice upnpRemoteDevice) {
        Intrinsics.checkNotNullParameter(upnpRemoteDevice, "upnpRemoteDevice");
        this.upnpDevice = upnpRemoteDevice;
    }

    /**
     * Creates a RemoteDeviceInfo from a CachedRemoteDevice (loaded from database)
     * @param cachedRemoteDevice The CachedRemoteDevice instance from the local database
     */
    public RemoteDeviceInfo(CachedRemoteDevice cachedRemoteDevice) {
        Intrinsics.checkNotNullParameter(cachedRemoteDevice, "cachedRemoteDevice");
        this.cachedDevice = cachedRemoteDevice;
    }

    /**
     * Creates a RemoteDeviceInfo from a DeviceService
     * @param service The DeviceService instance for controlling the device
     */
    public RemoteDeviceInfo(DeviceService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * Gets the host of the device
     * Priority: service.host -> upnpDevice details host -> cachedDevice.host -> displayName
     * @return The host string
     */
    public final String getHost() {
        String it;
        String hostName = service != null ? service.host : null;
        if (hostName != null) {
            it = hostName;
        } else {
            RemoteDevice upnpDevice = this.upnpDevice;
            it = (upnpDevice != null && upnpDevice.getDetails() != null && upnpDevice.getDetails().getBaseURL() != null) ? upnpDevice.getDetails().getBaseURL().getHost() : null;
        }
        if (it != null) {
            return it;
        }
        CachedRemoteDevice cachedRemoteDevice = this.cachedDevice;
        it = cachedRemoteDevice != null ? cachedRemoteDevice.getHost() : null;
        return it != null ? it : getDisplayName();
    }

    /**
     * Gets the device version
     * Priority: service.version -> cachedDevice.deviceVersion -> empty string
     * @return The device version string
     */
    public final String getVersion() {
        String serviceVersion = service != null ? service.version : null;
        if (serviceVersion != null) {
            return serviceVersion;
        }
        CachedRemoteDevice cachedRemoteDevice = cachedDevice;
        String it = cachedRemoteDevice != null ? cachedRemoteDevice.getDeviceVersion() : null;

        return it != null ? it : "";
    }

    /**
     * Gets the display name for the device (used as fallback when host is null)
     * Priority: service host if a service is set, else upnpDevice host -> cachedDevice host -> empty string
     * @return The display name string
     */
    public final String getDisplayName() {
        String it;
        if (service != null) {
            it = AppUtils.getUriHost(service);
        } else {
            RemoteDevice upnpDevice = this.upnpDevice;
            it = upnpDevice != null ? AppUtils.getDescriptorHost(upnpDevice) : null;
        }
        if (it != null) {
            return it;
        }
        CachedRemoteDevice cachedRemoteDevice = cachedDevice;
        it = cachedRemoteDevice != null ? cachedRemoteDevice.getHost() : null;
        return it != null ? it : "";
    }
}
