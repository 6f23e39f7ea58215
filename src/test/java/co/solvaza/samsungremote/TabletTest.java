/*
 * Runs with the sw600dp-land qualifiers, so discovery must route to MainActivityTabletView. A
 * TvStandIn is found through a UPnpDiscoveryService created by Robolectric and bound for the app,
 * and tapping it in DiscoveryView must start the tablet screen. That screen is then built from the
 * started intent and checked: the remote fragment lies left of the TabletAllFunctionView pane, and
 * the pane's photo cast screen goes back to the apps destination through its own arrow. Leftover
 * singletons and bus subscriptions from earlier tests in the JVM are cleared first.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.waitFor;
import static co.solvaza.samsungremote.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import co.solvaza.samsungremote.libs.UPnp.discovery.UPnpDiscoveryService;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import tv.TvStandIn;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.DeviceRepository;
import unnamed.RxBus;
import unnamed.ViewIds;

/** Tablet layout: on a tablet, discovery opens the tablet main screen: the remote beside the all-functions pane, whose cast screen goes back to the apps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-land")
public class TabletTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void theTvPickedOpensTheRemoteBesideTheAllFunctionsPane() throws Exception {
    // Drops the repository left by earlier tests, so the list below holds only the TV started
    // here.
    DeviceRepository.instance = null;
    // Each CompositeDisposable is disposed before the map is cleared, ending those subscriptions
    // rather than only dropping the references.
    RxBus.subscriptions.values().forEach(CompositeDisposable::dispose); // no screens of earlier tests answer the bus
    RxBus.subscriptions.clear();
    TvStandIn tv = TvStandIn.start();
    ServiceController<UPnpDiscoveryService> upnp = Robolectric.buildService(UPnpDiscoveryService.class).create();
    // Registers the created service's binder, so binding to UPnpDiscoveryService returns it.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, UPnpDiscoveryService.class), upnp.get().onBind(new Intent()));
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    try {
      ActivityController<DiscoveryView> picker = Robolectric.buildActivity(DiscoveryView.class).setup();
      DiscoveryView discovery = picker.get();
      RecyclerView list = discovery.findViewById(ViewIds.deviceList);
      // Waits for one row and for a repository entry with both its UPnP device and its service
      // set, so the tapped device can be connected.
      waitFor(() -> list.getChildCount() == 1 && DeviceRepository.instance.deviceList.values().stream()
          .anyMatch(d -> d.upnpDevice != null && d.service != null));
      // peek keeps the intent queued for the get on the next line.
      tap(list.getChildAt(0), () -> shadowOf(app).peekNextStartedActivity() != null);
      Intent next = shadowOf(app).getNextStartedActivity();
      assertEquals(MainActivityTabletView.class.getName(), next.getComponent().getClassName());
      picker.pause().stop().destroy(); // as Android ends the finished discovery screen

      // Built from the started intent, so it receives whatever discovery put into it.
      MainActivityTabletView main = Robolectric.buildActivity(MainActivityTabletView.class, next).setup().visible().get();
      assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.controllerContainer) instanceof RemoteControlView);
      ViewPager pager = main.findViewById(ViewIds.viewPager);
      // The pane is found by type among the activity's fragments; get() throws if there is none.
      TabletAllFunctionView pane = (TabletAllFunctionView) main.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof TabletAllFunctionView).findFirst().get();
      assertEquals(0, pager.getCurrentItem());
      View remote = main.findViewById(ViewIds.controllerContainer);
      int[] remoteAt = new int[2];
      int[] paneAt = new int[2];
      remote.getLocationOnScreen(remoteAt);
      pane.requireView().getLocationOnScreen(paneAt);
      // A positive width rules out an unlaid-out remote; its right edge must be at or left of the
      // pane's left edge.
      assertTrue(remote.getWidth() > 0 && remoteAt[0] + remote.getWidth() <= paneAt[0]); // side by side
      View photos = pane.requireView().findViewById(ViewIds.photoGalleryContainer);
      TextView title = pane.requireView().findViewById(ViewIds.contentTitle);
      // Waits until the photos entry is enabled before it is tapped.
      waitFor(() -> photos.isEnabled());

      // The title reading Casting Photos marks that the pane moved to its cast screen.
      tap(photos, () -> "Casting Photos".contentEquals(title.getText()));
      // The destination is read from the pane's own nav host, not the activity's.
      assertEquals(ViewIds.castDetailView2, NavHostFragment.findNavController(pane.getNavHostFragment()).getCurrentDestination().getId());
      View back = pane.requireView().findViewById(ViewIds.backButton);
      assertEquals(View.VISIBLE, back.getVisibility());
      // The arrow inside the nav host is used, not the pane's backButton, so going back from
      // within the cast screen must also reset the pane's header.
      pane.getNavHostFragment().requireView().findViewById(ViewIds.icBack).performClick(); // the cast screen's own arrow
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Apps", title.getText().toString());
      assertEquals(View.GONE, back.getVisibility());
      assertEquals(View.GONE, pane.requireView().findViewById(ViewIds.closeButton).getVisibility());
      assertEquals(View.VISIBLE, pane.requireView().findViewById(ViewIds.tutorialTextView).getVisibility());
      assertEquals(ViewIds.appTabView, NavHostFragment.findNavController(pane.getNavHostFragment()).getCurrentDestination().getId());
    } finally {
      // Runs even on failure, so neither the service nor the TV carries over to later tests.
      upnp.destroy();
      Looping.stopTv(tv);
    }
  }
}
