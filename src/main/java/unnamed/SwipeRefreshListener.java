/*
 * Handles a pull-to-refresh gesture on behalf of a SwipeRefreshPresenter.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshPresenter presenter;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshListener(
            SwipeRefreshPresenter swipeRefreshPresenter,
            SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.presenter = swipeRefreshPresenter;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshPresenter presenter = this.presenter;
        // Refreshes only when a controller is attached and reports ready. Otherwise the spinner
        // that the gesture started is turned off at once, since no refresh will follow to clear
        // it.
        if (presenter.playerController != null && presenter.playerController.isReady()) {
            presenter.playerController.refresh();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }
}
