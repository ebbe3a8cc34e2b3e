/*
 * Starts the licence list activity with Robolectric and checks its adapter and the intent that a
 * tap starts. The licence data comes from the app's raw resources, so the expected count, names
 * and offset track those files.
 */
package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The licence list reads raw/third_party_license_metadata, sorted by name, and a tap opens the licence screen
 * with the licence tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseMenuActivityTest {

  @Test
  public void listsTheLicensesByNameAndOpensTheOneTapped() {
    LicenseMenuActivity activity = Robolectric.buildActivity(LicenseMenuActivity.class).setup().get();
    // The list is taken as the first child of the content frame.
    ListView listView = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    assertEquals(10, listView.getAdapter().getCount());
    License first = (License) listView.getAdapter().getItem(0);
    assertEquals("AndroidX libraries", first.name);

    // Taps position 1, the second licence by name. Robolectric records the started intent instead
    // of launching the activity.
    shadowOf(listView).performItemClick(1);

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseActivity.class.getName(), started.getComponent().getClassName());
    License tapped = started.getParcelableExtra("license");
    assertEquals("Cronet", tapped.name);
    // The offset is where Cronet's text starts in raw/third_party_licenses, the number before the
    // colon in its metadata line.
    assertEquals(1134, tapped.offset);
  }
}
