/*
 * Drives the main screen's cast tab, and the end of the app's TV session, against a TvStandIn
 * server found by real UPnP discovery. Setup builds the discovery service, binds its binder for
 * the app, and searches until the registry holds the TV; it then picks that device and opens the
 * main screen once connected. The gallery tests tap an entry on the cast tab, capture the storage
 * request the activity makes, and answer it by hand through onRequestPermissionsResult, idling the
 * main looper after each step. The last test destroys the only activity and checks that the
 * connection and the shared singletons are gone.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.tap;
import static co.solvaza.samsungremote.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.libs.UPnp.discovery.UPnpDiscoveryService;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import co.solvaza.samsungremote.views.mainView.castTabView.CastTabView;
import java.io.File;
import org.fourthline.cling.android.AndroidUpnpService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import tv.TvStandIn;
import unnamed.ActivityCounter;
import unnamed.DeviceRepository;
import unnamed.RemoteConnectionManager;
import unnamed.SocketClient;
import unnamed.RemoteDeviceInfo;
import unnamed.ViewIds;

/** Phone gallery and permissions: the cast tab's phone galleries behind a permission asked over the bus; the TV let go with the last activity. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
  private TvStandIn tv;
  private ServiceController<UPnpDiscoveryService> service;
  /**
   * Kept so the last-activity test can drive the activity through pause, stop and destroy.
   */
  private ActivityController<MainActivityPhoneView> controller;
  private MainActivityPhoneView main;

  /** A fresh start as discovery leaves it: the stand-in TV found over UPnP is selected, the main screen connected to it. */
  @Before
  public void openTheMainScreenOnTheStandInTv() throws Exception {
    tv = TvStandIn.start();
    service = Robolectric.buildService(UPnpDiscoveryService.class);
    // The binder is the AndroidUpnpService itself, so the same object serves the test's search and
    // the app's binding.
    AndroidUpnpService upnp = (AndroidUpnpService) service.create().get().onBind(new Intent());
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UPnpDiscoveryService.class), (IBinder) upnp);
    // The search starts here rather than in the app, so the registry is filled before the main
    // screen exists.
    upnp.getControlPoint().search();
    waitFor(() -> !upnp.getRegistry().getRemoteDevices().isEmpty());
    // Zeroed before the main screen is built, as a fresh start would have it; the last-activity
    // test depends on this count.
    ActivityCounter.count = 0;
    // Unlike the other suites, the picked device is built from the UPnP device found: the first of
    // the registry's remote devices.
    DeviceRepository devices = Looping.pick(app, new RemoteDeviceInfo(upnp.getRegistry().getRemoteDevices().iterator().next()));
    controller = Robolectric.buildActivity(MainActivityPhoneView.class).setup();
    main = controller.get();
    // The tests start only once the app reports the connection as up.
    waitFor(() -> Looping.connected(devices));
  }

  @After
  public void stopTheTv() {
    // Both calls run after every test. stopTv copes with the connection manager already being
    // gone, as the last-activity test leaves it.
    service.destroy();
    Looping.stopTv(tv);
  }

  /** Gallery and permission requests: the videos entry asks for storage over the bus; once granted, the phone's video is listed with its duration. */
  @Test
  public void theVideosEntryListsThePhonesVideosWithTheirDurationOnceStorageIsGranted() throws Exception {
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "holiday.mp4");
    // Robolectric's media provider gives the row a file path. The path is read back from the DATA
    // column, so the test knows which file the gallery will list.
    Uri video = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    File file;
    try (Cursor row = app.getContentResolver().query(video, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
      row.moveToFirst();
      file = new File(row.getString(0));
    }
    // The duration registered for that file is 65000 ms, which is 65 s, which the gallery shows as
    // 1:05.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

    // Storage is granted, so the videos gallery opens with the title VIDEOS.
    answer(openGallery(ViewIds.videoGalleryContainer), true);
    RecyclerView gallery = main.findViewById(ViewIds.galleryListView);
    assertEquals("VIDEOS", ((TextView) main.findViewById(ViewIds.galleryTitle)).getText().toString());
    // The test waits here for the gallery's single row to appear.
    waitFor(() -> gallery.getChildCount() == 1);
    // The row's title is the name of the file read from DATA.
    assertEquals(file.getName(), ((TextView) gallery.getChildAt(0).findViewById(ViewIds.title)).getText().toString());
    assertEquals("1:05", ((TextView) gallery.getChildAt(0).findViewById(ViewIds.durationTextView)).getText().toString());
  }

  /** Gallery: storage refused, the photos entry shows no gallery and the cast tab is back home. */
  @Test
  public void refusedStorageLeavesTheCastTabAtHome() throws Exception {
    answer(openGallery(ViewIds.photoGalleryContainer), false);
    assertBackAtCastHomeWithNoGallery();
  }

  /** Gallery: a permission dialog cancelled (no answers) counts as refused, so no gallery opens. */
  @Test
  public void aCancelledStorageRequestOpensNoGallery() throws Exception {
    PermissionsRequest request = openGallery(ViewIds.photoGalleryContainer);
    // An empty results array is how a dialog dismissed without an answer reaches the activity.
    main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
    shadowOf(Looper.getMainLooper()).idle();
    assertBackAtCastHomeWithNoGallery();
  }

  /** TV connection: closing the last activity closes the app's socket to the TV and lets go of the TV. */
  @Test
  public void theLastActivityClosedClosesTheTvConnection() throws Exception {
    // The socket is taken before destroy, because destroy clears the manager's instance.
    SocketClient socket = RemoteConnectionManager.instance.webSocket;
    assertNotNull(socket.socket);
    // Destroying the only activity is what closes the connection; stopTv is not called first.
    controller.pause().stop().destroy();
    assertNull(socket.socket);
    assertNull(RemoteConnectionManager.instance);
    assertNull(DeviceRepository.instance);
  }

  /** Opens the cast tab, taps a gallery entry and returns the permission request the activity then made. */
  private PermissionsRequest openGallery(int entry) throws InterruptedException {
    ((RecyclerView) main.findViewById(ViewIds.navView)).getChildAt(1).performClick();
    // The nav view's second entry opens the cast tab. Idling lets the switch happen before the
    // entry is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // The tap draws the entry until the activity has recorded a permission request.
    tap(main.findViewById(entry), () -> shadowOf(main).getLastRequestedPermission() != null);
    PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
    // Only the first requested permission is checked.
    assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    return request;
  }

  /** The cast tab's navigation comes back to its home, and no gallery is shown. */
  private void assertBackAtCastHomeWithNoGallery() throws InterruptedException {
    // The cast tab is page 1 of the pager, and its NavHostFragment's controller tells which
    // destination is shown.
    NavController nav = NavHostFragment.findNavController(((CastTabView) main.pagerAdapter.getItem(1)).getNavHostFragment());
    // This waits because the return home runs on the main looper after the refusal.
    waitFor(() -> nav.getCurrentDestination().getId() == R.id.homeCastView);
    // findViewById returns null once no gallery list is among the activity's views.
    assertNull(main.findViewById(ViewIds.galleryListView));
  }

  /** The user's answer to the system's permission dialog. */
  private void answer(PermissionsRequest request, boolean granted) {
    // The grant is made before the result is delivered, so any permission check the activity makes
    // while handling the result sees storage granted.
    if (granted) {
      shadowOf(app).grantPermissions(request.requestedPermissions);
    }
    main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    // Runs the work the result posted to the main looper, such as opening the gallery or going
    // back home.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
