/*
 * Drives the connected main screen against a TvStandIn server and checks what the TV receives for
 * each control. Setup picks the TV from a cached device record on the loopback address, opens the
 * main screen and waits for the connection; stopTv ends the session after each test. Touches are
 * dispatched straight to views as MotionEvents at chosen points. sent counts the received messages
 * that contain a given text, so the expected counts are exact.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.tap;
import static co.solvaza.samsungremote.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.SocketConnectionData;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tv.TvStandIn;
import unnamed.AppUtils;
import unnamed.DeviceRepository;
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
    devices = Looping.pick(app, new RemoteDeviceInfo(new CachedRemoteDevice("127.0.0.1", tv.name, "2.0.25")));
    main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
    waitFor(() -> Looping.connected(devices));
  }

  @After
  public void stopTheTv() {
    Looping.stopTv(tv);
  }

  /** Pairing and keys: connected, the token kept in Room, and a remote key reaches the TV. */
  @Test
  public void connectsToTheSelectedTvStoresItsTokenAndSendsVolumeUp() throws Exception {
    // The connection tutorial is hidden once the screen is connected.
    assertEquals(View.GONE, main.findViewById(ViewIds.connectionTutorialContainer).getVisibility());
    // Read through a one-thread executor because Room refuses main-thread queries; get waits for
    // the row.
    SocketConnectionData saved = Executors.newSingleThreadExecutor().submit(
        (Callable<SocketConnectionData>) () -> AppDatabase.Companion.getInstance(app).myDao().getConnectionData("127.0.0.1")).get();
    // The saved connection uses port 8002, and its JSON holds an eight-digit token.
    assertEquals(8002, saved.getPort());
    assertTrue(saved.getJsonInfo(), saved.getJsonInfo().matches(".*\"token\":\"[0-9]{8}\".*"));

    View volume = main.findViewById(ViewIds.volumeContainer);
    // A height of 0 would mean the view was never laid out, and the touch at y = 1 would fall
    // outside the control.
    assertFalse(volume.getHeight() == 0);
    long now = SystemClock.uptimeMillis();
    // The touch lands at (5, 1) on the control's top edge, which the test expects to send volume
    // up.
    volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 1, 0));
    volume.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 1, 0));
    waitFor(() -> tv.received.stream().anyMatch(m -> m.contains("\"DataOfCmd\":\"KEY_VOLUP\"")));
  }

  /** TV apps: the TV's apps are listed with their icons asked for, and a tapped app is launched on the TV. */
  @Test
  public void listsTheTvAppsAndLaunchesTheOneTapped() throws Exception {
    RecyclerView apps = main.findViewById(ViewIds.appListView);
    // Measured at a fixed 320 by 470 and laid out again each round, because rows appear only when
    // the list is laid out.
    apps.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
    waitFor(() -> {
      apps.layout(0, 0, 320, 470);
      return apps.getChildCount() == 5;
    });
    // One icon request is expected per listed app, five in all.
    waitFor(() -> tv.received.stream().filter(m -> m.contains("ed.apps.icon")).count() == 5);
    // Row 3 is expected to launch the app with id 3201900000004 in NATIVE_LAUNCH mode.
    tap(apps.getChildAt(3), () -> tv.received.stream()
        .anyMatch(m -> m.contains("ed.apps.launch") && m.contains("\"NATIVE_LAUNCH\"") && m.contains("3201900000004")));
  }

  /** Keys: a held channel key repeats until released, each press buzzes, and the D-pad's right edge sends right. */
  @Test
  public void aHeldChannelKeyRepeatsUntilReleasedAndTheDPadSendsItsDirection() throws Exception {
    View channel = main.findViewById(ViewIds.chanelContainer);
    touch(channel, MotionEvent.ACTION_DOWN, 5, channel.getHeight() - 1); // the lower half: channel down
    // The key is held down, and at least four sends show that it repeats on its own.
    waitFor(() -> sent("KEY_CHDOWN") >= 4);
    touch(channel, MotionEvent.ACTION_UP, 5, channel.getHeight() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(300); // the keys sent before the release reach the TV
    long held = sent("KEY_CHDOWN");
    // Another 500 ms of real time and looper time with no new key shows that the repeat stopped at
    // the release.
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(held, sent("KEY_CHDOWN"));
    // The last vibration lasted 35 ms.
    assertEquals(35, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

    View dPad = main.findViewById(ViewIds.navigationButtonsContainer);
    // A touch at the right edge, halfway down, must send exactly one right key for one press.
    touch(dPad, MotionEvent.ACTION_DOWN, dPad.getWidth() - 1, dPad.getHeight() / 2f);
    touch(dPad, MotionEvent.ACTION_UP, dPad.getWidth() - 1, dPad.getHeight() / 2f);
    waitFor(() -> sent("KEY_RIGHT") == 1);
  }

  /** Keys' quota: a key over the day's remote-control quota does not reach the TV and opens the direct store. */
  @Test
  public void aKeyOverTheDaysQuotaIsNotSentAndOpensTheStore() throws Exception {
    // A limit of 0 puts even the first key of the day over the quota.
    app.quotaManager.quotas.get("remote_control").config.limit = 0;
    while (shadowOf(app).getNextStartedActivity() != null) {} // what opened before the key
    main.findViewById(ViewIds.muteButton).performClick();
    // Gives a key, if one was sent, real time to reach the TV before the count is taken.
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, sent("KEY_MUTE"));
    // The started activity names the quota to reset.
    assertEquals("remote_control", shadowOf(app).getNextStartedActivity().getStringExtra("RESET_QUOTA_TYPE"));
  }

  /** Touchpad: the touchpad switch shows the touchpad in place of the D-pad, a tap there is OK on the TV, and the next open restores it. */
  @Test
  public void theTouchpadModeIsUsedAndRestoredOnTheNextOpen() throws Exception {
    main.findViewById(ViewIds.touchSwitchButton).performClick();
    View pad = main.findViewById(ViewIds.touchpadContainer);
    assertEquals(View.VISIBLE, pad.getVisibility());
    assertEquals(View.GONE, main.findViewById(ViewIds.navigationButtonsContainer).getVisibility());
    // The chosen mode is kept in shared preferences under NAVIGATION_MODE.
    assertTrue(AppUtils.getSharedPrefs(app).getBoolean("NAVIGATION_MODE", false));
    // A tap at (50, 50) on the touchpad is sent to the TV as KEY_ENTER.
    touch(pad, MotionEvent.ACTION_DOWN, 50, 50);
    touch(pad, MotionEvent.ACTION_UP, 50, 50);
    waitFor(() -> sent("KEY_ENTER") == 1);

    // A second main screen built in the same test reads the kept mode and opens with the touchpad.
    Activity next = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
    assertEquals(View.VISIBLE, next.findViewById(ViewIds.touchpadContainer).getVisibility());
    assertEquals(View.GONE, next.findViewById(ViewIds.navigationButtonsContainer).getVisibility());
  }

  /** Mouse: in mouse mode the left and right buttons reach the TV as mouse clicks. */
  @Test
  public void theMousePadsButtonsClickOnTheTv() throws Exception {
    main.findViewById(ViewIds.mouseSwitchButton).performClick();
    assertEquals(View.VISIBLE, main.findViewById(ViewIds.mousePadContainer).getVisibility());
    main.findViewById(ViewIds.leftMouse).performClick();
    main.findViewById(ViewIds.rightMouse).performClick();
    // Each button must send exactly one mouse message.
    waitFor(() -> sent("{\"Cmd\":\"LeftClick\",\"TypeOfRemote\":\"ProcessMouseDevice\"}") == 1
        && sent("{\"Cmd\":\"RightClick\",\"TypeOfRemote\":\"ProcessMouseDevice\"}") == 1);
  }

  /** Keyboard: the keyboard opened from the remote sends the typed text in Base64, and Send ends the input. */
  @Test
  public void theKeyboardSendsTheTypedTextAndEndsTheInput() throws Exception {
    main.findViewById(ViewIds.keyboardButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog keyboard = ShadowDialog.getLatestDialog();
    assertTrue(keyboard.isShowing());
    ((EditText) keyboard.findViewById(ViewIds.inputTextView)).setText("Héllo");
    // Setting the text is enough to send it, with no button pressed, and the message must arrive
    // exactly once.
    waitFor(() -> sent("{\"Cmd\":\"SMOpbGxv\",\"DataOfCmd\":\"base64\",\"TypeOfRemote\":\"SendInputString\"}") == 1);
    // Tapping Send then ends the input with exactly one SendInputEnd message.
    tap(keyboard.findViewById(ViewIds.sendButton), () -> sent("{\"TypeOfRemote\":\"SendInputEnd\"}") == 1);
  }

  /**
   * One event per call, with down time and event time both set to now, so a press needs a DOWN
   * call followed by an UP call.
   */
  private static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  /** How many messages the TV received that contain part. */
  private long sent(String part) {
    // Counts messages, not occurrences, so a message that holds part twice counts once.
    return tv.received.stream().filter(m -> m.contains(part)).count();
  }
}
