package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a RecyclerViewManager's list: after each scroll it checks whether the list
 * came near enough to its end to load more.
 */
public final class ManagerScrollListener extends RecyclerView.OnScrollListener {
  public final RecyclerViewManager manager;

  public ManagerScrollListener(RecyclerViewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    manager.checkLoadMore();
  }
}
