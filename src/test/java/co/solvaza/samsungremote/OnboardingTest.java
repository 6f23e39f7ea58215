/*
 * Drives OnboardActivity through its continue button under Robolectric, idling the main looper for
 * a second after each tap. The first three taps must start nothing. The fourth page must list the
 * products, and the last tap must start DiscoveryView, finish onboarding and store the flag that
 * sends later launches past it.
 */
package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.onboard.OnboardActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/** Onboarding: three intro steps, the store step with its products, then continue opens discovery for good. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void continueWalksTheStepsThenOpensDiscoveryAndIsRemembered() {
    Activity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    // peekNextStartedActivity looks without removing, so each assert checks that nothing at all
    // has been started yet.
    for (int step = 0; step < 3; step++) {
      tapContinue(onboard);
      assertNull(shadowOf(app).peekNextStartedActivity());
    }
    RecyclerView products = onboard.findViewById(ViewIds.skuListView);
    // The count is the number of products the billing client returns for the app's sku list, so
    // changing either changes it.
    assertEquals(3, products.getAdapter().getItemCount());
    tapContinue(onboard);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(DiscoveryView.class.getName(), next.getComponent().getClassName());
    // The last tap must also finish onboarding and persist the flag, or the next launch would show
    // these steps again.
    assertTrue(onboard.isFinishing());
    assertTrue(new MySharePreference(app).getStopShowOnboard());
  }

  private static void tapContinue(Activity onboard) {
    onboard.findViewById(ViewIds.btnContinue).performClick();
    // idleFor advances the looper clock a second and runs what is due, so delayed work posted by
    // the click lands before the next check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
