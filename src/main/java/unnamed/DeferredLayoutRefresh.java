/*
 * Runnable posted by AdapterAttachTask that later recomputes the host tracker's visible range and
 * dispatches visibility; it does nothing if the host has no tracker or the view is no longer
 * attached to a window.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class DeferredLayoutRefresh implements Runnable {
    public final ElementsRecyclerView owner;

    public DeferredLayoutRefresh(ElementsRecyclerView elementRecyclerView) {
        super();
        this.owner = elementRecyclerView;
    }

    @Override
    public final void run() {
        // The scroller is read at run time, so a tracker installed after posting is the one
        // refreshed.
        ImpressionTracker tracker = this.owner.scroller;
        if (tracker != null) {
            RecyclerView recyclerView = this.owner.recyclerView;
            if (recyclerView.isAttachedToWindow()) {
                tracker.updateVisibleRange();
                tracker.dispatchVisibility(recyclerView);
            }
        }

    }


}
