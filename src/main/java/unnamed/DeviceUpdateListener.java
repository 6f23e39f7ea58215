package unnamed;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.MyDao;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdateListener implements TvSearch.OnServiceFoundListener {
   public final DeviceRepository manager;

   public DeviceUpdateListener(DeviceRepository manager) {
      this.manager = manager;
   }

   @Override
   public final void onFound(DeviceService it) {
      AppUtils.showLog(it.toString());
      // Devices are keyed by URI host. A known host keeps its entry and only has its service
      // replaced.
      RemoteDeviceInfo device = this.manager.deviceList.get(AppUtils.getUriHost(it));
      if (device == null) {
         this.manager.deviceList.put(AppUtils.getUriHost(it), new RemoteDeviceInfo(it));
      } else {
         device.service = it;
      }

      String deviceId = AppUtils.getUriHost(it);
      boolean matches;
      if (this.manager.currentDevice != null) {
         String currentId = this.manager.currentDevice.getDisplayName();
         matches = Intrinsics.areEqual(deviceId, currentId);
      } else {
         matches = Intrinsics.areEqual(deviceId, null);
      }

      if (matches) {
         // The current device is re-published when the updated host matches its id.
         this.manager.selectedDeviceSubject.setValue(this.manager.currentDevice);
      }

      // The database write runs on a new thread and re-reads the entry there rather than using the
      // one above.
      new Thread(new Runnable() {
         @Override
         public final void run() {
            MyDao dao = DeviceUpdateListener.this.manager.database.myDao();
            RemoteDeviceInfo entry = DeviceUpdateListener.this.manager.deviceList.get(AppUtils.getUriHost(it));
            CachedRemoteDevice cached;
            if (entry != null) {
               cached = new CachedRemoteDevice(entry.getDisplayName(), DeviceListAdapter.friendlyName(entry), entry.getVersion());
            } else {
               cached = null;
            }

            Intrinsics.checkNotNull(cached);
            dao.insertCachedRemoteDevice(cached);
         }
      }).start();
      // The whole device collection is published after every update, not just the changed device.
      this.manager.devicesSubject.setValue(CollectionsKt.toList(this.manager.deviceList.values()));
   }
}
