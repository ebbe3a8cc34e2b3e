package com.google.android.libraries.youtube.common.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View.MeasureSpec;
import com.google.android.apps.youtube.unplugged.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Thumbnail frames of a fixed aspect ratio (width / height): an exact width, capped at the maximum
 * width, sets the height; else an exact height, capped at the maximum height, sets the width; the
 * ignore flag measures as a plain RelativeLayout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedAspectRatioRelativeLayoutTest {
  private static String measure(String ignore, int widthSpec, int heightSpec) {
    FixedAspectRatioRelativeLayout layout = new FixedAspectRatioRelativeLayout(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.aspectRatio, "200%")
            .addAttribute(R.attr.ignoreAspectRatio, ignore)
            .addAttribute(R.attr.aspectMaxWidth, "300px")
            .addAttribute(R.attr.aspectMaxHeight, "80px")
            .build());
    layout.measure(widthSpec, heightSpec);
    return layout.getMeasuredWidth() + "x" + layout.getMeasuredHeight();
  }

  private static int exactly(int size) {
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
  }

  private static int atMost(int size) {
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
  }

  @Test
  public void oneExactSideSetsTheOtherByTheRatio() {
    assertEquals("300x150", measure("false", exactly(400), exactly(50)));
    assertEquals("160x80", measure("false", atMost(500), exactly(100)));
    assertEquals("400x50", measure("true", exactly(400), exactly(50)));
  }
}
