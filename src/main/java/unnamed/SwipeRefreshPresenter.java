/*
 * Drives a SwipeRefreshLayout from position callbacks. It also installs the listener that forwards
 * pull gestures to playerController, which stays null until it is assigned.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshPresenter implements PositionCallback {
    public ItemListView playerController;
    public boolean refreshEnabled = true;
    private final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshPresenter(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, swipeRefreshLayout));
    }

    @Override
    public final void onPositionChanged(int position) {
        // Position 1 enables pulling with the spinner off, and 2 enables pulling with the spinner
        // on. Any other value disables pulling and hides the spinner.
        switch (position) {
            case 1:
                refreshEnabled = true;
                refreshLayout.setRefreshing(false);
                break;
            case 2:
                refreshEnabled = true;
                refreshLayout.setRefreshing(true);
                break;
            default:
                refreshEnabled = false;
                refreshLayout.setRefreshing(false);
                break;
        }
        // Applied after the switch so the layout's enabled state always matches refreshEnabled,
        // which is what isRefreshEnabled reports.
        refreshLayout.setEnabled(refreshEnabled);
    }
}
