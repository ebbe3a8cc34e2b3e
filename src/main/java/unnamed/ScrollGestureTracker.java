/*
 * State machine that turns touch, scroll, fling and draw callbacks from a scroll view into two
 * listener states: 0 when scrolling starts and 1 when it settles. The hosting view feeds it touch
 * events around its own handling, scroll changes, draw passes, and fling starts through the public
 * flinging field. After a fling, each draw that follows a scroll or touch only clears the pending
 * mark. Settling is reported on the first draw with no movement since the previous draw.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/**
 * Tracks scroll gesture state (drag, fling, settle) and delivers state changes via {@link
 * ScrollStateListener3}.
 */
final class ScrollGestureTracker {
  /**
   * Set once state 1 is reported; the next down or move event then clears settled, dragging and
   * flinging, which starts a fresh gesture.
   */
  private boolean settled;
  private boolean dragging;
  public boolean flinging;
  private boolean touchActive;
  public ScrollStateListener3 listener;
  private boolean pendingSettle;

  public void onTouchDown(MotionEvent e) {
    int action = e.getActionMasked();
    // For a gesture that has not settled, a down or move cancels any fling and defers the settle
    // by one more draw.
    if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
      return;
    }
    if (settled) {
      dragging = false;
      flinging = false;
      settled = false;
    } else {
      flinging = false;
      pendingSettle = true;
    }
    touchActive = true;
  }

  public void onTouchUp(View scrollView, MotionEvent e) {
    int action = e.getActionMasked();
    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
      return;
    }
    touchActive = false;
    // Lifting the finger settles only a drag with no fling running; a fling leaves the settle to
    // onDrawn.
    if (flinging || !dragging || settled) {
      return;
    }
    settled = true;
    if (listener != null) {
      listener.onStateChanged(scrollView, 1);
    }
  }

  /**
   * Combined path that handles down or move and up or cancel in one call after the view's own
   * handling; it never sets touchActive to true.
   */
  public void onTouchFinished(View scrollView, MotionEvent e) {
    int action = e.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
      if (settled) {
        dragging = false;
        flinging = false;
        settled = false;
        touchActive = false;
        return;
      }
      flinging = false;
      pendingSettle = true;
      return;
    }

    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
      return;
    }
    if (flinging || !dragging || settled) {
      return;
    }
    settled = true;
    if (listener != null) {
      listener.onStateChanged(scrollView, 1);
    }
  }

  public void onScrolled(View scrollView) {
    // Without an active touch or fling, the scroll change is ignored while the native flag is set.
    if (!touchActive && !flinging) {
      NestedMessageBuilder flags = FlagServices.renderConfig;
      if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 84L) != 0) {
        return;
      }
    }
    // The first scroll of a gesture reports state 0 once; later scrolls only defer any pending
    // settle.
    if (!dragging && !settled) {
      dragging = true;
      if (listener != null) {
        listener.onStateChanged(scrollView, 0);
      }
    }
    pendingSettle = true;
  }

  public void onDrawn(View scrollView) {
    // Only a fling that has not settled can settle here.
    if (!flinging || settled) {
      return;
    }
    if (pendingSettle) {
      pendingSettle = false;
      return;
    }
    settled = true;
    if (listener != null) {
      listener.onStateChanged(scrollView, 1);
    }
    flinging = false;
  }
}
