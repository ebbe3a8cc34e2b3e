/*
 * Makes an app bar settle fully expanded or fully collapsed after a drag or nested scroll ends.
 * The touch handlers feed a velocity tracker that exists only from a down inside the bar until up
 * or cancel. On up, the measured speed picks the direction, or snap decides from the scroll
 * fraction if the fling was too slow. A nested scroll sets a flag when it starts and snaps once
 * when it stops, while isHidden remembers the last chosen state so the two thresholds apply
 * asymmetrically.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A {@link AppBarLayout.Behavior} for {@link AppBarLayout} that snaps to the up/down position if
 * reaches some threshold.
 */
public final class AppBarLayoutSnapBehavior extends AppBarLayout.Behavior {
  /**
   * These are fractions of the total scroll range: a shown bar collapses once scrolled past 5%,
   * and a hidden one expands once pulled back below 95%.
   */
  private static final float SNAP_UP_THRESHOLD = 0.05f;
  private static final float SNAP_DOWN_THRESHOLD = 0.95f;
  private VelocityTracker velocityTracker;
  private boolean nestedScrollStarted = false;
  private boolean isHidden = false;
  private boolean isSnapEnabled = true;

  public AppBarLayoutSnapBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void ensureVelocityTracker() {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
  }

  private void recycleVelocityTracker() {
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  public void setSnapEnabled(boolean snapEnabled) {
    isSnapEnabled = snapEnabled;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
    super.onLayoutChild(parent, child, layoutDirection);
    // Returning true tells the coordinator layout that the behavior has laid out the child, so it
    // does not lay it out again.
    return true;
  }

  private void snap(AppBarLayout child) {
    if (!isSnapEnabled) {
      return;
    }
    final int range = child.getTotalScrollRange();
    // fraction is the scroll offset percent from bottom which has value between [0, 1].
    final float fraction = (float) Math.abs(-getTopAndBottomOffset()) / range;
    // Zero or one means the bar already rests fully expanded or fully collapsed, so nothing
    // animates.
    if (fraction <= 0 || fraction >= 1) {
      return;
    }
    if (isHidden) {
      if (fraction < SNAP_DOWN_THRESHOLD) {
        child.setExpanded(true, true);
        isHidden = false;
      } else {
        child.setExpanded(false, true);
      }
    } else {
      if (fraction > SNAP_UP_THRESHOLD) {
        child.setExpanded(false, true);
        isHidden = true;
      } else {
        child.setExpanded(true, true);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(
      CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        boolean contains = parent.isPointInChildBounds(child, x, y);
        if (contains) {
          ensureVelocityTracker();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Recycling before the add below means up and cancel events seen here are not recorded.
        recycleVelocityTracker();
        break;
      default:
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    return super.onInterceptTouchEvent(parent, child, ev);
  }

  @Override
  public boolean onStartNestedScroll(
      CoordinatorLayout parent,
      AppBarLayout child,
      View directTargetChild,
      View target,
      int nsah,
      int type) {
    // OR-ing keeps the flag set from an accepted start until onStopNestedScroll clears it, so a
    // later declined start still returns true.
    nestedScrollStarted |=
        super.onStartNestedScroll(parent, child, directTargetChild, target, nsah, type);
    return nestedScrollStarted;
  }

  @Override
  public void onStopNestedScroll(
      CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
    super.onStopNestedScroll(coordinatorLayout, child, target, type);
    if (!nestedScrollStarted) {
      return;
    }
    // Clearing the flag means only one snap runs per accepted nested scroll.
    nestedScrollStarted = false;
    snap(child);
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    int actionMasked = ev.getActionMasked();

    switch (actionMasked) {
      case MotionEvent.ACTION_DOWN:
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        boolean contains = parent.isPointInChildBounds(child, x, y);
        if (contains) {
          ensureVelocityTracker();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        recycleVelocityTracker();
        break;
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // A unit of 1000 milliseconds gives velocity in pixels per second, and the tracker is
          // recycled before the fling so the next gesture starts fresh.
          velocityTracker.computeCurrentVelocity(1000);
          final float yvel = velocityTracker.getYVelocity();

          recycleVelocityTracker();
          flingSnap(child, yvel);
        }
        // The up event is consumed here and is never passed to the superclass.
        return true;
      default:
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    return super.onTouchEvent(parent, child, ev);
  }

  private void flingSnap(
      AppBarLayout child,
      float yvel) {
    if (!isSnapEnabled) {
      return;
    }
    int minimumVelocity = ViewConfiguration.get(child.getContext()).getScaledMinimumFlingVelocity();
    // Positive y velocity is a downward finger motion in screen coordinates. A fling no faster
    // than the device's scaled minimum falls back to the position-based snap.
    if (Math.abs(yvel) > minimumVelocity) {
      if (yvel > 0) {
        // Expand
        child.setExpanded(true, true);
        isHidden = false;
      } else {
        // Collapse
        child.setExpanded(false, true);
        isHidden = true;
      }
    } else {
      snap(child);
    }
  }
}
