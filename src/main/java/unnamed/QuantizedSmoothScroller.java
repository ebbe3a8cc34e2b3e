/*
 * Smooth scroller that takes its speed, offset and direction from the shared quantized layout
 * manager. Speed and duration come from the manager's scrollQuantum divided by screen density, the
 * target offset comes from its quantizationStep, and the direction comes from the manager's vector
 * for the target position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

public final class QuantizedSmoothScroller extends ContextSmoothScroller {
    final QuantizedLoggingLinearLayoutManager manager;

    public QuantizedSmoothScroller(QuantizedLoggingLinearLayoutManager layoutManager,
                                   Context context) {
        super(context);
        this.manager = layoutManager;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.manager.scrollQuantum / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                      int snapPreference) {
        // Only viewStart and boxStart matter; for example, viewStart 300, step 20 and boxStart 0
        // give 0 - 280 = -280.
        int snappedStart = viewStart - this.manager.quantizationStep;
        return boxStart - snappedStart;
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        float absDx = (float) Math.abs(dx);
        // millisPerPixel is worked out once from the manager's quantum and then reused on later
        // calls.
        if (!millisPerPixelCalculated) {
            this.millisPerPixel =
                    this.manager.scrollQuantum / this.displayMetrics.densityDpi;
            this.millisPerPixelCalculated = true;
        }
        // Enforces a floor of 80 ms: at 0.1 ms per pixel, dx -500 gives 50, which is raised to 80,
        // while dx 2000 gives 200.
        return Math.max((int) Math.ceil(absDx * this.millisPerPixel), 80);
    }

    @Override
    public final PointF findScrollVector(int position) {
        return manager.computeScrollVectorForPosition(position);
    }
}
