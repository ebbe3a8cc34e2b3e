/*
 * Runnable that jumps the controller's RecyclerView to a fixed position without animation.
 * containerView must be a RecyclerView when it runs, or the cast fails.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final RecyclerViewSectionListController host;
    public final int position;

    public ScrollToPositionTask(RecyclerViewSectionListController host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = (RecyclerView) this.host.containerView;
        int position = this.position;
        recyclerView.scrollToPosition(position);
    }
}
