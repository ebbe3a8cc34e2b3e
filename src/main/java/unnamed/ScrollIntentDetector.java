package unnamed;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.hypot;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Decides whether a view's parent may intercept a drag, based on the
 * drag's angle.
 */
public final class ScrollIntentDetector {

  /** Largest drag angle (in degrees) that keeps the gesture in the view. */
  private final float maxAngle;
  /** Smallest drag angle (in degrees) that keeps the gesture in the view. */
  private final float minAngle;
  /** Minimum move distance (in pixels). */
  private final float touchSlop;

  /** Position at the start of a drag. */
  private final PointF downPoint = new PointF();

  /** Whether the parent is kept from intercepting; null until decided. */
  private Boolean intercepting = null;

  public ScrollIntentDetector(float touchSlop, float minAngle, float maxAngle) {
    this.touchSlop = touchSlop;
    this.minAngle = minAngle;
    this.maxAngle = maxAngle;
  }

  /**
   * Keeps the parent from intercepting while the drag's angle lies within
   * [minAngle, maxAngle], and lets it intercept otherwise.
   */
  @SuppressWarnings("ConstantConditions")
  public final void interceptParent(View view, MotionEvent ev) {
    var parent = view.getParent();
    if (parent == null) return;

    switch (ev.getActionMasked()) {
      case ACTION_DOWN -> {
        downPoint.set(ev.getX(), ev.getY());
        intercepting = null;
        // The parent is blocked until the angle is known, so it cannot take the first moves of the
        // drag.
        parent.requestDisallowInterceptTouchEvent(true);
      }
      case ACTION_MOVE -> {
        if (intercepting == null) {
          var dx = abs(ev.getX() - downPoint.x);
          var dy = abs(ev.getY() - downPoint.y);
          // Moves shorter than touchSlop leave the decision open, so every later move is measured
          // again from the same down point.
          if (((float) hypot(dx, dy)) < touchSlop) return;
          // dx and dy are absolute, so the angle always lies in 0..90 degrees; dx=10, dy=10 gives
          // 45, and a purely vertical drag gives 90.
          var angle = (float) Math.toDegrees((float) atan2(dy, dx));
          // This is decided once per gesture; later moves keep it until the next ACTION_DOWN
          // resets it to null.
          intercepting = angle >= minAngle && angle <= maxAngle;
          parent.requestDisallowInterceptTouchEvent(intercepting);
        }
      }
      case ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(true);
      // ACTION_UP and every other action release the parent.
      default -> parent.requestDisallowInterceptTouchEvent(false);
    }
  }
}
