/*
 * Walks the app from its launch intent one activity at a time. Each activity is built and set up,
 * then looper time and real time advance together until it starts another activity or the steps
 * run out. The next started intent becomes the input of the next loop turn. One TvStandIn is
 * shared by the whole class, through the BeforeClass and AfterClass pair.
 */
package co.solvaza.samsungremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import tv.TvStandIn;

/**
 * Starts the app as a launcher would: the manifest's application and launcher activity, then each
 * activity the app opens in turn. Writes each screen to target/screens/<n>-<Activity>.png and prints
 * the screens it opened. Run with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  /**
   * Caps the chain so activities that keep starting one another cannot loop forever; with 10, at
   * most ten images are written.
   */
  private static final int MAX_SCREENS = 10;
  /** Per screen: up to 60 steps of 100 ms, on the main looper's clock and in real time. */
  private static final int STEPS = 60;
  /** The stand-in TV (stubs/tv) runs on 127.0.0.1 for the whole run. */
  private static TvStandIn tv;

  @BeforeClass
  public static void startTv() throws Exception {
    tv = TvStandIn.start();
  }

  @AfterClass
  public static void stopTv() {
    tv.stop();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = new File("target/screens");
    dir.mkdirs();
    // Null when the package has no launcher activity; the loop then never runs and nothing is
    // written.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    List<String> opened = new ArrayList<>();
    while (intent != null && opened.size() < MAX_SCREENS) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      // Until the screen opens another one or the steps run out. The real-time sleep lets work
      // on other threads (timers, Rx schedulers) post back to the main looper.
      for (int i = 0; i < STEPS && shadowOf(app).peekNextStartedActivity() == null; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
      }
      opened.add(type.getSimpleName());
      // The number is the count after adding, so file names start at 1, such as 1-SplashView.png.
      write(activity.getWindow().getDecorView(), new File(dir, opened.size() + "-" + type.getSimpleName() + ".png"));
      // Takes the intent peeked above; it is null when the steps ran out with no new start, and
      // that ends the loop.
      intent = shadowOf(app).getNextStartedActivity();
    }
    System.out.println("Screens opened: " + String.join(" -> ", opened));
  }

  private static void write(View view, File file) throws IOException {
    // A window that was never laid out reports 0x0, and createBitmap throws on a zero size, so the
    // view is measured and laid out at the display size first.
    if (view.getWidth() == 0 || view.getHeight() == 0) {
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      view.measure(
          MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.EXACTLY));
      view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) {
      // The quality value is ignored for PNG, which is lossless.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
