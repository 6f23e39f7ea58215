/*
 * Robolectric tests of the direct store that opens when the app_click quota is refused. The
 * remote-config defaults are copied when each test instance is created and put back after each
 * test, and the remoteconfig.file property is cleared, because the tests overwrite both. The first
 * test writes four config files, one per store name, reruns app.onCreate so each takes effect,
 * checks the store's content and close button, then taps the reward. The second test sets no ad
 * unit and checks that nothing changes.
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
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.library.objects.MyPair;
import com.andexert.library.RippleView;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/** Direct stores: the direct store the config names, opened when a quota is refused. */
@RunWith(RobolectricTestRunner.class)
public class DirectStoreTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
  /**
   * This is the app's live config list, so setSecond on its pairs changes what the app reads.
   */
  private final List<MyPair<String, Object>> pairs = app.getRemoteConfigPairs();
  private final List<Object> defaults = new ArrayList<>();

  {
    // Values are copied in list order, so the restore can put them back by index.
    for (MyPair<String, Object> pair : pairs) {
      defaults.add(pair.getSecond());
    }
  }

  @After
  public void restoreTheConfigDefaults() {
    System.clearProperty("remoteconfig.file");
    for (int i = 0; i < pairs.size(); i++) {
      pairs.get(i).setSecond(defaults.get(i));
    }
  }

  /** Each store shows features, video and products with their period and trial; a rewarded ad gives the refused quota back and closes it. */
  @Test
  public void theConfiguredStoreShowsItsOfferAndItsRewardResetsTheRefusedQuota() throws Exception {
    String[] names = {"One", "Two", "Three", "Four"};
    for (int n = 0; n < names.length; n++) {
      // (n < 3) prints true for One, Two and Three and false for Four, so only Four's config hides
      // the close button.
      Path config = Paths.get("target/direct-store-" + names[n] + ".json");
      Files.write(config, ("{\"secondary_ad_config\": \"rewarded-unit\", \"show_close_button_config\": \"" + (n < 3)
          + "\", \"store_config\": {\"name\": \"DirectStore" + names[n] + "\", \"items\": [\"weekly\", \"lifetime\"]}, "
          + "\"iap_items_config\": [{\"item\": \"weekly\", \"displayName\": \"Weekly\"}, {\"item\": \"lifetime\", \"displayName\": \"Lifetime\"}]}").getBytes(StandardCharsets.UTF_8));
      // The property points the app at this file, and the onCreate call below reloads the config
      // from it.
      System.setProperty("remoteconfig.file", config.toString());
      app.onCreate();
      shadowOf(Looper.getMainLooper()).idle();
      Activity store = openTheStoreByRefusingAppClicks();
      // The store class follows store_config.name: DirectStoreTwo opens a class whose name ends in
      // DirectStoreTwoView.
      assertTrue(store.getClass().getName().endsWith(".DirectStore" + names[n] + "View"));
      RecyclerView features = store.findViewById(ViewIds.benefitListView);
      assertEquals("Unlimited remote control", ((TextView) features.getChildAt(0)).getText().toString());
      assertEquals(4, features.getChildCount());
      // The video URI must end with the raw resource's id.
      assertTrue(shadowOf((VideoView) store.findViewById(ViewIds.videoView)).getVideoURIString().endsWith("/" + R.raw.direct_store_v1));
      RecyclerView products = store.findViewById(ViewIds.skuListView);
      assertEquals(2, products.getChildCount());
      String weekly = texts(products.getChildAt(0));
      // The weekly row must show both its trial and its price.
      assertTrue(weekly, weekly.contains("3 Days Free") && weekly.contains("$2.99/Week"));
      assertEquals(n < 3 ? View.VISIBLE : View.GONE, store.findViewById(R.id.btn_close).getVisibility());

      // Taps until the store is finishing, which the rewarded ad causes.
      Looping.tap(store.findViewById(R.id.btnReward), store::isFinishing);
      // The reward resets the quota, so the next click is allowed again.
      assertTrue(app.quotaManager.isAllowed("app_click"));
    }
  }

  /** With no rewarded ad to show (no ad unit configured), the store stays open and the quota stays refused. */
  @Test
  public void noRewardedAdLeavesTheStoreOpenAndTheQuotaRefused() throws Exception {
    Activity store = openTheStoreByRefusingAppClicks();
    RippleView reward = store.findViewById(R.id.btnReward);
    // A one-element array, so the lambda can count the frames it sees.
    int[] frames = {0};
    // Stops a few frames after the ripple animation should end; the duration divided by the frame
    // rate gives its frame count, and 5 are added.
    Looping.tap(reward, () -> frames[0]++ > reward.getRippleDuration() / reward.getFrameRate() + 5);
    assertTrue(reward.isEnabled());
    assertFalse(store.isFinishing());
    assertFalse(app.quotaManager.isAllowed("app_click"));
  }

  /** The texts the row shows, one per line. */
  private static String texts(View view) {
    if (view instanceof TextView) {
      // Hidden texts are left out, so a GONE label does not count.
      return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "\n" : "";
    }
    StringBuilder texts = new StringBuilder();
    // A view that is neither a TextView nor a ViewGroup yields an empty string.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  /** Uses up today's app clicks; the refused one opens the direct store with its reward offer. */
  private Activity openTheStoreByRefusingAppClicks() throws Exception {
    // Reset first so exactly three clicks are allowed, however many earlier tests used.
    app.quotaManager.quotas.get("app_click").reset();
    for (int i = 0; i < 3; i++) {
      assertTrue(app.quotaManager.isAllowed("app_click"));
    }
    // The fourth click is refused, and that starts the store activity.
    assertFalse(app.quotaManager.isAllowed("app_click"));
    Intent opened = shadowOf(app).getNextStartedActivity();
    // The started intent is only recorded, so the store activity is built here by its class name
    // and made visible.
    Activity store = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().visible().get();
    // One second of looper time lets the store's delayed setup run before the reward button is
    // checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, store.findViewById(R.id.btnReward).getVisibility());
    return store;
  }
}
