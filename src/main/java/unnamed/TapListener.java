/*
 * Receives the event that completes a tap, either from TouchTapDetector or after a double-tap
 * window expires.
 */
package unnamed;

import android.view.MotionEvent;

public interface TapListener {
    void onTap(MotionEvent event);
}
