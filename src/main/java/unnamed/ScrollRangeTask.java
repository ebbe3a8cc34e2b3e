/*
 * Runnable that scrolls the controller's RecyclerView to a position, letting the layout manager
 * handle it when the manager implements RecyclerRangeListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollRangeTask implements Runnable {
    public final RecyclerViewSectionListController host;
    public final boolean smooth;
    public final int position;
    public final int offset;

    public ScrollRangeTask(RecyclerViewSectionListController host, boolean smooth, int position, int offset) {
        this.host = host;
        this.smooth = smooth;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = (RecyclerView) this.host.containerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A range-aware manager receives the position and offset, through onRangeEnd when smooth
        // is true and through onRangeStart otherwise.
        if (layoutManager instanceof RecyclerRangeListener) {
            int position = this.position;
            int offset = this.offset;
            boolean smooth = this.smooth;
            RecyclerRangeListener listener = (RecyclerRangeListener) layoutManager;
            if (smooth) {
                listener.onRangeEnd(recyclerView, position, offset);
            } else {
                listener.onRangeStart(recyclerView, position, offset);
            }
        } else {
            // Any other manager gets a plain smooth scroll to the position. The offset and the
            // smooth field play no part in this case.
            int position = this.position;
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
