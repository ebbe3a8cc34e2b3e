/*
 * Touch listener that calls listener.onRefresh for every touch event and then passes the event to
 * a gesture detector. The detector's SwipeGestureListener reports gestures back to the same
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final WebViewCallbacks listener;
    private final GestureDetector gestureDetector;

    public GestureTouchListener(Context context, WebViewCallbacks listener) {
        this.listener = listener;
        Object obj = new SwipeGestureListener(this);
        this.gestureDetector = new GestureDetector(context, (GestureDetector.OnGestureListener) obj);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // onRefresh runs before the detector sees the event, for every event including moves.
        this.listener.onRefresh();
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
