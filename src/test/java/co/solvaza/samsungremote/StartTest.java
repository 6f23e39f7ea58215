/*
 * Checks MyApplication's start-up and where SplashView sends the user. A first run goes to
 * OnboardActivity and, once the onboarding flag is stored, to DiscoveryView. nextScreen idles the
 * main looper and takes the first started activity. Remote config comes from the file named by the
 * remoteconfig.file property when onCreate runs again, and each such test clears the property and
 * restores afterward what it changed.
 */
package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.SplashView;
import co.solvaza.samsungremote.views.onboard.OnboardActivity;
import co.solvaza.library.objects.MyPair;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start: the app starts through MyApplication and its splash routes to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void firstRunOpensOnboarding() {
    SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
    assertEquals(OnboardActivity.class.getName(), nextScreen());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void rememberedOnboardingOpensDiscovery() {
    new MySharePreference(app).setStopShowOnboard(true);
    Robolectric.buildActivity(SplashView.class).setup();
    assertEquals(DiscoveryView.class.getName(), nextScreen());
  }

  @Test
  public void valuesFromTheConfigFileChangeAQuotaLimitAndTheSkuList() {
    // The pairs' values are saved before onCreate so that finally can put them back after the file
    // overrides them.
    List<MyPair<String, Object>> pairs = app.getRemoteConfigPairs();
    List<Object> defaults = new ArrayList<>();
    for (MyPair<String, Object> pair : pairs) {
      defaults.add(pair.getSecond());
    }
    // Read by the next onCreate; the limits and sku list asserted below are what that file sets.
    System.setProperty("remoteconfig.file", "src/test/resources/remote-config.json");
    try {
      app.onCreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(7, app.quotaManager.quotas.get("remote_control").config.limit);
      assertEquals(3, app.quotaManager.quotas.get("video_cast").config.limit);
      assertEquals(Arrays.asList("weekly", "monthly", "yearly", "lifetime"), app.billingClientManager.skuList);
    } finally {
      System.clearProperty("remoteconfig.file");
      // Restores by index, which relies on getRemoteConfigPairs returning the same pairs in the
      // same order.
      for (int i = 0; i < pairs.size(); i++) {
        pairs.get(i).setSecond(defaults.get(i));
      }
    }
  }

  /** A fetch that ended before the splash listened leaves it to its 5 s timeout; a splash closed before then opens nothing. */
  @Test
  public void splashGoesOnAfterItsTimeoutWhenNoReadyEventComes() throws Exception {
    // With a missing file the fetch started by onCreate ends during the idle below, before any
    // splash listens, so no ready event reaches either splash.
    System.setProperty("remoteconfig.file", "target/no-such-config.json");
    try {
      app.onCreate();
      shadowOf(Looper.getMainLooper()).idle();
      // This splash is destroyed before its timeout; the empty queue checked at the end shows its
      // timeout opened nothing.
      Robolectric.buildActivity(SplashView.class).setup().pause().stop().destroy();
      Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
      assertEquals(null, shadowOf(app).peekNextStartedActivity());
      // The 5 s timeout is waited out in real time with 500 ms to spare; the short idle then runs
      // what it posted to the main looper.
      Thread.sleep(5500);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertEquals(OnboardActivity.class.getName(), nextScreen());
      assertTrue(splash.isFinishing());
      // Exactly one start: the live splash's, not the destroyed one's.
      assertEquals(null, shadowOf(app).peekNextStartedActivity());
    } finally {
      System.clearProperty("remoteconfig.file");
      // Reloads config with the property cleared, so later tests do not start from the
      // missing-file state.
      app.onCreate();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private String nextScreen() {
    // Pending main-looper work runs first; get removes the intent, and if nothing was started
    // getComponent throws NullPointerException.
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(app).getNextStartedActivity();
    return next.getComponent().getClassName();
  }
}
