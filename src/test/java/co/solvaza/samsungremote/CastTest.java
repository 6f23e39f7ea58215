/*
 * An end-to-end cast test under Robolectric against TvStandIn. It tees System.out so the TV's
 * reports can be matched, writes a sideways JPEG into the MediaStore, binds the app's UPnP service
 * and selects the discovered TV in DeviceRepository. It then drives the cast tab's navigation to
 * tap the first gallery item. It waits until the screen shows Playing and the TV reports the
 * fetch, then checks the SetAVTransportURI and Play actions and the size of the rotated copy the
 * TV downloaded. The finally block destroys the service, stops the TV and restores the console, in
 * that order.
 */
package co.solvaza.samsungremote;

import static co.solvaza.samsungremote.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.io.OutputStream;
import java.io.PrintStream;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import tv.TvStandIn;
import unnamed.BaseItemAdapter;
import unnamed.DeviceRepository;
import unnamed.RemoteDeviceInfo;
import unnamed.ViewIds;

/** Casting: a photo tapped in the gallery is cast upright to the TV, which fetches and plays it; the screen shows it playing. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

  @Test
  public void aPhotoTappedInTheGalleryPlaysOnTheTv() throws Exception {
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // What the stand-in TV prints (what it received) goes to the console and into printed.
    System.setOut(new PrintStream(new OutputStream() {
      @Override
      public synchronized void write(int b) {
        console.write(b);
        printed.write(b);
      }
    }, true));
    TvStandIn tv = TvStandIn.start();
    ServiceController<UPnpDiscoveryService> service = Robolectric.buildService(UPnpDiscoveryService.class);
    try {
      // A photo in the phone's gallery (Robolectric's MediaStore), taken sideways: 8x4, EXIF says rotate by 90.
      ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
      // 8 wide and 4 high, so a rotated copy's width of 4 can be told apart from the original's 8.
      Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach.jpg");
      values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
      // The insert only creates the row; its DATA column, read next, gives the path the JPEG bytes
      // must be written to.
      Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      File file;
      try (Cursor row = app.getContentResolver().query(photo, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
        row.moveToFirst();
        file = new File(row.getString(0));
      }
      // The directory may not exist yet, so it is created before the write.
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), jpeg.toByteArray());
      ExifInterface exif = new ExifInterface(file.getPath());
      exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
      // The orientation is set after the bytes are written, because saveAttributes rewrites that
      // existing file.
      exif.saveAttributes();
      shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

      // The app's UPnP service, as Android would bind it, finds the TV; discovery selects it.
      AndroidUpnpService upnp = (AndroidUpnpService) service.create().get().onBind(new Intent());
      // Later bindService calls from the app for this component get this same binder, so the app
      // and the test share one registry.
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UPnpDiscoveryService.class), (IBinder) upnp);
      // search sends the discovery request, and waitFor then polls until the registry holds a
      // remote device.
      upnp.getControlPoint().search();
      waitFor(() -> !upnp.getRegistry().getRemoteDevices().isEmpty());
      RemoteDevice device = upnp.getRegistry().getRemoteDevices().iterator().next();
      // The singleton is replaced so the app's screens use a repository whose current and selected
      // device is the discovered TV.
      DeviceRepository.instance = new DeviceRepository(app);
      DeviceRepository.instance.currentDevice = new RemoteDeviceInfo(device);
      DeviceRepository.instance.selectedDeviceSubject.setValue(DeviceRepository.instance.currentDevice);

      // The cast tab: home -> PHOTOS gallery -> tap the photo.
      MainActivityPhoneView main = Robolectric.buildActivity(MainActivityPhoneView.class).setup().get();
      CastTabView castTab = new CastTabView();
      // commitNow adds the fragment synchronously, so its nav host exists before the looper idles.
      main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, castTab).commitNow();
      shadowOf(Looper.getMainLooper()).idle();
      NavController nav = NavHostFragment.findNavController(castTab.getNavHostFragment());
      Bundle photos = new Bundle();
      photos.putString("type", "PHOTOS");
      // The type argument PHOTOS selects the photo gallery.
      nav.navigate(R.id.action_navigate_to_galleryListView, photos);
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView gallery = castTab.getNavHostFragment().requireView().findViewById(ViewIds.galleryListView);
      BaseItemAdapter cells = (BaseItemAdapter) gallery.getAdapter();
      // Calls the adapter's click handler directly with position 0 and its item, as a tap on the
      // first cell would.
      cells.onItemClick.invoke(0, cells.items.get(0));
      shadowOf(Looper.getMainLooper()).idle();
      // The tap must have navigated to the cast detail screen.
      assertEquals(ViewIds.castDetailView, nav.getCurrentDestination().getId());

      TextView status = castTab.getNavHostFragment().requireView().findViewById(ViewIds.statusMessage);
      // Waits for both the screen's status and the TV's report, because the TV fetches the media
      // on its own thread.
      waitFor(() -> "Playing".contentEquals(status.getText()) && printed.toString().contains("cast: received"));
      String tvSaw = printed.toString();
      // The URI points at the phone's server on any port, with a numeric path segment and the
      // photo's file name.
      assertTrue(tvSaw, tvSaw.matches("(?s).*AVTransport\\.SetAVTransportURI \\{InstanceID=0, CurrentURI=http://127\\.0\\.0\\.1:\\d+/cast/\\d+/" + file.getName() + ".*"));
      assertTrue(tvSaw, tvSaw.contains("AVTransport.Play {"));
      // The TV gets the upright copy: 4x8.
      File upright = new File(app.getFilesDir(), file.getName());
      // Width 4 proves the 8x4 image was turned by 90 degrees.
      assertEquals(4, BitmapFactory.decodeFile(upright.getPath()).getWidth());
      // The byte count must equal the copy's file length, so the TV read the rotated file and not
      // the original.
      assertTrue(tvSaw, tvSaw.matches("(?s).*cast: received http://127\\.0\\.0\\.1:\\d+/cast/\\d+/" + file.getName() + ": HTTP 200, image/jpeg, " + upright.length() + " bytes read.*"));
    } finally {
      service.destroy();
      Looping.stopTv(tv);
      System.setOut(console);
    }
  }
}
