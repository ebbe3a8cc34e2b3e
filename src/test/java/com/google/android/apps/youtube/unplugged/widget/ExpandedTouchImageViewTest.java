package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Small player and bell icons: once laid out, an icon's touch target grows evenly to at least
 * 48 scaled pixels a side, so a tap on its parent just outside the icon still clicks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandedTouchImageViewTest {
  private static void tap(FrameLayout parent, float x, float y) {
    long now = SystemClock.uptimeMillis();
    parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aSmallIconIsTappableWithinFortyEightPixels() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    ExpandedTouchImageView icon = new ExpandedTouchImageView(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 39);
    params.leftMargin = 100;
    params.topMargin = 100;
    parent.addView(icon, params);
    activity.setContentView(parent);
    shadowOf(Looper.getMainLooper()).idle();
    AtomicInteger clicks = new AtomicInteger();
    icon.setOnClickListener(v -> clicks.incrementAndGet());

    Rect hit = new Rect();
    icon.getHitRect(hit);
    assertEquals(new Rect(96, 95, 144, 144), hit); // 40 grows by 4 a side, 39 by 5 (rounded up)
    tap(parent, 97f, 96f);
    assertEquals(1, clicks.get());
    tap(parent, 95f, 120f);
    assertEquals(1, clicks.get());
  }
}
