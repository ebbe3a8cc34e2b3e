/*
 * Exercises the parent lookup for Up navigation against activities registered in Robolectric's
 * package manager. Each test registers its own activity entries and then asks either for the
 * parent's name or for the intent that opens the parent. The checks cover where the name is read
 * from, how a relative name is completed, and which kind of intent comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Up navigation: an activity's parent comes from its manifest attribute or else from the support
 * meta-data (a leading dot is relative to the package), a parent that has no parent of its own is
 * opened as a main activity while any other gets a plain explicit intent, and an unknown activity
 * is an error. Meta-data without the support entry means no parent, and the parent is looked up
 * in the package of the component asked about.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavUtilsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final String pkg = context.getPackageName();

  /**
   * Registers an activity in the package manager and returns its component. Meta-data is attached
   * only when a meta-data parent is given, so a null there leaves the activity with no meta-data
   * at all.
   */
  private ComponentName activity(String name, String parent, String metaParent) {
    ActivityInfo info = new ActivityInfo();
    info.packageName = pkg;
    info.name = name;
    info.parentActivityName = parent;
    if (metaParent != null) {
      info.metaData = new Bundle();
      info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
    }
    shadowOf(context.getPackageManager()).addOrUpdateActivity(info);
    return new ComponentName(pkg, name);
  }

  @Test
  public void parentComesFromTheAttributeOrTheMetaData() throws Exception {
    // The attribute wins here: this activity also has ".Other" in its meta-data, yet the expected
    // parent is the attribute's Home.
    ComponentName byAttribute = activity(pkg + ".Detail", pkg + ".Home", ".Other");
    // The meta-data value ".Home" starts with a dot, so it is completed with the package name,
    // giving pkg + ".Home".
    ComponentName byMeta = activity(pkg + ".Settings", null, ".Home");
    ComponentName absoluteMeta = activity(pkg + ".About", null, "x.y.Start");
    ComponentName none = activity(pkg + ".Home", null, null);
    assertEquals(pkg + ".Home", NavUtils.getParentActivityName(context, byAttribute));
    assertEquals(pkg + ".Home", NavUtils.getParentActivityName(context, byMeta));
    assertEquals("x.y.Start", NavUtils.getParentActivityName(context, absoluteMeta));
    assertNull(NavUtils.getParentActivityName(context, none));
    assertNull(NavUtils.getParentActivityIntent(context, none));
  }

  @Test
  public void aRootParentOpensAsMainAndOthersExplicitly() throws Exception {
    // Home is registered with no parent, which makes it the root of the chain Item, List, Home.
    activity(pkg + ".Home", null, null);
    ComponentName list = activity(pkg + ".List", pkg + ".Home", null);
    ComponentName item = activity(pkg + ".Item", pkg + ".List", null);

    // List's parent, Home, has no parent of its own, so this intent is a main, launcher intent
    // aimed at Home. Item's parent, List, does have a parent, so that intent carries only the
    // component and no action.
    Intent toRoot = NavUtils.getParentActivityIntent(context, list);
    assertEquals(new ComponentName(pkg, pkg + ".Home"), toRoot.getComponent());
    assertEquals(Intent.ACTION_MAIN, toRoot.getAction());
    assertTrue(toRoot.hasCategory(Intent.CATEGORY_LAUNCHER));

    Intent toList = NavUtils.getParentActivityIntent(context, item);
    assertEquals(new ComponentName(pkg, pkg + ".List"), toList.getComponent());
    assertNull(toList.getAction());
  }

  @Test
  public void anUnknownActivityIsAnError() {
    try {
      // No activity named Missing was registered, so the lookup throws NameNotFoundException
      // rather than returning null.
      NavUtils.getParentActivityName(context, new ComponentName(pkg, pkg + ".Missing"));
      fail();
    } catch (PackageManager.NameNotFoundException expected) {
    }
  }

  @Test
  public void metaDataWithoutTheSupportEntryMeansNoParent() throws Exception {
    ActivityInfo info = new ActivityInfo();
    info.packageName = pkg;
    info.name = pkg + ".Lonely";
    info.metaData = new Bundle();
    // The meta-data bundle exists but holds only an unrelated key, and this must read the same as
    // having no parent.
    info.metaData.putString("some.other.KEY", ".Home");
    shadowOf(context.getPackageManager()).addOrUpdateActivity(info);
    ComponentName lonely = new ComponentName(pkg, pkg + ".Lonely");
    assertNull(NavUtils.getParentActivityName(context, lonely));
    assertNull(NavUtils.getParentActivityIntent(context, lonely));
  }

  @Test
  public void theParentLivesInThePackageOfTheComponentAskedAbout() throws Exception {
    String other = "com.example.otherapp";
    ActivityInfo home = new ActivityInfo();
    home.packageName = other;
    home.name = other + ".Home";
    ActivityInfo child = new ActivityInfo();
    child.packageName = other;
    child.name = other + ".Child";
    child.parentActivityName = other + ".Home";
    // Both activities belong to a package other than the context's own. The expected parent
    // carries that other package, so the lookup must not fall back to the context's package.
    shadowOf(context.getPackageManager()).addOrUpdateActivity(home);
    shadowOf(context.getPackageManager()).addOrUpdateActivity(child);
    Intent up = NavUtils.getParentActivityIntent(context, new ComponentName(other, other + ".Child"));
    assertEquals(new ComponentName(other, other + ".Home"), up.getComponent());
  }
}
