/*
 * On a layout change that leaves the view with a new positive width, works out how many nested
 * items of a compound DisplayItem fit, then posts a NestedItemsBindRunnable for that many. The
 * count comes from CompoundItemHolder.computeSpanCount, using the view's content width, the given
 * bounds and the page size. Posting moves the binding to a later turn of the view's message queue
 * instead of running it inside the layout callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class LayoutChangeListener5 implements View.OnLayoutChangeListener {
    public final CompoundItemHolder controller;
    public final Bounds3 itemLoader;
    public final int pageSize;
    public final DisplayItem items;
    public final ViewHolderController controllerFactory;

    public LayoutChangeListener5(CompoundItemHolder controller, Bounds3 itemLoader, int pageSize, DisplayItem items,
                          ViewHolderController controllerFactory) {
        this.controller = controller;
        this.itemLoader = itemLoader;
        this.pageSize = pageSize;
        this.items = items;
        this.controllerFactory = controllerFactory;
    }

    @Override
    public final void onLayoutChange(View input, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        // Zero width and an unchanged width are skipped: growing from 0 to 1080 binds, but a
        // relayout that stays at 1080 does not.
        if (width > 0 && width != oldRight - oldLeft) {
            DisplayItem item = this.items;
            int pageSize = this.pageSize;
            Bounds3 bounds = this.itemLoader;
            Context context = input.getContext();
            int padding = input.getPaddingLeft();
            int viewWidth = input.getWidth();
            // Clamped at zero: width 100 with 60 padding on each side gives 0, not -20.
            int contentWidth = Math.max(0, viewWidth - (padding + input.getPaddingRight()));
            int spanCount = CompoundItemHolder.computeSpanCount(context, bounds, contentWidth, pageSize);
            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            List nested = item.getNestedItems();
            // With 10 nested items and a span count of 4, the first 4 are bound; with 3 items, all
            // 3 are.
            List nestedSublist = nested.size() > spanCount ? nested.subList(0, spanCount) : nested;
            NestedItemsBindRunnable bindRunnable = new NestedItemsBindRunnable(this.controller, item, this.controllerFactory, nestedSublist);
            input.post(bindRunnable);
        }
    }
}
