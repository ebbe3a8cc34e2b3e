/*
 * Adapts a FlowLayoutManager to VisiblePositionTracker by passing visible-position queries to the
 * manager.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class FlowLayoutTracker implements VisiblePositionTracker {
    private final FlowLayoutManager layoutManager;

    public FlowLayoutTracker(FlowLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getLastVisiblePosition() {
        return this.layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public final void updateFirstVisiblePosition() {
        FlowLayoutManager manager = this.layoutManager;
        // Scans children from 0 up to the child count for the first one that is at least partly
        // visible. getPosition runs only when such a child is found.
        View firstVisible = manager.findOneVisibleChild(0, manager.getChildCount(), false, true);
        if (firstVisible != null) {
            manager.getPosition(firstVisible);
        }
    }
}
