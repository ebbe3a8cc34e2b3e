/*
 * Turns the current state of a MeasurementBase into a ViewGeometry3 holding two visible fractions
 * and four rectangles. Pixel values are divided by screen density and rounded up. The result has
 * three tiers. A provider that is not viewable and focused gets zeros and null rectangles. One
 * that is paused, not fully visible or not audible gets zeros with real rectangles. Otherwise the
 * visible area is measured against both the view and the display.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;

public final class SnapshotCalculator {
    private final DisplayTracker displayProvider;

    public SnapshotCalculator(DisplayTracker displayProvider) {
        this.displayProvider = displayProvider;
    }

    public final ViewGeometry3 createSnapshot(MeasurementBase provider) {
        ViewGeometry3 snapshot;
        // Either check failing gives an all-zero snapshot with every rectangle null.
        if (provider.isViewable() && provider.isFocused()) {
            DisplayMetrics screenMetrics = provider.getScreenMetrics();
            // Pixel sizes become density-independent units, rounded up. For example, 1080 px at
            // density 2.625 is about 411.43, which gives 412.
            Rect screenRect = new Rect(0, 0, (int) Math.ceil((double) (((float) screenMetrics.widthPixels) / screenMetrics.density)), (int) Math.ceil((double) (((float) screenMetrics.heightPixels) / screenMetrics.density)));
            DisplayMetrics displayMetrics = provider.getDisplayMetrics3(this.displayProvider);
            Rect displayRect = new Rect(0, 0, (int) Math.ceil((double) (((float) displayMetrics.widthPixels) / displayMetrics.density)), (int) Math.ceil((double) (((float) displayMetrics.heightPixels) / displayMetrics.density)));
            int progress = provider.getProgress();
            int state = provider.getState();
            Pair<Integer, Integer> sizes = provider.getSizes();
            // The pair's first and second values are the view's left and top offsets. progress and
            // state below supply its width and height.
            int left = (int) Math.ceil((double) (((float) ((Integer) sizes.first).intValue()) / screenMetrics.density));
            int top = (int) Math.ceil((double) (((float) ((Integer) sizes.second).intValue()) / screenMetrics.density));
            int width = (int) Math.ceil((double) (((float) progress) / screenMetrics.density));
            int height = (int) Math.ceil((double) (((float) state) / screenMetrics.density));
            Rect viewRect = new Rect(left, top, width + left, height + top);
            // A view that is paused, not fully visible or not audible keeps its rectangles but
            // reports 0.0 for both fractions.
            if (!provider.paused && provider.isFullyVisible() && provider.isAudible()) {
                int displayArea = displayRect.height() * displayRect.width();
                int viewArea = viewRect.height() * viewRect.width();
                Rect visibleRect = new Rect();
                Rect bounds = provider.getBounds();
                // bounds is converted to units and shifted by the view's left and top, then
                // clipped to viewRect. If they don't overlap, setIntersect leaves visibleRect at
                // 0,0,0,0, so the visible area is 0.
                visibleRect.setIntersect(new Rect(viewRect.left + ((int) Math.ceil((double) (((float) bounds.left) / screenMetrics.density))), viewRect.top + ((int) Math.ceil((double) (((float) bounds.top) / screenMetrics.density))), viewRect.left + ((int) Math.ceil((double) (((float) bounds.right) / screenMetrics.density))), viewRect.top + ((int) Math.ceil((double) (((float) bounds.bottom) / screenMetrics.density)))), viewRect);
                int visibleArea = visibleRect.height() * visibleRect.width();
                double displayFraction = 0.0d;
                double viewAreaValue = (double) viewArea;
                // An empty view rectangle gives 0.0 instead of dividing by zero. For example, 5000
                // visible of 10000 gives 0.5.
                double viewFraction = viewAreaValue > 0.0d ? ((double) visibleArea) / viewAreaValue : 0.0d;
                double displayAreaValue = (double) displayArea;
                // The display fraction uses the same guard, staying 0.0 when the display area is
                // not positive.
                if (displayAreaValue > 0.0d) {
                    displayFraction = ((double) visibleArea) / displayAreaValue;
                }
                // viewRect is passed twice, so both rectangle slots that follow the fractions hold
                // the same view bounds.
                snapshot = new ViewGeometry3(viewFraction, displayFraction, viewRect, viewRect, screenRect, displayRect);
            } else {
                snapshot = new ViewGeometry3(0.0d, 0.0d, viewRect, viewRect, screenRect, displayRect);
            }
        } else {
            snapshot = new ViewGeometry3(0.0d, 0.0d, null, null, null, null);
        }
        return snapshot;
    }
}
