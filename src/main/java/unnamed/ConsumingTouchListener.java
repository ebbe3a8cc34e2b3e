/*
 * Touch listener that reports every event as consumed, so the view's own touch handling never
 * runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener
        implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
