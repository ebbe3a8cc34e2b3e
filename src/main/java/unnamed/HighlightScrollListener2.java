/*
 * Mirrors the list's scroll state into the controller's scrolling flag. Any state other than 0,
 * the idle state, counts as scrolling, and onPlaybackProgress skips its work while the flag is
 * set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class HighlightScrollListener2 extends RecyclerView.OnScrollListener {
    final HighlightLensController presenter;

    public HighlightScrollListener2(HighlightLensController highlightLensController) {
        this.presenter = highlightLensController;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        boolean z;
        HighlightLensController highlightLensController = this.presenter;
        if (i != 0) {
            z = true;
        } else {
            z = false;
        }
        highlightLensController.scrolling = z;
    }
}
