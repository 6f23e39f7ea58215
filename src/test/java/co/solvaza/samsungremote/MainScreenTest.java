package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.SocketConnectionData;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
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

/** The main screen on the TV picked in discovery. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  private TvStandIn tv;
  private DeviceRepository devices;
  private Activity main;

  /** As a fresh start and the discovery screen leave it: the picked TV is the current and selected device. */
  @Before
  public void openTheMainScreenOnTheStandInTv() throws Exception {
    tv = TvStandIn.start();
    RemoteConnectionManager.instance = null;
    devices = DeviceRepository.instance = new DeviceRepository(app);
    devices.currentDevice = new RemoteDeviceInfo(new CachedRemoteDevice("127.0.0.1", tv.name, "2.0.25"));
    devices.selectedDeviceSubject.setValue(devices.currentDevice);
    main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
    waitFor(() -> {
      ConnectionState state = devices.discoveryManager.connectionState.getValue();
      return state != null && state.connected;
    });
  }

  @After
  public void stopTheTv() {
    tv.stop();
  }

  /** J4, J5: connected, the token kept in Room, and a remote key reaches the TV. */
  @Test
  public void connectsToTheSelectedTvStoresItsTokenAndSendsVolumeUp() throws Exception {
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
  }

  /** J9: the TV's apps are listed with their icons asked for, and a tapped app is launched on the TV. */
  @Test
  public void listsTheTvAppsAndLaunchesTheOneTapped() throws Exception {
    RecyclerView apps = main.findViewById(ViewIds.appListView);
    apps.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
    waitFor(() -> {
      apps.layout(0, 0, 320, 470);
      return apps.getChildCount() == 5;
    });
    waitFor(() -> tv.received.stream().filter(m -> m.contains("ed.apps.icon")).count() == 5);
    View row = apps.getChildAt(3);
    long now = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, row.getWidth()), Math.max(1, row.getHeight()), Bitmap.Config.ARGB_8888));
    waitFor(() -> {
      row.draw(canvas); // the row reports the tap once its ripple has been drawn to the end
      return tv.received.stream().anyMatch(m -> m.contains("ed.apps.launch") && m.contains("\"NATIVE_LAUNCH\"") && m.contains("3201900000004"));
    });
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
