/*
 * Keeps HighlightController in step with the list. On each scroll and scroll-state change it
 * refreshes canScrollUp. When the list is marked scrolled or can scroll up, it snaps the padding
 * to zero without animation and resets lastOffset to Float.MIN_VALUE.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class HighlightScrollListener extends RecyclerView.OnScrollListener {
    final HighlightController controller;

    public HighlightScrollListener(HighlightController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        HighlightController controller = this.controller;
        controller.updateCanScrollUp(recyclerView);
        if (controller.isScrolled || controller.canScrollUp) {
            controller.updatePadding(0.0f, false);
            controller.lastOffset = Float.MIN_VALUE;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        HighlightController controller = this.controller;
        controller.updateCanScrollUp(recyclerView);
        if (controller.isScrolled || controller.canScrollUp) {
            controller.updatePadding(0.0f, false);
            controller.lastOffset = Float.MIN_VALUE;
        }
    }
}
