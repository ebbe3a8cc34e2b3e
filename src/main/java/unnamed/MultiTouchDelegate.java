/*
 * A touch delegate that forwards each event to every delegate in its set and reports the event
 * handled if any one of them handled it. It passes an empty rect to the base class and never calls
 * the base onTouchEvent, so only the delegates in the set act on touches.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public final class MultiTouchDelegate extends TouchDelegate {
    /**
     * Public and mutable: callers add and remove delegates directly. HashSet order is undefined,
     * so delegates cannot rely on running in a set order.
     */
    public final Set delegates;

    public MultiTouchDelegate(View view) {
        super(new Rect(), view);
        this.delegates = new HashSet();
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent event) {
        // Every delegate sees the event; it counts as handled if any of them handled it.
        boolean result = false;
        // There is no short-circuit: later delegates still get the event after an earlier one has
        // handled it.
        for (TouchDelegate delegate : (Set<TouchDelegate>) this.delegates) {
            if (!delegate.onTouchEvent(event)) {
                if (!result) {
                    result = false;
                    continue;
                }
            }
            result = true;
        }
        return result;
    }
}
