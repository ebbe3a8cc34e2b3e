/*
 * Handles a motion event and reports whether it was consumed.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onTouch(MotionEvent event);
}
