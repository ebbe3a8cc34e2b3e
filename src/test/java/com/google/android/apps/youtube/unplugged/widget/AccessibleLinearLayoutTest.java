package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AccessibleLayoutHeightBinder;
import unnamed.R;

/**
 * A row with two heights from its layout: the height binder gives it the primary height at normal
 * font size and the secondary one once the user's font scale is above 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessibleLinearLayoutTest {

  private static AccessibleLinearLayout boundRow() {
    AccessibleLinearLayout row =
        new AccessibleLinearLayout(
            RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.primaryPixelSize, "40px")
                .addAttribute(R.attr.secondaryPixelSize, "64px")
                .build());
    row.setId(R.id.id_7f0b0187);
    row.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    new AccessibleLayoutHeightBinder().bind(row);
    return row;
  }

  @Test
  public void normalFontTakesThePrimaryHeightLargeFontTheSecondary() {
    assertEquals(40, boundRow().getLayoutParams().height);

    RuntimeEnvironment.setFontScale(1.3f);
    assertEquals(64, boundRow().getLayoutParams().height);
  }
}
