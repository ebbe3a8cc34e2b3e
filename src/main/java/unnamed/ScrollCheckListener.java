/*
 * Forwards every scroll of a RecyclerView to its ScrollWatcher's checkScroll, without the scroll
 * distances.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollCheckListener extends RecyclerView.OnScrollListener {
    final ScrollWatcher host;

    public ScrollCheckListener(ScrollWatcher scrollWatcher) {
        this.host = scrollWatcher;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.host.checkScroll(recyclerView);
    }
}
