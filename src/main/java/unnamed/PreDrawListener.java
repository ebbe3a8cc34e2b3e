/*
 * Recomputes the tracker's rectangles before each draw of the view tree; returning true lets the
 * draw go ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewVisibilityTracker owner;

    public PreDrawListener(ViewVisibilityTracker owner) {
        this.owner = owner;
    }

    public final boolean onPreDraw() {
        ViewVisibilityTracker tracker = this.owner;
        tracker.updateRects();
        return true;
    }
}
