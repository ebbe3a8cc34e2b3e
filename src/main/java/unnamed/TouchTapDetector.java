/*
 * Detects taps on a target view from touch events. isTap follows one press from ACTION_DOWN to
 * ACTION_UP and drops it on ACTION_CANCEL or when a move leaves the touch slop. handleTouch
 * applies this only to events inside the target's hit rectangle and reports each completed tap to
 * tapListener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchTapDetector {
    private final ViewConfiguration viewConfig;
    private final View target;
    public boolean pressed;
    public TapListener tapListener;
    private float downX;
    private float downY;

    public TouchTapDetector(ViewConfiguration vc, View view) {
        this.viewConfig = vc;
        // Throws NullPointerException when vc is null.
        vc.getClass();
        this.target = view;
    }

    public void reset() {
        this.pressed = false;
    }

    public boolean handleTouch(MotionEvent event) {
        boolean b = false;
        Rect rect = new Rect();
        this.target.getHitRect(rect);
        // Adding getLeft and getTop moves the event's x and y, when measured from the target's
        // origin, into the parent coordinates that getHitRect reports.
        if (rect.contains(this.target.getLeft() + (int)event.getX(), this.target.getTop() + (int)event.getY())) {
            b = this.isTap(event);
            boolean b2;
            if (b) {
                if (this.tapListener != null) {
                    this.tapListener.onTap(event);
                }
                b2 = true;
            } else {
                b2 = false;
            }
            // ACTION_DOWN inside the target is claimed even though it is not yet a tap, so the
            // move and up events that follow are delivered.
            if ((b2) || (event.getActionMasked() == 0)) {
                b = true;
            }
        } else if ((event.getActionMasked() == 2) || (event.getActionMasked() == 3)) {
            this.isTap(event);
        }
        return b;
    }

    protected final boolean isTap(MotionEvent event) {
        boolean b = false;
        int actionMasked = event.getActionMasked();
        if (actionMasked == 3) {
            this.reset();
        } else if (this.pressed && event.getActionMasked() == 1) {
            this.pressed = false;
            b = true;
        } else if (event.getActionMasked() == 0) {
            this.pressed = true;
            this.downX = event.getRawX();
            this.downY = event.getRawY();
        } else if (this.pressed && event.getActionMasked() == 2) {
            // Raw screen coordinates are compared. Example with slop 8: a down at (100, 200) and a
            // move to (109, 200) give 9 > 8 and drop the press, so the later ACTION_UP returns
            // false; a move to (105, 205) keeps the press.
            int scaledTouchSlop = this.viewConfig.getScaledTouchSlop();
            if ((Math.abs(event.getRawX() - this.downX) > (float)scaledTouchSlop) || (Math.abs(event.getRawY() - this.downY) > (float)scaledTouchSlop)) {
                this.pressed = false;
            }
        }
        return b;
    }
}
