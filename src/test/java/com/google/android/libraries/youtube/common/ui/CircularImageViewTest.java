package com.google.android.libraries.youtube.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Circular image views: the image and background are drawn through circle wrappers, yet read
 * back as the drawables that were set; the circular background sits inside the view's padding,
 * and a padding changed later is taken up at the next size change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircularImageViewTest {

  private static Rect installedInset(CircularImageView view) throws Exception {
    Field field = CircularImageView.class.getDeclaredField("backgroundInset");
    field.setAccessible(true);
    Rect padding = new Rect();
    ((InsetDrawable) field.get(view)).getPadding(padding);
    return padding;
  }

  @Test
  public void theCircularBackgroundFollowsThePadding() throws Exception {
    CircularImageView view = new CircularImageView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().build());
    ColorDrawable image = new ColorDrawable(Color.RED);
    ColorDrawable background = new ColorDrawable(Color.BLUE);
    view.setPadding(1, 2, 3, 4);
    view.setImageDrawable(image);
    view.setBackgroundDrawable(background);

    assertSame(image, view.getDrawable());
    assertSame(background, view.getBackground());
    assertEquals(new Rect(1, 2, 3, 4), installedInset(view));

    view.setPadding(1, 2, 3, 8);
    view.layout(0, 0, 40, 40);
    assertEquals(new Rect(1, 2, 3, 8), installedInset(view));
    assertSame(background, view.getBackground());
  }
}
