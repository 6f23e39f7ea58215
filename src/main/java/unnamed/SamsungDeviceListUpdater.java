/*
 * Refreshes the repository's device map from a list of discovered UPnP devices. Devices whose
 * friendly name contains Samsung in any case are added or updated under their descriptor host, and
 * each one gets a DeviceUpdateRunnable on its own thread. Map entries whose device is absent from
 * the incoming list lose that device. Entries left with neither device nor service are removed,
 * and then the remaining values are published to devicesSubject. selectedDeviceSubject is set
 * again whenever the current device is touched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Kotlin one-argument function object; invoke expects a List of RemoteDevice and returns Unit.
 */
public final class SamsungDeviceListUpdater extends Lambda implements Function1 {

    public final DeviceRepository repository;

    @Override
    public Object invoke(Object obj) {
        List upnpDeviceList = (List) obj;
        final ArrayList arrayList = new ArrayList();
        for (Object next : upnpDeviceList) {
            String friendlyName = ((RemoteDevice) next).getDetails().getFriendlyName();
            Intrinsics.checkNotNullExpressionValue(friendlyName, "it.details.friendlyName");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperCase = friendlyName.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ROOT");
            String upperCase2 = "Samsung".toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
            // Both sides are upper-cased with Locale.ROOT, so the match ignores case without
            // locale-specific rules; e.g. "Samsung TV" and "SAMSUNG tv" both pass.
            if (upperCase.contains(upperCase2)) {
                arrayList.add(next);
            }
        }
        for (Object next2 : arrayList) {
            RemoteDevice upnpDevice = (RemoteDevice) next2;
            String hostName = AppUtils.getDescriptorHost(upnpDevice);
            RemoteDeviceInfo deviceInfo = (RemoteDeviceInfo) this.repository.deviceList.get(hostName);
            // A host seen for the first time gets a new entry; a known host keeps its entry,
            // including its service, and only swaps in the new device object.
            if (deviceInfo == null) {
                Map deviceList = this.repository.deviceList;
                String hostName2 = AppUtils.getDescriptorHost(upnpDevice);
                Intrinsics.checkNotNullExpressionValue(hostName2, "it.getHost()");
                deviceList.put(hostName2, (Object) new RemoteDeviceInfo(upnpDevice));
            } else {
                deviceInfo.upnpDevice = upnpDevice;
            }
            // A new thread starts for every matched device on every call, including devices
            // already known.
            new Thread(new DeviceUpdateRunnable(upnpDevice, this)).start();
            String host = AppUtils.getDescriptorHost(upnpDevice);
            RemoteDeviceInfo remoteDeviceInfo = this.repository.currentDevice;
            // The host is compared with the current device's display name; when there is no
            // current device, the other side is null.
            if (Intrinsics.areEqual((Object) host, (Object) (remoteDeviceInfo != null ? remoteDeviceInfo.getDisplayName() : null))) {
                MutableLiveData selectedDevice = this.repository.selectedDeviceSubject;
                selectedDevice.setValue(this.repository.currentDevice);
            }
        }
        DeviceRepository repository = this.repository;
        Map deviceList2 = repository.deviceList;
        ArrayList destination = new ArrayList(deviceList2.size());
        // Collect the keys of entries that no longer have a device or a service.
        for (Map.Entry entry : (Set<Map.Entry>) deviceList2.entrySet()) {
            // Searches the whole incoming list, not only the Samsung matches, for a device with
            // the same host as the entry's device; t stays null when none matches.
            Iterator it = upnpDeviceList.iterator();
            Object t;
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                RemoteDevice knownDevice = ((RemoteDeviceInfo) entry.getValue()).upnpDevice;
                if (Intrinsics.areEqual((Object) AppUtils.getDescriptorHost((RemoteDevice) t), (Object) (knownDevice != null ? AppUtils.getDescriptorHost(knownDevice) : null))) {
                    break;
                }
            }
            RemoteDevice upnpDevice2 = (RemoteDevice) t;
            // The entry's device has left the list, so its device is cleared; if it is the current
            // device, selectedDeviceSubject is set again so observers see the change.
            if (upnpDevice2 == null) {
                String displayName = ((RemoteDeviceInfo) entry.getValue()).getDisplayName();
                RemoteDeviceInfo remoteDeviceInfo2 = repository.currentDevice;
                if (Intrinsics.areEqual((Object) displayName, (Object) (remoteDeviceInfo2 != null ? remoteDeviceInfo2.getDisplayName() : null))) {
                    ((RemoteDeviceInfo) entry.getValue()).upnpDevice = null;
                    MutableLiveData selectedDevice = repository.selectedDeviceSubject;
                    selectedDevice.setValue(repository.currentDevice);
                } else {
                    ((RemoteDeviceInfo) entry.getValue()).upnpDevice = null;
                }
            }
            // Adds one slot per entry: the key when both device and service are null, otherwise
            // null, which filterNotNull drops below.
            destination.add(((RemoteDeviceInfo) entry.getValue()).upnpDevice == null && ((RemoteDeviceInfo) entry.getValue()).service == null ? (String) entry.getKey() : null);
        }
        // Removal waits until the entrySet loop ends, so the map is not changed while it is being
        // iterated.
        Iterator it2 = CollectionsKt.filterNotNull(destination).iterator();
        while (it2.hasNext()) {
            repository.deviceList.remove((String) it2.next());
        }
        MutableLiveData devices = repository.devicesSubject;
        Collection values = repository.deviceList.values();
        Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
        // Publishes a list copy of the remaining entries rather than the live values view.
        devices.setValue(CollectionsKt.toList(values));
        return Unit.INSTANCE;
    }

    public SamsungDeviceListUpdater(DeviceRepository deviceRepository) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function.
        super(1);
        this.repository = deviceRepository;
    }
}
