package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Re-runs the owner's half-way check each time the watched list scrolls.
 */
public final class DataObserver extends RecyclerView.OnScrollListener {
    final ScrollWatcher host;

    public DataObserver(ScrollWatcher scrollWatcher) {
        this.host = scrollWatcher;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.host.checkScroll(recyclerView);
    }
}
