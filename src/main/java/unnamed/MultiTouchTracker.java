/*
 * Measures geometry between the first and last pointers of a MotionEvent, namely their distance
 * and angle, and gives the signed short-way difference between two angles. Both measures fill one
 * shared scratch array, so calls on one instance must not overlap across threads.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

/**
 * Tracks geometric properties of multi-touch gestures: span, angle,
 * and angle deltas.
 */
public final class MultiTouchTracker {

  /** Listener to which updates are provided. */
  public final MultiTouchGestureListener listener;

  public final int minPointers;
  public final int maxPointers;

  // Buffer for extracting pairs of (x,y) values from a move event.
  private final float[] pointerCoords = new float[2];

  public boolean started = false;
  public Float startSpan;
  public Float startAngle;

  public float accumulated;

  public MultiTouchTracker(MultiTouchGestureListener listener, int minPointers, int maxPointers) {
    this.listener = listener;
    this.minPointers = minPointers;
    this.maxPointers = maxPointers;
  }

  /** Signed shortest difference between two angles in radians. */
  public final float angleDelta(float start, float end) {
    // Example: start 3.0, end -3.0 becomes -angleDelta(-3.0, 3.0); 6.0 exceeds pi, giving 6.0 -
    // 2pi ≈ -0.283, which negated is 0.283, the short way across the ±pi seam.
    return end >= start
        ? (end - start <= 3.1415927F ? end - start : end - start - 6.2831855F)
        : -angleDelta(end, start);
  }

  private static void readPointer(MotionEvent event, int index, float[] dst) {
    // getRawX(int) and getRawY(int) exist only from API 29, so older releases read view-relative
    // coordinates.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        dst[0] = event.getRawX(index);
        dst[1] = event.getRawY(index);
    } else {
        dst[0] = event.getX(index);
        dst[1] = event.getY(index);
    }
}

  public final float angleOf(MotionEvent event) {
    // The last pointer is used, not the second, so with three pointers the angle spans pointers 0
    // and 2; a single pointer gives atan2(0, 0), which is 0.
    int idx1 = event.getPointerCount() - 1;
    readPointer(event, idx1, pointerCoords);
    float dx1 = pointerCoords[0];
    float dy1 = pointerCoords[1];
    readPointer(event, 0, pointerCoords);
    float dx0 = pointerCoords[0];
    float dy0 = pointerCoords[1];
    return (float) Math.atan2(dx1 - dx0, dy1 - dy0);
  }

  public final float spanOf(MotionEvent event) {
    // As in angleOf, the first and last pointers are used; a single pointer gives a span of 0.
    int idx1 = event.getPointerCount() - 1;
    readPointer(event, idx1, pointerCoords);
    float dx1 = pointerCoords[0];
    float dy1 = pointerCoords[1];
    readPointer(event, 0, pointerCoords);
    float dx0 = pointerCoords[0];
    float dy0 = pointerCoords[1];
    return (float) Math.hypot(dx1 - dx0, dy1 - dy0);
  }
}
