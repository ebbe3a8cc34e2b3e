/*
 * Span-size lookup for a grid of 840 spans that turns each item's column count into a span width
 * of 840 divided by that count. The count comes either from a target item width set on the item,
 * measured against the RecyclerView's width, or from DisplayItemUtil based on screen orientation.
 * Positions past the adapter's list use the default layout style's count.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class SpanSizeLookupImpl extends android.support.v7.widget.GridLayoutManager.SpanSizeLookup {
    final Resources resources;
    final DisplayItemAdapterImpl owner;

    public SpanSizeLookupImpl(DisplayItemAdapterImpl displayItemAdapter, Resources resources) {
        this.resources = resources;
        owner = displayItemAdapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // Default column count used for positions outside the display list.
        int i = ItemLayoutStyle.DEFAULT.layoutCode;
        DisplayItemAdapterImpl owner = this.owner;
        List list = owner.displayItems;
        if (position < list.size()) {
            Bounds3 spec = ((DisplayItem) list.get(position)).getAnimation();
            // A width target applies only once the RecyclerView is known; otherwise the count
            // comes from orientation.
            if (spec != null && owner.recyclerView != null) {
                float f = (float) owner.recyclerView.getMeasuredWidth();
                float widthPixels = resources.getDisplayMetrics().widthPixels;
                float density = resources.getDisplayMetrics().density;
                TargetWidth targetWidth = (TargetWidth) spec;
                // Picks the small-screen target when the screen is narrower than the cutoff,
                // converts dp to pixels, and divides. For example, 1080px measured, 1080px screen,
                // density 3 and a 600dp cutoff (1800px) pick the small target; 120dp is 360px,
                // giving 3 columns.
                i = Math.round(f / Math.round((widthPixels < targetWidth.largeScreenWidthCutoffDp * density
                        ? targetWidth.smallWidthTargetDp
                        : targetWidth.largeWidthTargetDp) * resources.getDisplayMetrics().density));
                // Clamped to 1..8 columns, every one of which divides 840. A not-yet-measured
                // width of 0 rounds to 0 and becomes 1 column.
                if (i > 8) {
                    i = 8;
                }
                if (i < 1) {
                    i = 1;
                }
            } else {
                // This count is not clamped, so a value that does not divide 840 reaches the check
                // below and throws.
                i = DisplayItemUtil.resolveOrientation((DisplayItem) list.get(position), resources.getConfiguration().orientation);
            }
        }
        // the grid has 840 spans, divisible by every column count from 1 to 8
        if (840 % i != 0) {
            throw new IllegalArgumentException();
        }
        // Three columns give 280 spans per item.
        int max = 840 / i;
        if (max > 0) {
            return max;
        }
        throw new IllegalStateException("Span size must be > 0");
    }

    /**
     * Clamps the position to the last valid index before asking the default lookup. With 5 items,
     * position 7 uses index 4, and an empty list always gives span index 0.
     */
    @Override
    public final int getSpanIndex(int i, int i2) {
        DisplayItemAdapterImpl owner = this.owner;
        int i3 = owner.displayItems.isEmpty() ? 0 : owner.displayItems.size();
        int i4 = i3 - 1;
        if (i4 > i) {
            i4 = i;
        }
        return i4 >= 0 ? super.getSpanIndex(i4, i2) : 0;
    }
}
