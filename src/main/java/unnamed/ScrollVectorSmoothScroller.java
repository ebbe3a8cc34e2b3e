/*
 * A RecyclerView smooth scroller that snaps a found target view by the distances its
 * ScrollVectorProvider computes. Time per pixel is 100 over the density in dpi, capped at 100 ms
 * per distance. The snap step stretches that time by dividing it by 0.3356.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

final class ScrollVectorSmoothScroller extends ContextSmoothScroller {
    final ScrollVectorProvider outer;

    public ScrollVectorSmoothScroller(ScrollVectorProvider scrollVectorProvider, Context context) {
        super(context);
        this.outer = scrollVectorProvider;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        float distance = (float) Math.abs(dx);
        // millisPerPixel is computed once and reused, and onTargetFound fills it the same way if
        // it runs first.
        if (!millisPerPixelCalculated) {
            millisPerPixel = 100.0F / displayMetrics.densityDpi;
            millisPerPixelCalculated = true;
        }
        return Math.min(100, (int) Math.ceil(distance * millisPerPixel));
    }

    @Override
    protected final void onTargetFound(View targetView, SmoothScrollAction action) {
        ScrollVectorProvider provider = this.outer;
        int[] snapDistances = provider.calculateSnapDistance(provider.recyclerView.layoutManager, targetView);
        int dx = snapDistances[0];
        int dy = snapDistances[1];

        float maxDist = (float) Math.abs(Math.max(Math.abs(dx), Math.abs(dy)));

        if (!millisPerPixelCalculated) {
            this.millisPerPixel = 100.0F / displayMetrics.densityDpi;
            millisPerPixelCalculated = true;
        }
        // Example: a 300 px snap at 400 dpi is 75 ms, under the cap, and 75 / 0.3356 rounds up to
        // 224 ms.
        int duration = (int) Math.ceil(Math.min(100, (int) Math.ceil(maxDist * millisPerPixel)) / 0.3356);

        // A zero snap distance gives duration 0, and the action is left unchanged.
        if (duration > 0) {
            DecelerateInterpolator interpolator = this.decelerateInterpolator;
            action.dx = dx;
            action.dy = dy;
            action.duration = duration;
            action.interpolator = interpolator;
            action.pendingScroll = true;
        }
    }
}
