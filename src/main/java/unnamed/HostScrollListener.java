/*
 * Forwards every scroll event to the host's updateOverlayVisibility with the scrolled view; the dx
 * and dy deltas are ignored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class HostScrollListener extends RecyclerView.OnScrollListener {
    final EngagementPanelContentView host;

    public HostScrollListener(EngagementPanelContentView host) {
        this.host = host;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        this.host.updateOverlayVisibility(view);
    }
}
