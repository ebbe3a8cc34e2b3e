/*
 * Wraps a RecyclerView to scroll it to an adapter position, either jumping at once or animating
 * with a SmoothScroller. scrollMode starts at 1 and is publicly writable. scrollTo passes it to
 * SmoothScrollerFactory when it builds a scroller.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RecyclerScroller implements ScrollController {

    public int scrollMode;
    private final RecyclerView recyclerView;

    public RecyclerScroller(RecyclerView recyclerView) {
        this.scrollMode = 1;
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override public final void smoothScrollTo(int pos, RecyclerView.SmoothScroller scroller) {
        // With no layout manager, the scroll is skipped and the scroller's target is left
        // unset.
        if (recyclerView.getLayoutManager() != null) {
            scroller.setTargetPosition(pos);
            this.recyclerView.getLayoutManager().startSmoothScroll(scroller);
        }
    }

    @Override public final void scrollTo(int pos, boolean smoothly) {
        RecyclerView scrollSurface = recyclerView;
        if (smoothly) {
            // A new scroller is built even when there is no layout manager, and in that case it is
            // discarded unused.
            RecyclerView.SmoothScroller scroller = SmoothScrollerFactory.createSmoothScroller(scrollSurface.getContext(), scrollMode);
            if (scrollSurface.getLayoutManager() != null) {
                scroller.setTargetPosition(pos);
                scrollSurface.getLayoutManager().startSmoothScroll(scroller);
            }
        } else {
            // The jump path hands the position straight to RecyclerView without checking for a
            // layout manager here.
            scrollSurface.scrollToPosition(pos);
        }
    }
}
