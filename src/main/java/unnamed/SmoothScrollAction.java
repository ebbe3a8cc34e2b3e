/*
 * Holds one scroll request for a RecyclerView and applies it in performSmoothScroll: a
 * non-negative targetPosition is handed to view.F and cleared, otherwise a pending dx, dy scroll
 * starts on the view's flinger with the set duration and interpolator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public final class SmoothScrollAction {
  public int targetPosition = -1;
  public boolean pendingScroll = false;

  private int scrollUpdates = 0;

  public int dx = 0;
  public int dy = 0;
  /**
   * Starts at Integer.MIN_VALUE, so a pending scroll with no duration set fails the
   * positive-duration check.
   */
  public int duration = Integer.MIN_VALUE;
  public Interpolator interpolator = null;

  final void performSmoothScroll(RecyclerView view) {
    int targetPosition = this.targetPosition;
    if (targetPosition >= 0) {
      // Cleared before the call so the position is consumed only once.
      this.targetPosition = -1;
      view.F(targetPosition);
      pendingScroll = false;
    } else if (pendingScroll) {
      if (this.interpolator != null && this.duration <= 0) {
        throw new IllegalStateException("If you provide an interpolator, you must set a positive"
                + " duration");
      }

      if (duration <= 0) {
        throw new IllegalStateException("Scroll duration must be a positive number");
      }

      RecyclerViewFlinger recyclerViewFlinger = view.T;
      Interpolator interpolator =
              this.interpolator == null ? RecyclerView.c : this.interpolator;

      // OverScroller takes its interpolator when it is built, so it is rebuilt only when the
      // interpolator changes.
      if (recyclerViewFlinger.interpolator != interpolator) {
        recyclerViewFlinger.interpolator = interpolator;

        RecyclerView recyclerView = recyclerViewFlinger.recyclerView;
        recyclerViewFlinger.overScroller = new OverScroller(recyclerView.getContext(), interpolator);
      }

      // Reset to match the (0, 0) start passed to startScroll.
      recyclerViewFlinger.lastFlingY = 0;
      recyclerViewFlinger.lastFlingX = 0;

      RecyclerView recyclerView = recyclerViewFlinger.recyclerView;
      recyclerView.X(2);
      recyclerViewFlinger.overScroller.startScroll(0, 0, dx, dy, duration);

      if (recyclerViewFlinger.deferPost) {
        recyclerViewFlinger.postPending = true;
      } else {
        // Removing first keeps the flinger queued at most once.
        recyclerView.removeCallbacks(recyclerViewFlinger);
        recyclerView.postOnAnimation(recyclerViewFlinger);
      }

      scrollUpdates++;
      // Each consecutive pending scroll adds one, so the 11th logs; a call with nothing pending
      // resets the count to 0.
      if (scrollUpdates > 10) {
        Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure "
                + "you are not changing it unless necessary");
      }

      pendingScroll = false;
    } else {
      scrollUpdates = 0;
    }
  }
}
