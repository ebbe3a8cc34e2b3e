package unnamed;

import android.view.MotionEvent;

/**
 * Receives motion events; only the member its implementors override.
 */
public interface MotionEventListener {
    void onMotionEvent(MotionEvent motionEvent);
}
