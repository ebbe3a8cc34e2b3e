package unnamed;

import android.view.MotionEvent;

/** Receives the taps of the player's gesture detector: single taps and double taps that seek. */
public interface DoubleTapSeekListener {
    void onSingleTap(MotionEvent event);

    void onDoubleTap(MotionEvent event);

    boolean canHandleDoubleTap(MotionEvent event);
}
