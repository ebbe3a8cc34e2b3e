/*
 * Lets DoubleTapDetector ask whether an event takes the double-tap path, and receive the second
 * tap.
 */
package unnamed;

import android.view.MotionEvent;

public interface DoubleTapHandler {
    boolean acceptsTouch(MotionEvent event);
    void onDoubleTap(MotionEvent event);
}
