/*
 * Horizontal scroll view that feeds its scroll, draw, touch and fling callbacks into an optional
 * ScrollGestureTracker, which reports start and settle states to the registered listener. A flag
 * byte in the native render config decides two things: whether setting a listener reuses the
 * existing tracker, and which tracker touch path runs. requestRectangleOnScreen is redirected
 * through the first child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/** Adds touch tracking to {@link HorizontalScrollView}. */
final class TouchTrackingHorizontalScrollView extends HorizontalScrollView {
  private ScrollGestureTracker gestureTracker;

  public TouchTrackingHorizontalScrollView(Context context) {
    super(context);
  }

  /**
   * A null listener drops the tracker, so tracking stops until another listener is set.
   */
  public void setScrollStateListener(ScrollStateListener3 listener) {
    if (listener == null) {
      if (gestureTracker != null) {
        gestureTracker.listener = null;
        gestureTracker = null;
      }
    } else {
      // With the flag set, an existing tracker keeps its gesture state and only its listener is
      // swapped; with the flag clear, every call creates a fresh tracker.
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

  @Override
  protected void onScrollChanged(int x, int y, int oldX, int oldY) {
    super.onScrollChanged(x, y, oldX, oldY);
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
  public boolean onTouchEvent(MotionEvent event) {
    // With the flag set, onTouchDown runs before the base handling and onTouchUp after it, so
    // touchActive covers the event; with the flag clear, only onTouchFinished runs, afterwards.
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

  @Override
  public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    // With a child, the rectangle is passed to requestChildRectangleOnScreen for the first child;
    // with no child, the default handling applies.
    if (getChildCount() > 0) {
      View child = getChildAt(0);
      return requestChildRectangleOnScreen(child, rectangle, immediate);
    } else {
      return super.requestRectangleOnScreen(rectangle, immediate);
    }
  }

  @Override
  public void fling(int velocityX) {
    // The tracker is marked as flinging after the base fling starts, so a later onDrawn can settle
    // it.
    super.fling(velocityX);

    if (gestureTracker != null) {
      gestureTracker.flinging = true;
    }
  }
}
