package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Does nothing with a touch; the event is left to the view.
 */
public final class NoOpTouchListener
        implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }
}
