/*
 * Smooth scroller for snapping: once the target view is found, it asks the shared SnapFlingHelper
 * how far that view is from its snap position and turns that into a decelerating scroll. Speed is
 * 100 ms per inch, which is 100 / densityDpi ms per pixel.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

final class CenterSmoothScroller2 extends ContextSmoothScroller {
    /**
     * Supplies both the RecyclerView and the snap distance; when its recyclerView is null,
     * onTargetFound does nothing.
     */
    final SnapFlingHelper snapHelper;

    public CenterSmoothScroller2(SnapFlingHelper snapFlingHelper, Context context) {
        super(context);
        this.snapHelper = snapFlingHelper;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, at 400 dpi this gives 0.25 ms per pixel.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected final void onTargetFound(View view, SmoothScrollAction smoothScrollAction) {
        SnapFlingHelper snapFlingHelper = this.snapHelper;
        RecyclerView recyclerView = snapFlingHelper.recyclerView;
        if (recyclerView == null) {
            return;
        }
        // The two entries are signed x and y offsets to the snap position.
        int[] distances = snapFlingHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
        int i = distances[0];
        int i2 = distances[1];
        // The larger axis decides the time: dx = -200 and dy = 30 give 200.
        float distance = Math.abs(Math.max(Math.abs(i), Math.abs(i2)));
        // The time per pixel is computed once from the display density.
        if (!millisPerPixelCalculated) {
            this.millisPerPixel = 100.0f / displayMetrics.densityDpi;
            millisPerPixelCalculated = true;
        }
        // At 0.25 ms per pixel, 200 px gives 50, and 50 / 0.3356 rounds up to 149 ms.
        int calculateTimeForDeceleration = (int) Math.ceil((int) Math.ceil(distance * this.millisPerPixel) / 0.3356);
        // A zero distance gives zero time, so the action's dx, dy, duration and interpolator are
        // left untouched.
        if (calculateTimeForDeceleration > 0) {
            DecelerateInterpolator interpolator = this.decelerateInterpolator;
            smoothScrollAction.dx = i;
            smoothScrollAction.dy = i2;
            smoothScrollAction.duration = calculateTimeForDeceleration;
            smoothScrollAction.interpolator = interpolator;
            smoothScrollAction.pendingScroll = true;
        }
    }
}
