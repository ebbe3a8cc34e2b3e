/*
 * Base class that drives a RecyclerView smooth scroll toward an adapter position. Each call to
 * smoothScrollStep reports the distance just scrolled; while the target view is unknown, the
 * subclass fills the shared action in onSeekTarget, the action is applied and the flinger is
 * posted again. Once a target view is set and its position matches targetPosition, onTargetFound
 * supplies the last action and stop() clears the state and detaches from the layout manager.
 * Subclasses provide the three abstract callbacks.
 */
package unnamed;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public abstract class SmoothScroller {
  /**
   * A single action object that the subclass callbacks fill and that is then applied to the view.
   */
  private final SmoothScrollAction action = new SmoothScrollAction();
  /**
   * -1 means no target; stop() puts it back to -1.
   */
  public int targetPosition = -1;
  public RecyclerView recyclerView;
  public RecyclerView.LayoutManager layoutManager;
  public boolean running;
  public View targetView;

  public final void stop() {
    // Does nothing unless running; onStop runs before the references are cleared, so the subclass
    // can still use them.
    if (this.running) {
      this.running = false;
      onStop();
      // Also clears the target position held in the RecyclerView's state.
      this.recyclerView.W.targetPosition = -1;
      this.targetView = null;
      this.targetPosition = -1;
      this.pendingStart = false;
      this.layoutManager.onSmoothScrollerStopped(this);
      this.layoutManager = null;
      this.recyclerView = null;
    }
  }

  /**
   * Returns null and logs a warning when the layout manager does not implement
   * ScrollVectorProvider.
   */
  public PointF findScrollVector(int position) {
    RecyclerView.LayoutManager layoutManager = this.layoutManager;
    PointF scrollVector = null;
    if ((layoutManager instanceof ScrollVectorProvider)) {
      scrollVector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(position);
    } else {
      String tag = "RecyclerView";
      StringBuilder message = new StringBuilder("You should override computeScrollVectorForPosition when the LayoutManager does not implement ");
      message.append(ScrollVectorProvider.class.getCanonicalName());
      Log.w(tag, message.toString());
    }
    return scrollVector;
  }

  public boolean pendingStart;
  public boolean stopRequested;

  final void smoothScrollStep(int dx, int dy) {
    RecyclerView recyclerView = this.recyclerView;
    int targetPosition = this.targetPosition;
    if ((targetPosition == -1) || (recyclerView == null)) {
      stop();
    }
    // On the first step after a start, before the target view is known, scrolls by the sign of
    // each vector component; for a vector of (0, -3.5) this calls R(0, -1).
    if ((this.pendingStart) && (this.targetView == null)) {
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      if (layoutManager != null) {
        PointF scrollVector = findScrollVector(this.targetPosition);
        if ((scrollVector != null) && ((scrollVector.x != 0.0F) || (scrollVector.y != 0.0F))) {
          recyclerView.R(
              (int) Math.signum(scrollVector.x), (int) Math.signum(scrollVector.y), null);
        }
      }
    }
    // Cleared right away, so that nudge happens once until the seek branch below sets the flag
    // again.
    this.pendingStart = false;
    View view = this.targetView;
    if (view != null) {
      RecyclerView.ViewHolder viewHolder = ((LayoutParams) view.getLayoutParams()).viewHolder;
      if (viewHolder != null) {
        // Uses the pre-layout position when one is recorded, otherwise the current position; a
        // view without a holder counts as -1.
        if (viewHolder.preLayoutPosition == -1) {
          targetPosition = viewHolder.position;
        } else {
          targetPosition = viewHolder.preLayoutPosition;
        }
      } else {
        targetPosition = -1;
      }
      // A match hands the view to onTargetFound, applies the final action and stops; a mismatch
      // logs and drops the view so seeking goes on.
      if (targetPosition == this.targetPosition) {
        View targetView = this.targetView;
        RecyclerView.State state = recyclerView.W;
        SmoothScrollAction action = this.action;
        this.onTargetFound(targetView, action);
        action.performSmoothScroll(recyclerView);
        stop();
      } else {
        Log.e("RecyclerView", "Passed over target position while smooth scrolling.");
        this.targetView = null;
      }
    }
    if (this.running) {
      RecyclerView.State state = recyclerView.W;
      SmoothScrollAction action = this.action;
      this.onSeekTarget(dx, dy, action);
      // The target position is taken from the action after onSeekTarget fills it and before the
      // action is applied.
      targetPosition = action.targetPosition;
      action.performSmoothScroll(recyclerView);
      // Scrolling goes on only for a non-negative target while still running.
      if ((targetPosition >= 0) && (this.running)) {
        this.pendingStart = true;
        RecyclerViewFlinger flinger = recyclerView.T;
        // An idle flinger is posted again on the next animation frame, with any pending post
        // removed first; a running one is only flagged to reschedule.
        if (!flinger.running) {
          RecyclerView r;
          r = flinger.recyclerView;
          r.removeCallbacks(flinger);
          AccessibilityCompat c = AccessibilityDefaults.defaultFlags;
          r.postOnAnimation(flinger);
        } else {
          flinger.rescheduled = true;
        }
      }
    }
  }

  protected abstract void onStop();

  protected abstract void onSeekTarget(int dx, int dy, SmoothScrollAction action);

  protected abstract void onTargetFound(View view, SmoothScrollAction action);
}
