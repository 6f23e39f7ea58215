/*
 * Checks how the phone main screen handles a TV that refuses pairing, using TvStandIn started by
 * the test. The tv.refuse property is set only around the first start, so the second start comes
 * up accepting. Looping.pick selects the device before MainActivityPhoneView is built, and the
 * repository it returns is what Looping.connected checks after the retry.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tv.TvStandIn;
import unnamed.DeviceRepository;
import unnamed.RemoteDeviceInfo;
import unnamed.ViewIds;

/** Pairing refused: a TV that refuses every port leaves the main screen in the denied state; retrying once it accepts connects. */
@RunWith(RobolectricTestRunner.class)
public class RefusedTvTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void aRefusedTvShowsTheDeniedStateAndARetryAfterItAcceptsConnects() throws Exception {
    // Cleared right after start(), so neither the restarted TV below nor later tests inherit the
    // refusal.
    System.setProperty("tv.refuse", "true");
    TvStandIn tv = TvStandIn.start();
    System.clearProperty("tv.refuse");
    try {
      DeviceRepository devices = Looping.pick(app, new RemoteDeviceInfo(new CachedRemoteDevice("127.0.0.1", tv.name, "2.0.25")));
      Activity main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
      View retry = main.findViewById(ViewIds.reTryConnectButton);
      // The retry button appearing marks the end of the refused attempt; the next two asserts pin
      // which state was shown.
      waitFor(() -> retry.getVisibility() == View.VISIBLE);
      assertEquals(app.getString(R.string.connection_denied_info), ((TextView) main.findViewById(ViewIds.tutorialText)).getText().toString());
      assertEquals(View.VISIBLE, main.findViewById(ViewIds.connectionTutorialContainer).getVisibility());

      // The new instance is stored back in tv so that the finally block stops the accepting TV,
      // not the already stopped one.
      tv.stop();
      tv = TvStandIn.start();
      retry.performClick();
      waitFor(() -> Looping.connected(devices));
      assertEquals(View.GONE, retry.getVisibility());
      assertEquals(View.GONE, main.findViewById(ViewIds.connectionTutorialContainer).getVisibility());
    } finally {
      // Runs even when an assert fails, so no TV is left running into the next test.
      Looping.stopTv(tv);
    }
  }
}
