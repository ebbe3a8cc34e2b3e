/*
 * Touch listener for a RecyclerView that never claims events itself but decides, event by event,
 * whether the parent may intercept the gesture. It keeps one ViewTouchState holding the current
 * view and the ACTION_DOWN position. A down blocks the parent, and each move's distance and angle
 * from that point decide whether the block stays. A cancel keeps the parent blocked and every
 * other action releases it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class ScrollInterceptor extends RecyclerView.SimpleOnItemTouchListener {

    /**
     * Created on the first event, when the RecyclerView is first known, then reused for every
     * later event.
     */
    private ViewTouchState touchState;
    private final boolean horizontalScrollEnabled;

    public ScrollInterceptor(boolean horizontalScrollEnabled) {
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    /**
     * Always returns false, so the RecyclerView still handles the whole gesture; the only effect
     * is the parent request.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        ViewTouchState viewTouchState = this.touchState;
        if (viewTouchState == null) {
            viewTouchState =
                    this.touchState =
                            new ViewTouchState(recyclerView, this.horizontalScrollEnabled);
        }

        // Refreshed on each call so the state follows whichever RecyclerView is passed in now.
        viewTouchState.view = recyclerView;
        // A null event throws NullPointerException here, before the parent is read.
        motionEvent.getClass();
        ViewParent parent = viewTouchState.view.getParent();
        if (parent != null) {
            boolean touchIntercepted = true;
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Later moves are measured from this point until the next ACTION_DOWN.
                    viewTouchState.downPoint.set(motionEvent.getX(), motionEvent.getY());
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: moving from (100, 100) to (160, 130) gives hypot(60, 30) ≈ 67.1 px,
                    // which is then checked against the device's scaled touch slop.
                    double distance =
                            Math.hypot(
                                    (double) Math.abs(motionEvent.getX() - viewTouchState.downPoint.x),
                                    (double) Math.abs(motionEvent.getY() - viewTouchState.downPoint.y));
                    double intendedAngle;

                    // Past the touch slop the parent may intercept only when the drag is steeper than
                    // 40 degrees or the view cannot scroll the dragged way horizontally.
                    if (((float) distance)
                            >= ViewConfiguration.get(viewTouchState.view.getContext())
                            .getScaledTouchSlop()) {
                        // atan2 gives radians, and the factor is 180/π, giving degrees above the
                        // horizontal. The example drag gives about 26.6°, below 40.
                        intendedAngle =
                                ((float) Math.atan2(
                                        (double) Math.abs(motionEvent.getY() - viewTouchState.downPoint.y),
                                        (double) Math.abs(motionEvent.getX() - viewTouchState.downPoint.x)))
                                        * 57.29577951308232;
                        // A drag to the right (dx > 0) tests canScrollHorizontally(-1), and a drag
                        // to the left tests +1. The example drag has dx = 60, so -1 is tested.
                        int scrollDirection =
                                (motionEvent.getX() - viewTouchState.downPoint.x) > 0.0f ? -1 : 1;
                        boolean shouldBeHandledAsParent;
                        if (!viewTouchState.horizontalScrollEnabled
                                || viewTouchState.view.canScrollHorizontally(scrollDirection)) {
                            shouldBeHandledAsParent = true;
                        } else {
                            shouldBeHandledAsParent = false;
                        }

                        parent.requestDisallowInterceptTouchEvent(
                                (((float) intendedAngle) < 40.0f) && shouldBeHandledAsParent);

                    } else {
                        // Below the slop the parent stays blocked, so small jitter cannot hand the
                        // gesture away.
                        parent.requestDisallowInterceptTouchEvent(touchIntercepted);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(touchIntercepted);
                    break;
                // ACTION_UP and any other action release the parent for the next gesture.
                default:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }
}
