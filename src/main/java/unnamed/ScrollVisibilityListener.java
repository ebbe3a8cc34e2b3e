/*
 * Forwards each RecyclerView scroll callback to the intersection tracker, passing just the view
 * and dropping the dx and dy deltas.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final IntersectionTrackerInterface listener;

    public ScrollVisibilityListener(IntersectionTrackerInterface listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int j) {
        listener.onScrolled(recyclerView);
    }
}
