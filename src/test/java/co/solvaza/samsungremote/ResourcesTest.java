/*
 * Checks that resource ids agree between aapt's generated R, the compiled table Robolectric loads,
 * and the constants and literals code uses. A plain Application replaces MyApplication here, so
 * none of the app's start-up work runs.
 */
package co.solvaza.samsungremote;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ViewIds;

/** The resources pipeline: aapt's R and the compiled table that Robolectric reads keep the numbers the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyViewIdKeepsItsNumber() throws Exception {
    Field[] fields = ViewIds.class.getFields();
    // 664 is the count of public fields in ViewIds; adding or removing an id there means changing
    // it.
    assertEquals(664, fields.length);
    for (Field field : fields) {
      // getInt(null) reads the static value; each ViewIds constant must equal the R.id field of
      // the same name and resolve back to that entry name in the table.
      int id = field.getInt(null);
      assertEquals(field.getName(), id, R.id.class.getField(field.getName()).getInt(null));
      assertEquals(field.getName(), resources.getResourceEntryName(id));
    }
  }

  @Test
  public void numericLiteralsNameResourcesOfTheirType() {
    // Each literal is pinned to type/entry, so if aapt renumbers resources, the test fails here.
    assertEquals("layout/splash_view", name(2131427483));
    assertEquals("layout/loading_view", name(2131427411));
    assertEquals("drawable/splash_image", name(2131165501));
    assertEquals("color/transparent", name(2131034371));
    assertEquals("bool/is_tablet", name(2130968581));
    assertEquals("xml/tablet_nav_graph", name(2131558402));
    assertEquals("raw/direct_store_v1", name(2131689472));
    // Also ties the same literal to the generated R.navigation constant.
    assertEquals(R.navigation.tablet_nav_graph, 2131558402);
  }

  private String name(int id) {
    // Gives type/entry, e.g. layout/splash_view for the first literal above.
    return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
  }
}
