package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.SocketConnectionData;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tv.TvStandIn;
import unnamed.ConnectionState;
import unnamed.DeviceRepository;
import unnamed.RemoteConnectionManager;
import unnamed.RemoteDeviceInfo;
import unnamed.ViewIds;

/** J4: the main screen connects to the TV picked in discovery, keeps its token, and a remote key reaches the TV. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void connectsToTheSelectedTvStoresItsTokenAndSendsVolumeUp() throws Exception {
    TvStandIn tv = TvStandIn.start();
    try {
      // As a fresh start and the discovery screen leave it: the picked TV is the current and selected device.
      RemoteConnectionManager.instance = null;
      DeviceRepository devices = DeviceRepository.instance = new DeviceRepository(app);
      devices.currentDevice = new RemoteDeviceInfo(new CachedRemoteDevice("127.0.0.1", tv.name, "2.0.25"));
      devices.selectedDeviceSubject.setValue(devices.currentDevice);

      Activity main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
      waitFor(() -> {
        ConnectionState state = devices.discoveryManager.connectionState.getValue();
        return state != null && state.connected;
      });
      assertEquals(View.GONE, main.findViewById(ViewIds.connectionTutorialContainer).getVisibility());
      SocketConnectionData saved = Executors.newSingleThreadExecutor().submit(
          (Callable<SocketConnectionData>) () -> AppDatabase.Companion.getInstance(app).myDao().getConnectionData("127.0.0.1")).get();
      assertEquals(8002, saved.getPort());
      assertTrue(saved.getJsonInfo(), saved.getJsonInfo().matches(".*\"token\":\"[0-9]{8}\".*"));

      View volume = main.findViewById(ViewIds.volumeContainer);
      assertFalse(volume.getHeight() == 0);
      long now = SystemClock.uptimeMillis();
      volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 1, 0));
      volume.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 1, 0));
      waitFor(() -> tv.received.stream().anyMatch(m -> m.contains("\"DataOfCmd\":\"KEY_VOLUP\"")));
    } finally {
      tv.stop();
    }
  }

  /** Runs the main looper until the condition holds; fails after 10 s. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(condition.getAsBoolean());
  }
}
