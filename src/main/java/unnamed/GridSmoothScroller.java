/*
 * Smooth scroller for a leanback GridLayoutManager. It times scrolls from screen density and the
 * manager's c field, and it works out the move to a found target through the manager's primary and
 * secondary position calculators. When it stops, it settles position and focus on the target. It
 * reads and writes several manager fields directly and clears the manager's references to itself
 * once stopped.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.leanback.widget.GridLayoutManager;

public class GridSmoothScroller extends ContextSmoothScroller {

    final GridLayoutManager layoutManager;

    public boolean hasPendingFocus;

    /**
     * The context comes from layoutManager.e, so that field must be non-null before a scroller is
     * built.
     */
    public GridSmoothScroller(GridLayoutManager layoutManager) {

        super(layoutManager.e.getContext());

        this.layoutManager = layoutManager;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel is 25 divided by the density, times layoutManager.c; at 160 dpi
        // with c of 1 that gives 0.15625 ms per pixel.
        return 25.0f / displayMetrics.densityDpi * layoutManager.c;
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        float distance = Math.abs(dx);

        // The speed is computed lazily on first use
        if (!millisPerPixelCalculated) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            millisPerPixelCalculated = true;
        }

        int ms = (int) Math.ceil(distance * millisPerPixel);

        // A positive primaryCalculator.size sets a floor of 30/size ms per pixel. For 400 px at
        // 0.15625 ms/px the base is 63 ms, and a size of 100 raises it to 120 ms. A size of 0 or
        // less skips the floor and the division.
        int count = layoutManager.D.primaryCalculator.size;

        if (count > 0) {
            float minTime = 30.0f / count * distance;
            if (ms < minTime) ms = (int) minTime;
        }

        return ms;
    }

    @Override
    protected final void onStop() {
        interimTargetDx = 0;
        interimTargetDy = 0;
        targetVector = null;

        // With a focus change pending, the final settle on the target position is skipped.
        if (!hasPendingFocus) scrollToTargetPosition();

        GridLayoutManager layoutManager = this.layoutManager;
        // The manager's references are dropped only while they still point at this scroller, so a
        // different scroller stored there is kept.
        if (layoutManager.r == this) layoutManager.r = null;
        if (layoutManager.s == this) layoutManager.s = null;
    }

    @Override
    protected final void onTargetFound(View targetView, SmoothScrollAction action) {

        GridLayoutManager layoutManager = this.layoutManager;

        LayoutState state = layoutManager.D;

        int[] position = GridLayoutManager.b;

        int ds;
        int dp;

        // When layoutManager.f is 0, the primary coordinate is the x alignment point (left edge
        // plus leftOffset plus alignX) and the secondary one is the y point; otherwise the two are
        // swapped.
        if (layoutManager.f == 0) {

            GridLayoutParams params = (GridLayoutParams) targetView.getLayoutParams();
            ds = targetView.getLeft() + params.leftOffset + params.alignX;

        } else {

            GridLayoutParams params = (GridLayoutParams) targetView.getLayoutParams();
            ds = targetView.getTop() + params.topOffset + params.alignY;
        }

        PositionCalculator calculator1 = state.primaryCalculator;

        dp = calculator1.getOffsetFor(ds);

        int ss;
        int sp;

        if (layoutManager.f == 0) {

            GridLayoutParams params = (GridLayoutParams) targetView.getLayoutParams();
            ss = targetView.getTop() + params.topOffset + params.alignY;

        } else {

            GridLayoutParams params = (GridLayoutParams) targetView.getLayoutParams();
            ss = targetView.getLeft() + params.leftOffset + params.alignX;
        }

        PositionCalculator calculator2 = state.secondaryCalculator;

        sp = calculator2.getOffsetFor(ss);

        // With both offsets zero, the action is left untouched, so no corrective scroll is set up.
        if (dp != 0 || sp != 0) {

            position[0] = dp;
            position[1] = sp;

        } else {

            position[0] = 0;
            position[1] = 0;

            return;
        }

        int dx;
        int dy;

        // The primary/secondary pair is mapped back to x and y with the same f test used above.
        if (layoutManager.f == 0) {
            dx = position[0];
            dy = position[1];

        } else {
            dx = position[1];
            dy = position[0];
        }

        // The straight-line distance sets the deceleration time; offsets of 30 and 40 give 50 px.
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        int time = calculateTimeForDeceleration(distance);

        final DecelerateInterpolator interpolator = decelerateInterpolator;

        action.dx = dx;
        action.dy = dy;
        action.duration = time;
        action.interpolator = interpolator;
        action.pendingScroll = true;
    }

    /**
     * Settles on targetPosition. If no view is laid out for it, a non-negative position goes to
     * layoutManager.p with false. Otherwise the manager's q is set to it, the view takes focus if
     * the manager has focus, and c() then d() run.
     */
    protected void scrollToTargetPosition() {

        int position = this.targetPosition;

        View view = recyclerView.layoutManager.findViewByPosition(position);

        if (view == null) {
            if (this.targetPosition >= 0) layoutManager.p(this.targetPosition, false);
            return;
        }

        GridLayoutManager layoutManager = this.layoutManager;

        if (layoutManager.q != this.targetPosition)
            layoutManager.q = this.targetPosition;

        if (layoutManager.hasFocus()) {
            // Bit 32 of o is set only while requestFocus runs and is cleared right after, so code
            // reading o during that call sees it set.
            layoutManager.o |= 32;
            view.requestFocus();
            layoutManager.o &= ~32;
        }

        layoutManager.c();
        layoutManager.d();
    }
}
