/*
 * A double tap records its x and y in the shared GestureState and sets tapState to 1, consuming
 * the event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
  final GestureState state;

  public GestureListener(GestureState state) {
    this.state = state;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    GestureState gestureState = this.state;
    gestureState.lastX = e.getX();
    gestureState.lastY = e.getY();
    gestureState.tapState = 1;
    return true;
  }
}
