/*
 * NestedScrollView that drives an optional ScrollGestureTracker the same way as
 * TouchTrackingHorizontalScrollView, with a native render-config flag choosing the touch path and
 * the reuse policy. It also captures the compat accessibility delegate that was in place before
 * setAccessibilityDelegate is first called. While a different delegate is installed, node info
 * setup and unhandled accessibility actions are forwarded to that captured delegate as well.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/**
 * Adds touch tracking and accessibility delegate forwarding to {@link NestedScrollView}.
 */
final class TouchTrackingNestedScrollView extends NestedScrollView {
  public TouchTrackingNestedScrollView(Context context) {
    super(context);
  }

  /**
   * Null until a non-null scroll state listener is set; every tracker callback below checks it
   * first.
   */
  private ScrollGestureTracker gestureTracker;

  @Override
  public void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
    // The delegate from ViewCompat is captured once, before the first replacement;
    // later calls keep the first capture.
    if (accessibilityDelegate == null) {
      // If ViewCompat returns null here, nothing is captured and the capture is tried again on the
      // next call.
      accessibilityDelegate = ViewCompat.getAccessibilityDelegate(this);
    }
    super.setAccessibilityDelegate(delegate);
  }

  /**
   * Same policy as the horizontal view: null clears the tracker, the flag keeps an existing
   * tracker, and otherwise a new tracker replaces it.
   */
  public void setScrollStateListener(ScrollStateListener3 listener) {
    if (listener == null) {
      if (gestureTracker != null) {
        gestureTracker.listener = null;
        gestureTracker = null;
      }
    } else {
      NestedMessageBuilder flags = FlagServices.renderConfig;
      if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 84L) != 0) {
        if (gestureTracker == null) {
          gestureTracker = new ScrollGestureTracker();
        }
      } else {
        gestureTracker = new ScrollGestureTracker();
      }
      gestureTracker.listener = listener;
    }
  }

  /**
   * The captured delegate is used for forwarding only while it differs from the installed one, so
   * it does not run a second time while it is still installed.
   */
  private AccessibilityDelegateCompat accessibilityDelegate;

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (gestureTracker != null) {
      gestureTracker.onScrolled(this);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (gestureTracker != null) {
      gestureTracker.onDrawn(this);
    }
  }

  @Override
  public void fling(int velocityY) {
    // The fling is marked after the base call, so the tracker's onDrawn can settle it once a draw
    // passes with no new scrolling.
    super.fling(velocityY);
    if (gestureTracker != null) {
      gestureTracker.flinging = true;
    }
  }

  @Override
  public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    // With a child, the rectangle is passed to the superclass requestChildRectangleOnScreen for
    // the first child; with no child, the default handling applies.
    if (getChildCount() > 0) {
      View child = getChildAt(0);
      return super.requestChildRectangleOnScreen(child, rectangle, immediate);
    } else {
      return super.requestRectangleOnScreen(rectangle, immediate);
    }
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // The superclass fills the info first; the captured delegate then adds to the same node,
    // wrapped in AccessibilityNodeInfoCompat.
    if (accessibilityDelegate != null
        && ViewCompat.getAccessibilityDelegate(this) != accessibilityDelegate) {
      accessibilityDelegate.onInitializeAccessibilityNodeInfo(this, new AccessibilityNodeInfoCompat(info));
    }
  }

  @Override
  public boolean performAccessibilityAction(int action, Bundle arguments) {
    // The captured delegate only receives actions the superclass did not handle, and false is
    // returned when that delegate is absent or is still the one installed.
    if (super.performAccessibilityAction(action, arguments)) {
      return true;
    }
    if (accessibilityDelegate != null
        && ViewCompat.getAccessibilityDelegate(this) != accessibilityDelegate) {
      return accessibilityDelegate.performAccessibilityAction(this, action, arguments);
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Touch routing matches the horizontal view: with the flag set the tracker calls come before
    // and after the base handling, otherwise the tracker sees the event only afterwards.
    NestedMessageBuilder flags = FlagServices.renderConfig;
    if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 84L) != 0) {
      if (gestureTracker != null) {
        gestureTracker.onTouchDown(event);
      }
      boolean result = super.onTouchEvent(event);
      if (gestureTracker != null) {
        gestureTracker.onTouchUp(this, event);
      }
      return result;
    } else {
      boolean result = super.onTouchEvent(event);
      if (gestureTracker != null) {
        gestureTracker.onTouchFinished(this, event);
      }
      return result;
    }
  }
}
