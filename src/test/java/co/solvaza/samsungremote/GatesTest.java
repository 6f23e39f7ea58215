/*
 * Runs the main screen's quota, interstitial and rating gates, with limits written to a JSON file
 * named by the remoteconfig.file system property. Each test first calls openTheMainScreenWith,
 * which saves the current remote-config values, writes the file, runs the application's onCreate
 * again, and then connects the main screen to a TvStandIn server. The @After method puts every
 * saved value back and runs onCreate once more with the property cleared. The messages the TV
 * received are matched by substring to count what got through.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.waitFor;
import static co.solvaza.samsungremote.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.library.objects.MyPair;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.views.directStoreView.v1.DirectStoreOneView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import tv.TvStandIn;
import unnamed.DeviceRepository;
import unnamed.RemoteDeviceInfo;
import unnamed.ViewIds;

/** Quotas, ads and rating: the quota, interstitial and rating gates on the main screen, with small limits from the remote config. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
  /**
   * The application's remote-config pairs; their second values are saved before each test and
   * restored after it.
   */
  private final List<MyPair<String, Object>> pairs = app.getRemoteConfigPairs();
  /**
   * The second values of pairs, saved in the same order, so index i restores pairs.get(i).
   */
  private final List<Object> defaults = new ArrayList<>();
  private TvStandIn tv;
  private Activity main;

  /** Applies the remote-config values, then opens the main screen on the stand-in TV, connected. */
  private void openTheMainScreenWith(String config) throws Exception {
    // Saved before onCreate runs with the new file, while the values in force are still the
    // earlier ones.
    pairs.forEach(pair -> defaults.add(pair.getSecond()));
    Path file = Paths.get("target/gates-config.json");
    Files.write(file, config.getBytes("UTF-8"));
    System.setProperty("remoteconfig.file", file.toString());
    app.onCreate();
    shadowOf(Looper.getMainLooper()).idle();
    tv = TvStandIn.start();
    // A cached device record for the TV on the loopback address, carrying the TV's own name.
    DeviceRepository devices = Looping.pick(app, new RemoteDeviceInfo(new CachedRemoteDevice("127.0.0.1", tv.name, "2.0.25")));
    main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
    waitFor(() -> Looping.connected(devices));
    // Drains every queued started activity, so the store opened on connecting is not mistaken for
    // one a test causes.
    while (shadowOf(app).getNextStartedActivity() != null) {} // the store shown on connecting
  }

  @After
  public void restoreTheDefaults() {
    // tv is null when a test fails before the TV has started.
    if (tv != null) {
      Looping.stopTv(tv);
    }
    System.clearProperty("remoteconfig.file");
    // Restores by position, which relies on pairs keeping its order during the test.
    for (int i = 0; i < defaults.size(); i++) {
      pairs.get(i).setSecond(defaults.get(i));
    }
    // onCreate runs again, now with the property cleared and the saved values back in place.
    app.onCreate();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The second app launch of a day with a limit of 1 is refused: the TV gets no launch and the direct store opens. */
  @Test
  public void anAppLaunchOverTheDailyQuotaIsNotSentAndOpensTheStore() throws Exception {
    openTheMainScreenWith("{\"app_click_quota_config\": 1}");
    RecyclerView apps = main.findViewById(ViewIds.appListView);
    // The list gets a fixed 320 by 470 size and is laid out again on each wait round until its
    // five app rows exist.
    apps.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
    waitFor(() -> {
      apps.layout(0, 0, 320, 470);
      return apps.getChildCount() == 5;
    });
    // With a limit of 1, the first launch, of row 3, reaches the TV.
    tap(apps.getChildAt(3), () -> launched("3201900000004"));
    // The second launch, of row 1, is over the quota and starts an activity instead.
    tap(apps.getChildAt(1), () -> shadowOf(app).peekNextStartedActivity() != null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(DirectStoreOneView.class.getName(), intent.getComponent().getClassName());
    // Exactly one launch message shows that the second launch was never sent.
    assertEquals(1, tv.received.stream().filter(m -> m.contains("ed.apps.launch")).count());
  }

  /** With an interstitial every 3 keys, the 3rd key shows the ad instead of reaching the TV, and the count restarts. */
  @Test
  public void everyThirdKeyShowsAnInterstitialInstead() throws Exception {
    openTheMainScreenWith("{\"interstitial_threshold_config\": {\"remote_control\": 3}, \"primary_ad_config\": \"unit-1\"}");
    // Three mute presses: the first two reach the TV, and the third meets the threshold of 3 and
    // shows the ad.
    for (int i = 0; i < 3; i++) {
      main.findViewById(ViewIds.muteButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    main.findViewById(ViewIds.powerButton).performClick();
    // Waiting for the power key also gives the earlier mutes time to arrive before they are
    // counted.
    waitFor(() -> tv.received.stream().anyMatch(m -> m.contains("KEY_POWER")));
    assertEquals(2, tv.received.stream().filter(m -> m.contains("KEY_MUTE")).count());
    // The counter restarted at 0 with the ad, and the power key made it 1.
    assertEquals(1, (int) app.adsManager.interstitialCounters.get("remote_control"));
  }

  /** With a rating threshold of 2, the second remote key asks the user to rate the app. */
  @Test
  public void theSecondKeyAsksForARating() throws Exception {
    openTheMainScreenWith("{\"rating_threshold_config\": 2}");
    View mute = main.findViewById(ViewIds.muteButton);
    mute.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // One key is below the threshold of 2, so no dialog shows yet.
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    mute.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    assertEquals("Rate this app", shadowOf(prompt).getTitle().toString());
  }

  private boolean launched(String appId) {
    return tv.received.stream().anyMatch(m -> m.contains("ed.apps.launch") && m.contains(appId));
  }
}
