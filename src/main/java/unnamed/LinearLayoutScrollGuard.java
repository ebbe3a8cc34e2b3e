/*
 * Decides how much of a requested scroll to apply for a linear layout, suppressing it in some
 * orientation and sizing cases.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

final class LinearLayoutScrollGuard extends PositionedView {
    private final LinearLayoutManager layoutManager;
    private final ViewGroup.LayoutParams layoutParams;

    public LinearLayoutScrollGuard(LinearLayoutManager layoutManager, ViewGroup.LayoutParams layoutParams) {
        super(layoutManager);
        this.layoutManager = layoutManager;
        this.layoutParams = layoutParams;
    }

    @Override
    public final int computeScrollAmount(int scroll, RenderInfo renderInfo) {
        ViewGroup.LayoutParams params;
        // Returns 0 when this layoutManager is horizontal (0) with WRAP_CONTENT (-2) height
        // params, or when the inherited manager is not horizontal. Otherwise it passes scroll
        // through unchanged.
        if ((layoutManager.getOrientation() == 0 && (params = layoutParams) != null && params.height == -2)
                || manager.getOrientation() != 0) {
            return 0;
        } else {
            return scroll;
        }
    }
}
