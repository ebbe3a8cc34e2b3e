package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/** Tracks the state of a rotation gesture */
public final class RotationGestureState {

  public final RotationListener gestureListener;
  public boolean rotating = false;
  public float totalRotation;
  public final int firstPointerId;
  public final int secondPointerId;
  public View targetView;
  public Float lastAngle, startAngle;

  public RotationGestureState(
      RotationListener gestureListener,
      int firstPointerId,
      int secondPointerId) {
    this.gestureListener = gestureListener;

    this.firstPointerId = firstPointerId;
    this.secondPointerId = secondPointerId;
  }

  public float[] getPointerCoordinates(MotionEvent event, int pointerIndex) {
    // If on API >= 29, use getRawX and getRawY
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // getRawX and getRawY with a pointer index exist only from API 29.
      return new float[] {event.getRawX(pointerIndex), event.getRawY(pointerIndex)};
    }

    // On older APIs, create a matrix with the view's rotation and position and then
    // map the event coordinate to the parent view's coordinate space.
    Matrix transformMatrix = new Matrix();
    // Requires targetView to be set. The rotation about the pivot is applied before the
    // translation by the view's position.
    transformMatrix.postRotate(
        targetView.getRotation(), targetView.getPivotX(), targetView.getPivotY());
    transformMatrix.postTranslate(targetView.getLeft(), targetView.getTop());

    float[] point = {event.getX(pointerIndex), event.getY(pointerIndex)};

    transformMatrix.mapPoints(point);

    return point;
  }

  /**
   * Returns the smaller of the two angular distances between {@code start} and {@code end}, made
   * negative when {@code end} is less than {@code start}.
   */
  public float angleDelta(float start, float end) {
    // Angles are in radians. For example, start 0.1 and end 6.2 give min(6.1, 0.1 + 6.283 - 6.2) =
    // 0.183. The recursion goes only one level deep for ordinary values, because swapping the
    // arguments makes end >= start.
    return end >= start
        ? Math.min(end - start, start + (float) (2 * Math.PI) - end)
        : -angleDelta(end, start);
  }
}
