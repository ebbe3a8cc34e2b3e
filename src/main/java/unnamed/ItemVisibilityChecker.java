/*
 * Delayed task that centres the tooltip anchor vertically on screen before showing the tooltip. If
 * the anchor is already centred, the tooltip shows at once. Otherwise the list smooth-scrolls and
 * ItemScrollListener shows the tooltip when the scroll settles, while TouchInterceptor cancels
 * everything on a user touch.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

final class ItemVisibilityChecker implements Runnable {
    final View targetView;
    final HintRenderer item;
    final HomeFragment fragment;

    public ItemVisibilityChecker(HomeFragment fragment, View v, HintRenderer item) {
        this.targetView = v;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        int height = fragment.getContext().getResources().getDisplayMetrics().heightPixels;
        View view = targetView;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Distance of the anchor view from the vertical centre of the screen.
        int offset = location[1] - (height / 2);
        HintRenderer item = this.item;
        // Example: on a 2000-pixel-tall display, an anchor top at 1300 gives an offset of 300, so
        // the list scrolls 300 pixels. Any non-zero offset, negative ones included, takes the
        // scroll path.
        if (offset == 0) {
            fragment.showTooltip(item, view);
        } else {
            ItemScrollListener itemScrollListener = new ItemScrollListener(this, item, view);
            RecyclerView rv = fragment.recyclerView2;
            rv.addOnScrollListener(itemScrollListener);
            // A touch during the scroll removes the scroll listener and hides the tooltip instead
            // of letting the scroll finish.
            fragment.recyclerView2.setOnTouchListener(new TouchInterceptor(this, itemScrollListener));
            fragment.recyclerView2.smoothScrollBy(0, offset);
        }
    }
}
