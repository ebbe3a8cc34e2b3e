/*
 * Stops the owner's refresh view from refreshing if it currently is, and ignores a null view. The
 * view is read when the runnable runs, not when it is created.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshRunnable2 implements Runnable {
  final SwipeRefreshController owner;

  public RefreshRunnable2(SwipeRefreshController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SwipeRefreshLayout swipeRefreshLayout = this.owner.refreshView;
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }
}
