/*
 * One-shot layout listener registered by deferShowUntilLaidOut: after the next layout pass it
 * searches the rows for the pending highlight, shows it if its view is now bound, and then
 * unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class HighlightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HighlightLensController presenter;

    public HighlightLayoutListener(HighlightLensController highlightLensController) {
        this.presenter = highlightLensController;
    }

    @Override
    public final void onGlobalLayout() {
        HighlightLensController highlightLensController = this.presenter;
        HighlightItem findPendingItem = highlightLensController.findPendingItem();
        // No matching row, or no pending target, clears the accessibility selection.
        if (findPendingItem == null) {
            highlightLensController.accessibilityHelper.selectedPosition = -1;
        } else if (findPendingItem.itemView != null) {
            highlightLensController.showItem(findPendingItem, SeekSource.SEEK_SOURCE_HIGHLIGHTS_TAP_HIDDEN_NEXT_PLAY);
        }
        // Removed on every call, match or not, so each registration runs only once.
        highlightLensController.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
