/*
 * Classifies a drag as a swipe direction from how far the tracked pointer has moved since its down
 * position, with the platform touch slop as the threshold. resolveDirection reads pointerId, downX
 * and downY, so these must be set from the down event first. The constructor reads the scaled
 * touch slop and maximum fling velocity from ViewConfiguration and rejects a snap velocity below
 * 200.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class SwipeGestureDetector {

    protected final int touchSlop;
    public final int maxFlingVelocity;
    public final int snapVelocity;

    /**
     * -1 means no pointer is tracked; findPointerIndex then gives -1 and resolveDirection returns
     * 0.
     */
    public int pointerId = -1;

    public float lastX, lastY;

    public float downX, downY;

    public VelocityTracker velocityTracker;


    /**
     * act 1 checks only the vertical axis, 2 only the horizontal axis and 3 both; any other value
     * yields 0.
     */
    public int resolveDirection(MotionEvent event, int act) {

        boolean vertical = false;
        if (act == 1 || act == 3) {
            vertical = true;
        }

        boolean horizontal = false;
        if (act == 2 || act == 3) {
            horizontal = true;
        }

        int result = 0;

        final int pointerId = this.pointerId;
        final int ptrIndex = event.findPointerIndex(pointerId);
        final int pointerCount = event.getPointerCount();

        if (ptrIndex >= 0 && ptrIndex < pointerCount) {
            final float eventX = event.getX(ptrIndex);
            final float eventY = event.getY(ptrIndex);

            int offsetX = 0;
            if (horizontal) {
                offsetX = Math.round(eventX - downX);

            }
            int offsetY = 0;
            if (vertical) {
                offsetY = Math.round(eventY - downY);
            }


            final int absOffsetX = Math.abs(offsetX);
            final int absOffsetY = Math.abs(offsetY);

            // 0 - none | 1 - left | 2 - up | 3 - right | 4 - down
            int direction = 0;
            int distance = 0;
            // With act 3 a tie goes to the vertical axis; e.g. offsets (-30, 30) are equal in
            // size, so the direction is 4 (down).
            if (act == 2 || (act == 3 && absOffsetX > absOffsetY)) {
                distance = Math.abs(offsetX);
                direction = offsetX < 0 ? 1 : 3;
            } else if (vertical) {
                distance = Math.abs(offsetY);
                direction = offsetY < 0 ? 2 : 4;
            }

            int touchSlop = this.touchSlop;

            // The move must strictly exceed the slop; e.g. with slop 8, a move of 8 px returns 0
            // and a move of 9 px returns the direction.
            if (distance > touchSlop) {
                result = direction;
            }
        }

        return result;
    }


    public SwipeGestureDetector(Context context, int snapVelocity) {
        if (snapVelocity < 200) {
            throw new IllegalArgumentException("snapVelocity cannot be less than 200");
        }
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop();
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.snapVelocity = snapVelocity;
    }
}
