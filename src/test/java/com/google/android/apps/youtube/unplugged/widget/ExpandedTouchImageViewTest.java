/*
 * Each test hosts ExpandedTouchImageView children in a FrameLayout that a Robolectric activity
 * shows, then idles the main looper so the layout pass, and with it the touch-target setup, has
 * run before anything is checked. Clicks are counted through listeners and driven by tap(), which
 * goes through the parent, so a tap outside an icon's own frame can only reach it through the
 * parent's touch delegate. The icon() and show() helpers read the shared activity field, so each
 * test that calls them first assigns a fresh activity. Results are read from hit rects, the
 * MultiTouchDelegate entries and accessibility screen bounds.
 */
package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MultiTouchDelegate;

/**
 * Small player and bell icons: once laid out, an icon's touch target grows evenly to at least
 * 48 scaled pixels a side, so a tap on its parent just outside the icon still clicks it. Icons
 * in one parent share its delegate with one entry each, a delegate the parent already had keeps
 * working, accessibility bounds grow the same way, and a detached icon stops updating its entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandedTouchImageViewTest {
  /**
   * Sends a down and an up at one point, 10 ms apart, the way the framework routes a tap through a
   * parent; idling the looper afterwards lets any click posted by the view run before the caller
   * reads its counter.
   */
  private static void tap(FrameLayout parent, float x, float y) {
    long now = SystemClock.uptimeMillis();
    parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aSmallIconIsTappableWithinFortyEightPixels() {
    // setup() takes the activity to resumed, so content set on it is attached to a window and gets
    // laid out once the looper idles.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    ExpandedTouchImageView icon = new ExpandedTouchImageView(activity);
    // The odd 39 px height tests how an uneven shortfall is split; the margins put the icon's
    // frame at (100, 100) to (140, 139).
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 39);
    params.leftMargin = 100;
    params.topMargin = 100;
    parent.addView(icon, params);
    activity.setContentView(parent);
    // Idling runs the layout pass, after which the grown hit rect is in place.
    shadowOf(Looper.getMainLooper()).idle();
    AtomicInteger clicks = new AtomicInteger();
    icon.setOnClickListener(v -> clicks.incrementAndGet());

    Rect hit = new Rect();
    icon.getHitRect(hit);
    // At Robolectric's default density of 1 the minimum is 48 px, so the height ends at 49, one
    // pixel over.
    assertEquals(new Rect(96, 95, 144, 144), hit); // 40 grows by 4 a side, 39 by 5 (rounded up)
    // (97, 96) is inside the grown rect but outside the icon's own frame, so this click can only
    // come from the delegate.
    tap(parent, 97f, 96f);
    assertEquals(1, clicks.get());
    // x 95 is one pixel left of the grown left edge at 96, so the count must stay at 1.
    tap(parent, 95f, 120f);
    assertEquals(1, clicks.get());
  }

  /**
   * Shared by icon() and show(); each test that uses them sets it first.
   */
  private Activity activity;

  /** Adds a 40x39 icon at (100, 100) to the parent. */
  private ExpandedTouchImageView icon(FrameLayout parent) {
    ExpandedTouchImageView icon = new ExpandedTouchImageView(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 39);
    params.leftMargin = 100;
    params.topMargin = 100;
    parent.addView(icon, params);
    return icon;
  }

  /**
   * Setting the parent as content attaches it and its icons to the window, and idling lays them
   * out, which is when icons add their delegate entries.
   */
  private FrameLayout show(FrameLayout parent) {
    activity.setContentView(parent);
    shadowOf(Looper.getMainLooper()).idle();
    return parent;
  }

  @Test
  public void iconsInOneParentShareItsDelegateWithOneEntryEach() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    ExpandedTouchImageView first = icon(parent);
    ExpandedTouchImageView second = icon(parent);
    ((FrameLayout.LayoutParams) second.getLayoutParams()).leftMargin = 300;
    show(parent);
    // Installing again after layout must not add entries: the count below is still one per icon.
    first.installTouchDelegate();
    first.installTouchDelegate();

    assertEquals(2, ((MultiTouchDelegate) parent.getTouchDelegate()).delegates.size());
    AtomicInteger clicks = new AtomicInteger();
    first.setOnClickListener(v -> clicks.incrementAndGet());
    // Adding 10 here makes the total 11 only if each icon was clicked exactly once.
    second.setOnClickListener(v -> clicks.addAndGet(10));
    tap(parent, 97f, 96f);
    tap(parent, 297f, 96f);
    assertEquals(11, clicks.get());
  }

  @Test
  public void aDelegateTheParentAlreadyHadStillGetsTouches() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    AtomicInteger foreignEvents = new AtomicInteger();
    // Empty bounds and a false return keep this delegate from consuming anything; it only counts
    // the events it is shown.
    TouchDelegate foreign = new TouchDelegate(new Rect(), parent) {
      @Override public boolean onTouchEvent(MotionEvent event) {
        foreignEvents.incrementAndGet();
        return false;
      }
    };
    parent.setTouchDelegate(foreign);
    icon(parent);
    show(parent);

    assertTrue(((MultiTouchDelegate) parent.getTouchDelegate()).delegates.contains(foreign));
    tap(parent, 10f, 10f);
    // Two events are the down and the up of the tap at (10, 10), far from the icon, both passed on
    // to the delegate the parent had before.
    assertEquals(2, foreignEvents.get());
  }

  @Test
  public void accessibilityBoundsGrowToTheMinimumSize() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    ExpandedTouchImageView icon = icon(parent);
    show(parent);
    int[] at = new int[2];
    // Bounds are compared in screen coordinates, so the expected rect is built around the icon's
    // on-screen origin.
    icon.getLocationOnScreen(at);

    Rect bounds = new Rect();
    AccessibilityNodeInfo info = icon.createAccessibilityNodeInfo();
    info.getBoundsInScreen(bounds);
    // The same growth as the hit rect: 4 px on each side of the width, 5 px on each side of the
    // height.
    assertEquals(new Rect(at[0] - 4, at[1] - 5, at[0] + 44, at[1] + 44), bounds);
  }

  @Test
  public void aDetachedIconNoLongerUpdatesItsEntryOnLayout() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    ExpandedTouchImageView icon = icon(parent);
    show(parent);
    // A copy taken while attached; HashSet makes the later comparison ignore entry order.
    Set<Object> installed = new HashSet<>(((MultiTouchDelegate) parent.getTouchDelegate()).delegates);
    // Replacing the content view detaches the old parent and the icon with it.
    show(new FrameLayout(activity));

    // A layout at a new position while detached would change the entry if the icon still updated
    // it.
    icon.layout(0, 0, 40, 39);
    assertEquals(installed, new HashSet<>(((MultiTouchDelegate) parent.getTouchDelegate()).delegates));
  }
}
