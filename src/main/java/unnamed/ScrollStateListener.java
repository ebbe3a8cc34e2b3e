/*
 * On any scroll that moves the list, reposts the CompoundItemHolder's pendingUpdate on the
 * holder's own RecyclerView, removing it first so at most one copy is queued.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollStateListener extends RecyclerView.OnScrollListener {
    final CompoundItemHolder controller;

    public ScrollStateListener(CompoundItemHolder controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onScrolled(RecyclerView invoker, int dx, int dy) {
        // RecyclerView also calls onScrolled with 0, 0 after a layout changes the visible range;
        // those calls are ignored here.
        if (dx == 0 && dy == 0) {
            return;
        } else {
            RecyclerView recyclerView = controller.recyclerView;
            // Uses the holder's list rather than the invoker; with no list, nothing is posted.
            if (recyclerView == null) return;

            Runnable pendingUpdate = controller.pendingUpdate;
            recyclerView.removeCallbacks(pendingUpdate);
            recyclerView.post(pendingUpdate);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
