/*
 * Opens the phone main screen, picks the fourth item of its navigation list and checks the
 * settings menu and the store tab. Setup clears the RemoteConnectionManager and DeviceRepository
 * singletons and drains the started-activity queue, so each test sees only what its own taps
 * start. Rows are tapped through Looping.tap with a condition on that queue, and chooser intents
 * are unwrapped by chosen() before comparison. The store test relies on InAppBillingService:
 * prices come from its data file and every purchase flow ends cancelled.
 */
package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import com.android.vending.billing.InAppBillingService;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DeviceRepository;
import unnamed.RemoteConnectionManager;
import unnamed.ViewIds;

/** The settings tab of the main screen: its menu (SETTING) and its store (STORE). */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
  private Activity main;

  @Before
  public void openTheSettingsTab() {
    RemoteConnectionManager.instance = null; // no TV left selected by an earlier test in this JVM
    DeviceRepository.instance = null;
    main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().visible().get();
    // Runs the work posted during creation first, so anything it starts is in the queue before
    // draining.
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedActivity removes one intent per call; the empty loop drains all the screen
    // started on its own.
    while (shadowOf(app).getNextStartedActivity() != null) {
      // only what the taps below start is checked
    }
    ((RecyclerView) main.findViewById(ViewIds.navView)).getChildAt(3).performClick();
    // Child 3 of navView, clicked above, is the settings tab; the one-second idle lets its
    // fragment and posted work settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** Settings: each menu row opens what it names. */
  @Test
  public void eachMenuRowOpensItsScreenOrIntent() throws Exception {
    RecyclerView menu = main.findViewById(ViewIds.settingItemListView);
    // Six rows in order: discovery, help page, email, share, rating, more apps; each is checked by
    // position.
    assertEquals(6, menu.getChildCount());
    assertEquals(DiscoveryView.class.getName(), tap(menu.getChildAt(0)).getComponent().getClassName());
    assertEquals("https://remote-app.example/remote-for-samsung-smart-tv-faqs/", chosen(tap(menu.getChildAt(1))).getDataString());
    Intent email = chosen(tap(menu.getChildAt(2)));
    assertEquals(Intent.ACTION_SENDTO + " mailto:support@remote-app.example", email.getAction() + " " + email.getDataString());
    // Share goes through a chooser whose wrapped intent carries the store link, built from the
    // app's package name, as EXTRA_TEXT.
    Intent shareChooser = tap(menu.getChildAt(3));
    Intent share = chosen(shareChooser);
    assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    // Rating and more apps are started directly, without a chooser, so their data is read as is.
    assertEquals("market://details?id=" + app.getPackageName(), tap(menu.getChildAt(4)).getDataString());
    assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", tap(menu.getChildAt(5)).getDataString());
  }

  /** Store tab: products and prices from billing; buying ends cancelled and unlocks nothing; the legal links open the browser. */
  @Test
  public void storeListsPricesBuyingStaysUnpaidAndLinksOpenTheBrowser() throws Exception {
    ((TabLayout) main.findViewById(ViewIds.tabLayout)).getTabAt(1).select();
    // Tab 1 is the store; idling runs the product query results the billing client posts to the
    // main looper.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView products = main.findViewById(ViewIds.listView);
    // Child 1 is the yearly product, priced from the billing data file.
    assertEquals(3, products.getChildCount());
    TextView yearlyPrice = products.getChildAt(1).findViewById(R.id.item_sku_price);
    assertEquals("$29.99", yearlyPrice.getText().toString());
    String terms = ((TextView) main.findViewById(ViewIds.termTextView)).getText().toString();
    assertTrue(terms, terms.contains("Monthly ($6.99 USD), Yearly ($29.99 USD)") && terms.contains("Lifetime for $39.99 USD"));

    // Cleared first so the condition below waits for this tap's flow, not one recorded earlier in
    // the JVM.
    InAppBillingService.flowsLaunchedForTest.clear();
    Looping.tap(products.getChildAt(1), () -> !InAppBillingService.flowsLaunchedForTest.isEmpty());
    // Runs the USER_CANCELED result that launchBillingFlow posted, so the asserts see the app
    // after the cancellation.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(app.billingClientManager.isPremium);
    assertTrue(app.billingClientManager.purchases.getValue().isEmpty());
    assertEquals("$29.99", ((TextView) products.getChildAt(1).findViewById(R.id.item_sku_price)).getText().toString());

    assertEquals("http://studio.example/privacy-policy/", chosen(tap(main.findViewById(ViewIds.privacyTextView))).getDataString());
    assertEquals("http://studio.example/terms-of-use/", chosen(tap(main.findViewById(ViewIds.termConditionTextView))).getDataString());
  }

  /** Taps a ripple row and returns the activity it starts. */
  private Intent tap(View row) throws Exception {
    // Waits on peek so the intent stays queued; get then removes it, leaving the queue empty for
    // the next tap.
    Looping.tap(row, () -> shadowOf(app).peekNextStartedActivity() != null);
    return shadowOf(app).getNextStartedActivity();
  }

  private static Intent chosen(Intent chooser) {
    // Fails if the target was started directly instead of through a chooser; EXTRA_INTENT holds
    // the wrapped intent.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }
}
