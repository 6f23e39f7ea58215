/*
 * Shared helpers for the Robolectric suites, which run on the main looper's thread while the app
 * talks to a TvStandIn server on other threads. waitFor and tap alternate real sleeps with
 * main-looper advances so that both sides make progress. pick and connected set up the device
 * selection and watch it, and stopTv ends the TV session after each test.
 */
package co.solvaza.samsungremote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import tv.TvStandIn;
import unnamed.ConnectionState;
import unnamed.DeviceRepository;
import unnamed.RemoteConnectionManager;
import unnamed.RemoteDeviceInfo;

/** Runs the main looper while a test waits, taps views as a finger would, picks the TV and ends the TV session. */
final class Looping {
  private Looping() {
  }

  /** Runs the main looper until the condition holds; fails after 15 s. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 150 rounds of 100 ms real sleep plus 100 ms of looper time, about 15 s in all. The
    // sleep lets the network threads run while the looper waits.
    for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // The condition is checked once more after the loop, so a timeout fails the test here.
    assertTrue(condition.getAsBoolean());
  }

  /** Taps the view, drawing it until the condition holds: a RippleView reports a tap once its ripple has been drawn to the end. */
  static void tap(View view, BooleanSupplier until) throws InterruptedException {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    // The up event comes 50 ms after the down, at the same point (10, 10) within the view.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
    // height from a view not yet laid out.
    Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
    waitFor(() -> {
      view.draw(canvas);
      return until.getAsBoolean();
    });
  }

  /** As a fresh start and the discovery screen leave it: the TV is the current and selected device, not connected yet. */
  static DeviceRepository pick(MyApplication app, RemoteDeviceInfo tv) {
    // Cleared so that the main screen opened next does not find a connection manager left from an
    // earlier test.
    RemoteConnectionManager.instance = null;
    DeviceRepository devices = DeviceRepository.instance = new DeviceRepository(app);
    devices.currentDevice = tv;
    devices.selectedDeviceSubject.setValue(tv);
    return devices;
  }

  /** Whether the app's connection to the picked TV is up. */
  static boolean connected(DeviceRepository devices) {
    ConnectionState state = devices.connectionManager.connectionState.getValue();
    // No value yet counts as not connected.
    return state != null && state.connected;
  }

  /** Closes the app's TV connection as its last screen's end does, so that its reconnect does not outlive the test, then stops the stand-in TV. */
  static void stopTv(TvStandIn tv) {
    RemoteConnectionManager manager = RemoteConnectionManager.instance;
    // The manager may already be gone, as it is after the last activity has been destroyed.
    if (manager != null && manager.webSocket != null) {
      manager.webSocket.close();
    }
    tv.stop();
  }
}
