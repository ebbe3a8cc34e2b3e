/*
 * Gesture callbacks for the detector in GestureTouchListener. Double tap, long press, single tap
 * and qualifying flings all call the owner's listener.onResume.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final GestureTouchListener touchListener;

    public SwipeGestureListener(GestureTouchListener touchListener) {
        super();
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        this.touchListener.listener.onResume();
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Distances default to 50, so a fling with no start event passes the 50-pixel minimum
        // below.
        float x = 50.0f, y = 50.0f;
        if (motionEvent != null) {
            x = Math.abs(motionEvent.getX() - motionEvent2.getX());
            y = Math.abs(motionEvent.getY() - motionEvent2.getY());
        }
        GestureTouchListener touchListener2 = this.touchListener;

        // A horizontal fling needs a speed above 500 and more horizontal than vertical speed. For
        // example, velocityX -800, velocityY 200 and 120 px of horizontal travel reach onResume.
        if (Math.abs(velocityX) > 500.0f && Math.abs(velocityX) > Math.abs(velocityY)) {
            if (!(x < 50.0f)) {
                // Both directions call onResume.
                if (velocityX < 0.0f) {
                    touchListener2.listener.onResume();
                } else {
                    touchListener2.listener.onResume();
                }
            }
        } else if (Math.abs(velocityY) > 500.0f && Math.abs(velocityY) > Math.abs(velocityX)) {
            if (!(y < 50.0f)) {
                if (velocityY < 0.0f) {
                    touchListener2.listener.onResume();
                } else {
                    touchListener2.listener.onResume();
                }
            }
        }
        // Always returns false, so the fling is not reported as consumed.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        GestureTouchListener touchListener2 = this.touchListener;
        touchListener2.listener.onResume();
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        GestureTouchListener touchListener2 = this.touchListener;
        touchListener2.listener.onResume();
        return false;
    }
}
