/*
 * Keeps a ContextualSheetPopup2's cached anchor bounds in step with the anchor view on each global
 * layout pass. Only a change in screen position or size makes it store the new values and have the
 * popup content, if present, reset its anchor and lay out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final ContextualSheetPopup2 tracker;

    public AnchorLayoutListener(View anchor, ContextualSheetPopup2 tracker) {
        this.anchor = anchor;
        this.tracker = tracker;
    }

    public void onGlobalLayout() {
        ContextualSheetPopup2 tracker = this.tracker;
        // The tracker's own array receives the getLocationOnScreen result, so no array is
        // allocated per layout pass.
        int[] location = tracker.location;
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        // One differing value is enough: an anchor moving from y 100 to 140 at the same size still
        // triggers the update.
        if (x != tracker.anchorScreenX || y != tracker.anchorScreenY ||
                width != tracker.anchorWidth || height != tracker.anchorHeight) {
            tracker.anchorScreenX = x;
            tracker.anchorScreenY = y;
            tracker.anchorWidth = width;
            tracker.anchorHeight = height;
            AnchoredPopupLayout content = tracker.contentView;
            if (content != null) {
                content.resetAnchor();
            }
            content = tracker.contentView;
            if (content != null) {
                content.requestLayout();
            }
        }
    }
}
