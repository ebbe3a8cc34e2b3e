/*
 * Tracks the extent left in a linear list by subtracting each measured item's size on the axis
 * picked by orientation.
 */
package unnamed;

import android.util.Size;

final class LinearSizeTracker implements SizeTracker {
    final LinearPageLayout layout;
    private float remaining;

    public LinearSizeTracker(LinearPageLayout layout) {
        this.layout = layout;
        this.remaining = layout.orientation == 2 ? layout.verticalSize : layout.horizontalSize;
    }

    @Override
    public final void consume(Size measureSpec) {
        // Example: remaining 100 after items of 60 and 50 becomes -10, so hasRemaining turns
        // false.
        remaining -= layout.orientation == 2 ? measureSpec.getWidth() : measureSpec.getHeight();
    }

    @Override
    public final boolean hasRemaining() {
        return remaining > 0;
    }
}
