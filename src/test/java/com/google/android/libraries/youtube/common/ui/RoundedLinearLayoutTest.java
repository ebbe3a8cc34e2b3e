package com.google.android.libraries.youtube.common.ui;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.View.MeasureSpec;
import com.google.android.apps.youtube.unplugged.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rounded layouts: each start/end corner radius lands on the matching physical corner of the clip
 * path (top-left, top-right, bottom-right, bottom-left), start and end swapping sides in a
 * right-to-left layout; a corner left unset takes the shared corner radius.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundedLinearLayoutTest {

  private static float[] cornerRadiiAfterLayout(int layoutDirection, boolean withBottomStart) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.roundedCornerRadius, "9px")
        .addAttribute(R.attr.roundedTopStartRadius, "1px")
        .addAttribute(R.attr.roundedTopEndRadius, "2px")
        .addAttribute(R.attr.roundedBottomEndRadius, "3px");
    if (withBottomStart) {
      attrs.addAttribute(R.attr.roundedBottomStartRadius, "4px");
    }
    RoundedLinearLayout layout = new RoundedLinearLayout(app, attrs.build());
    layout.setLayoutDirection(layoutDirection);
    layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
    layout.layout(0, 0, 100, 50);
    Field radii = RoundedLinearLayout.class.getDeclaredField("radii");
    radii.setAccessible(true);
    return (float[]) radii.get(layout);
  }

  @Test
  public void startAndEndCornersFollowTheLayoutDirection() throws Exception {
    assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 4, 4},
        cornerRadiiAfterLayout(View.LAYOUT_DIRECTION_LTR, true), 0f);
    assertArrayEquals(new float[] {2, 2, 1, 1, 4, 4, 3, 3},
        cornerRadiiAfterLayout(View.LAYOUT_DIRECTION_RTL, true), 0f);
  }

  @Test
  public void anUnsetCornerTakesTheSharedRadius() throws Exception {
    assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 9, 9},
        cornerRadiiAfterLayout(View.LAYOUT_DIRECTION_LTR, false), 0f);
  }
}
