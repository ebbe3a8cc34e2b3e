/*
 * Smooth scroller that aligns its target to the top edge, adds a fixed extra offset, and moves
 * slower than the library default.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class OffsetSmoothScroller extends LinearSmoothScroller {
    // Extra distance added to the computed scroll.
    public int offset;

    public OffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDyToMakeVisible(View v, int i) {
        return super.calculateDyToMakeVisible(v, i) + this.offset;
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is 250 milliseconds per inch, so a 500 dpi screen gets 0.5 ms per pixel.
        return 250.0f / displayMetrics.densityDpi;
    }
}
