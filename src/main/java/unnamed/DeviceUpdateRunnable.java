/*
 * Fetches a UPnP-found TV's device info off the main thread, then applies it on the main thread.
 * The host comes from the UPnP descriptor, and a failed fetch is logged and ends the run without
 * touching the list. On success, the main-looper task sets the service on the entry for that host
 * and republishes all entries through devicesSubject.
 */
package unnamed;

import org.fourthline.cling.model.meta.RemoteDevice;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs on a thread of its own for a TV found over UPnP: asks the TV for its device info and, when
 * it answers, attaches that service to the TV's entry in the device list (which gives the entry its
 * version) and publishes the list again, on the main thread.
 */
public final class DeviceUpdateRunnable implements Runnable {
    public final RemoteDevice upnpDevice;
    public final SamsungDeviceListUpdater updater;

    public DeviceUpdateRunnable(RemoteDevice upnpDevice, SamsungDeviceListUpdater updater) {
        this.upnpDevice = upnpDevice;
        this.updater = updater;
    }

    @Override
    public void run() {
        final String host = AppUtils.getDescriptorHost(this.upnpDevice);
        final DeviceService service;
        try {
            // This is a blocking call with 2000 passed as the timeout to getByURI; it is why this
            // work runs off the main thread.
            service = DeviceService.getByURI(DeviceService.deviceInfoUri(host, DeviceService.DEVICE_INFO_PORT), 2000);
        } catch (IOException e) {
            AppUtils.showLog("No device info from " + host + ": " + e.getMessage());
            return;
        }
        // The map update and the republish are posted to the main looper rather than done on this
        // worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DeviceRepository repository = DeviceUpdateRunnable.this.updater.repository;
                RemoteDeviceInfo entry = repository.deviceList.get(host);
                if (entry == null) {
                    // The host's entry may have gone while the request ran; then the answer is
                    // dropped.
                    return;
                }
                entry.service = service;
                // A new ArrayList is published, so observers get a list that later changes to the
                // map don't alter.
                repository.devicesSubject.setValue(new ArrayList<>(repository.deviceList.values()));
            }
        });
    }
}
