/*
 * TouchDelegate that passes events to the superclass and then restores the event's original
 * coordinates, in a finally block so this also happens when the superclass throws.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

final class PreservingTouchDelegate extends TouchDelegate {
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        float x = event.getX();
        float y = event.getY();
        try {
            // TouchDelegate can move the event's location into the delegate view's coordinates
            // before dispatching, so callers would otherwise see the altered coordinates.
            return super.onTouchEvent(event);
        } finally {
            event.setLocation(x, y);
        }
    }

    public PreservingTouchDelegate(Rect rect, View view) {
        super(rect, view);
    }
}
