/*
 * Adapts a LinearLayoutManager to VisiblePositionTracker. Both methods pass through to the
 * manager's visible-position lookups, which report -1 when no item is visible.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

public final class LinearVisiblePositionTracker implements VisiblePositionTracker {
    private final LinearLayoutManager layoutManager;

    public LinearVisiblePositionTracker(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getLastVisiblePosition() {
        return this.layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public final void updateFirstVisiblePosition() {
        this.layoutManager.findFirstVisibleItemPosition();
    }
}
