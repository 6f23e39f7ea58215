/*
 * Handles each service found by a TV search. The service is stored in the repository's device map
 * under its URI host, either as a new RemoteDeviceInfo or by replacing the service of the existing
 * entry. If that host equals the current device's display name, the current device is emitted
 * again. A background thread then saves a cached copy, and the whole device list is published.
 */
package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.MyDao;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdateListener implements TvSearch.OnServiceFoundListener {
   public final DeviceRepository repository;

   public DeviceUpdateListener(DeviceRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void onFound(DeviceService it) {
      AppUtils.showLog(it.toString());
      // The URI host is the map key, so a service found again at the same host updates its entry
      // instead of adding a duplicate.
      RemoteDeviceInfo device = this.repository.deviceList.get(AppUtils.getUriHost(it));
      if (device == null) {
         this.repository.deviceList.put(AppUtils.getUriHost(it), new RemoteDeviceInfo(it));
      } else {
         device.service = it;
      }

      String deviceId = AppUtils.getUriHost(it);
      boolean matches;
      if (this.repository.currentDevice != null) {
         String currentId = this.repository.currentDevice.getDisplayName();
         matches = Intrinsics.areEqual(deviceId, currentId);
      } else {
         // With no current device this compares the host with null, so it matches only when the
         // host itself is null.
         matches = Intrinsics.areEqual(deviceId, null);
      }

      if (matches) {
         this.repository.selectedDeviceSubject.setValue(this.repository.currentDevice);
      }

      // The database insert runs on a new thread each time, which keeps the DAO call off the
      // caller's thread.
      new Thread(new Runnable() {
         @Override
         public final void run() {
            MyDao dao = DeviceUpdateListener.this.repository.database.myDao();
            // The entry is read again when the thread runs, so it reflects any changes made to the
            // map in the meantime.
            RemoteDeviceInfo entry = DeviceUpdateListener.this.repository.deviceList.get(AppUtils.getUriHost(it));
            CachedRemoteDevice cached;
            if (entry != null) {
               cached = new CachedRemoteDevice(entry.getDisplayName(), DeviceListAdapter.friendlyName(entry), entry.getVersion());
            } else {
               cached = null;
            }

            // If the entry was removed before the thread ran, this throws and nothing is inserted.
            Intrinsics.checkNotNull(cached);
            dao.insertCachedRemoteDevice(cached);
         }
      }).start();
      // toList copies the map values, so observers get a list that later map changes do not alter.
      this.repository.devicesSubject.setValue(CollectionsKt.toList(this.repository.deviceList.values()));
   }
}
