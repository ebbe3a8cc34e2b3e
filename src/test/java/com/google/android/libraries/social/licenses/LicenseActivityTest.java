package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The licence screen is started with a License in the "license" extra (as the licence list makes
 * it from the "offset:length name" lines of raw/third_party_license_metadata) and shows that
 * licence's part of raw/third_party_licenses, with its name as the title.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the screen needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class LicenseActivityTest {

  @Test
  public void showsTheTextOfTheLicensePassedIn() {
    // The metadata line "156:147 Material Components for Android".
    License license = new License("Material Components for Android", 156, 147);
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class)
            .putExtra("license", license);

    LicenseActivity activity =
        Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();

    assertFalse(activity.isFinishing());
    assertEquals(
        "Material Components for Android", activity.getSupportActionBar().getTitle().toString());
    TextView licenseView = activity.findViewById(R.id.license);
    assertEquals(
        "Material Components for Android\n\nCopyright Google LLC.\n"
            + "Licensed under the Apache License, Version 2.0:"
            + " https://www.apache.org/licenses/LICENSE-2.0\n",
        licenseView.getText().toString());
  }
}
