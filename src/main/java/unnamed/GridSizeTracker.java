/*
 * Tracks the extent left while items are measured into a grid. It counts items and subtracts one
 * measured size for each completed group of spanCount items.
 */
package unnamed;

import android.util.Size;

final class GridSizeTracker implements SizeTracker {
    final GridPageLayout layout;
    private float remaining;
    private int count;

    public GridSizeTracker(GridPageLayout layout) {
        this.layout = layout;
        remaining = layout.orientation == 2 ? layout.verticalSize : layout.horizontalSize;
        count = 0;
    }

    @Override
    public final void consume(Size measureSpec) {
        count++;
        // Only one item per full row of spans reduces the remaining extent.
        if (count >= layout.spanCount) {
            // Example: spanCount 3 with item heights of 50: items 1 and 2 change nothing, item 3
            // subtracts 50 and resets the count.
            remaining -= layout.orientation == 2 ? measureSpec.getWidth() : measureSpec.getHeight();
            count = 0;
        }
    }

    @Override
    public final boolean hasRemaining() {
        return remaining > 0;
    }
}
