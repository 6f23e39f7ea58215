/*
 * Checks discovery end to end against a TvStandIn server on the local host, and checks the
 * cached-device path of DeviceRepository on its own. The first test builds the UPnP discovery
 * service by hand and hands its binder to the discovery screen. It then runs the main looper until
 * the TV's row is complete, taps that row, and checks the next activity and the repository's
 * selection. The second test writes a cached row to Room and loads the cached devices twice: once
 * with no TV answering and once with a TV running.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.libs.UPnp.discovery.UPnpDiscoveryService;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import tv.TvStandIn;
import unnamed.DeviceRepository;
import unnamed.ViewIds;

/** Discovery: the stand-in TV shows in the discovery list; picking it selects it and opens the main screen; a cached TV shows only while it answers. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void theTvFoundIsListedAndPickingItOpensTheMainScreen() throws Exception {
    DeviceRepository.instance = null; // no TVs left from an earlier test in this JVM
    TvStandIn tv = TvStandIn.start();
    // Robolectric starts no bound service: the screen gets the binder of a service built here.
    ServiceController<UPnpDiscoveryService> upnp = Robolectric.buildService(UPnpDiscoveryService.class).create();
    // Any bindService call for this component name is answered with that binder, so the screen
    // binds to the service built above.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, UPnpDiscoveryService.class), upnp.get().onBind(new Intent()));
    try {
      DiscoveryView screen = Robolectric.buildActivity(DiscoveryView.class).setup().get();
      RecyclerView list = screen.findViewById(ViewIds.deviceList);
      // Until the TV's row has both its UPnP device and its device info.
      for (int i = 0; i < 100 && !(list.getChildCount() == 1 && upnpAndSdkFound()); i++) {
        // Each round advances the main looper 100 ms and sleeps 100 ms of real time for the
        // network threads. After 100 rounds, about 10 s, the loop just stops and the asserts below
        // fail instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
      }
      // The count text and the row's name and address are read only after the loop has seen
      // exactly one row.
      assertEquals("1 TV found", ((TextView) screen.findViewById(ViewIds.deviceCountTextView)).getText().toString());
      View row = list.getChildAt(0);
      assertEquals(tv.name, ((TextView) row.findViewById(ViewIds.deviceNameTextView)).getText().toString());
      // The TV answers on the loopback address, so its row shows 127.0.0.1.
      assertEquals("127.0.0.1", ((TextView) row.findViewById(ViewIds.deviceIp)).getText().toString());

      // The tap draws the row until an activity start is queued. Peek leaves the queued intent in
      // place so that the next line can take it.
      tap(row, () -> shadowOf(app).peekNextStartedActivity() != null);
      Intent next = shadowOf(app).getNextStartedActivity();
      assertNotNull(next);
      assertEquals(MainActivityPhoneView.class.getName(), next.getComponent().getClassName());
      // Picking a TV also finishes the discovery screen.
      assertTrue(screen.isFinishing());
      DeviceRepository repository = DeviceRepository.instance;
      // The tapped TV becomes the current device, and it is the very object published to
      // selectedDeviceSubject.
      assertEquals("127.0.0.1", repository.currentDevice.getDisplayName());
      assertSame(repository.currentDevice, repository.selectedDeviceSubject.getValue());
    } finally {
      // This runs even when an assert fails, so the service and the TV session do not carry into
      // later tests.
      upnp.destroy();
      Looping.stopTv(tv);
    }
  }

  @Test
  public void aCachedTvIsListedOnlyWhileItAnswers() throws Exception {
    DeviceRepository repository = new DeviceRepository(app);
    // Room refuses queries on the main thread, which is the test's thread under Robolectric, so
    // the insert runs on its own thread. The join makes sure the row exists before devices are
    // loaded.
    Thread insert = new Thread(() -> repository.database.myDao().insertCachedRemoteDevice(new CachedRemoteDevice("127.0.0.1", "Cached TV", "2.0")));
    insert.start();
    insert.join();
    repository.loadCachedDevices(); // nothing answers on 8002, 8001 or 55000
    // Waits for the first published list, then checks that the unanswered cached TV was left out
    // of it.
    Looping.waitFor(() -> repository.devicesSubject.getValue() != null);
    assertTrue(repository.devicesSubject.getValue().isEmpty());

    TvStandIn tv = TvStandIn.start();
    try {
      // The same cached row is loaded again, now with the TV answering on the loopback address.
      repository.loadCachedDevices();
      Looping.waitFor(() -> !repository.devicesSubject.getValue().isEmpty());
      // Entries are keyed by IP, and the entry keeps the cached row whose friendly name is the
      // inserted one.
      assertEquals("Cached TV", repository.deviceList.get("127.0.0.1").cachedDevice.getFriendlyName());
    } finally {
      tv.stop();
    }
  }

  /**
   * The loop condition short-circuits, so this is called only once the list shows one row. It is
   * true once any device has both its UPnP device and its service set.
   */
  private static boolean upnpAndSdkFound() {
    return DeviceRepository.instance.deviceList.values().stream().anyMatch(d -> d.upnpDevice != null && d.service != null);
  }
}
