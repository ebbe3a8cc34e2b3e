package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Linear smooth scroller built from a Context: while the target view is not laid out it keeps
 * scrolling toward it along the layout manager's scroll vector, and once the target is found it
 * decelerates the view into place by its snap preferences. Speeds come from the display density
 * of the given context.
 */
public class ContextSmoothScroller extends SmoothScroller {
    /** Snap the view's start edge to the parent's start edge. */
    private static final int SNAP_TO_START = -1;
    /** Snap the view's end edge to the parent's end edge. */
    private static final int SNAP_TO_END = 1;
    /** Move the view only as far as needed to make it fully visible. */
    private static final int SNAP_TO_ANY = 0;
    /** Distance scrolled ahead while seeking a target that is not laid out yet. */
    private static final int TARGET_SEEK_SCROLL_DISTANCE_PX = 10000;
    /** The seek scroll is stretched by this much so it does not stop just before the next check. */
    private static final float TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f;

    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /** Direction of the seek scroll, or null when not seeking. */
    protected PointF targetVector;
    protected final DisplayMetrics displayMetrics;
    /** Whether millisPerPixel was computed from displayMetrics yet. */
    protected boolean millisPerPixelCalculated = false;
    protected float millisPerPixel;
    /** Seek distance still left before the next scroll-vector check. */
    protected int interimTargetDx = 0;
    protected int interimTargetDy = 0;

    public ContextSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    protected void onTargetFound(View targetView, SmoothScrollAction action) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        int time = calculateTimeForDeceleration(distance);
        // A zero duration means there is nothing to scroll, so no action is queued.
        if (time > 0) {
            action.dx = -dx;
            action.dy = -dy;
            action.duration = time;
            action.interpolator = this.decelerateInterpolator;
            action.pendingScroll = true;
        }
    }

    @Override
    protected void onSeekTarget(int dx, int dy, SmoothScrollAction action) {
        // With no children there is nothing to seek through.
        if (this.layoutManager.getChildCount() == 0) {
            stop();
            return;
        }
        this.interimTargetDx = clampApplyScroll(this.interimTargetDx, dx);
        this.interimTargetDy = clampApplyScroll(this.interimTargetDy, dy);
        // The previous seek distance is used up: scroll further along the vector.
        if (this.interimTargetDx == 0 && this.interimTargetDy == 0) {
            updateActionForInterimTarget(action);
        }
    }

    @Override
    protected void onStop() {
        this.interimTargetDx = 0;
        this.interimTargetDy = 0;
        this.targetVector = null;
    }

    /** Milliseconds to scroll one pixel: 25 ms per inch at the display density. */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / displayMetrics.densityDpi;
    }

    private float getSpeedPerPixel() {
        if (!this.millisPerPixelCalculated) {
            this.millisPerPixel = calculateSpeedPerPixel(this.displayMetrics);
            this.millisPerPixelCalculated = true;
        }
        return this.millisPerPixel;
    }

    /** Time to decelerate over dx pixels: the scrolling time divided by 0.3356. */
    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / 0.3356);
    }

    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * getSpeedPerPixel());
    }

    /** Follows the seek direction: end when scrolling forward, start when backward, else any. */
    protected int getHorizontalSnapPreference() {
        PointF vector = this.targetVector;
        if (vector == null || vector.x == 0.0f) {
            return SNAP_TO_ANY;
        }
        return vector.x > 0.0f ? SNAP_TO_END : SNAP_TO_START;
    }

    protected int getVerticalSnapPreference() {
        PointF vector = this.targetVector;
        if (vector == null || vector.y == 0.0f) {
            return SNAP_TO_ANY;
        }
        return vector.y > 0.0f ? SNAP_TO_END : SNAP_TO_START;
    }

    /**
     * Queues a long linear scroll along the normalized scroll vector toward the target. With no
     * usable vector the scroll jumps straight to the target position and stops.
     */
    protected void updateActionForInterimTarget(SmoothScrollAction action) {
        PointF scrollVector = findScrollVector(this.targetPosition);
        if (scrollVector == null || (scrollVector.x == 0.0f && scrollVector.y == 0.0f)) {
            action.targetPosition = this.targetPosition;
            stop();
            return;
        }
        float magnitude = (float) Math.sqrt(scrollVector.x * scrollVector.x + scrollVector.y * scrollVector.y);
        scrollVector.x /= magnitude;
        scrollVector.y /= magnitude;
        this.targetVector = scrollVector;
        this.interimTargetDx = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * scrollVector.x);
        this.interimTargetDy = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * scrollVector.y);
        int time = calculateTimeForScrolling(TARGET_SEEK_SCROLL_DISTANCE_PX);
        action.dx = (int) (this.interimTargetDx * TARGET_SEEK_EXTRA_SCROLL_RATIO);
        action.dy = (int) (this.interimTargetDy * TARGET_SEEK_EXTRA_SCROLL_RATIO);
        action.duration = (int) (time * TARGET_SEEK_EXTRA_SCROLL_RATIO);
        action.interpolator = this.linearInterpolator;
        action.pendingScroll = true;
    }

    /** Subtracts the scrolled amount; a remaining distance that changed sign counts as used up. */
    private int clampApplyScroll(int tmpDt, int dt) {
        int before = tmpDt;
        tmpDt -= dt;
        if (before * tmpDt <= 0) {
            return 0;
        }
        return tmpDt;
    }

    /**
     * Distance that moves the view span [viewStart, viewEnd] into the box [boxStart, boxEnd] by
     * the snap preference (-1 start, 1 end, 0 only as far as needed).
     */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }

    /** Vertical distance that brings the view, margins included, inside the padded parent. */
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = layoutManager.getDecoratedTop(view) - params.topMargin;
        int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
        int start = layoutManager.getPaddingTop();
        int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }

    /** Horizontal distance that brings the view, margins included, inside the padded parent. */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int left = layoutManager.getDecoratedLeft(view) - params.leftMargin;
        int right = layoutManager.getDecoratedRight(view) + params.rightMargin;
        int start = layoutManager.getPaddingLeft();
        int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
        return calculateDtToFit(left, right, start, end, snapPreference);
    }
}
