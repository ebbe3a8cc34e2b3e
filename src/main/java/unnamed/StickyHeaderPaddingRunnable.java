/*
 * When run, sets the bottom padding of the controller's sticky header container to the captured
 * value, with the other sides at 0, and does nothing if there is no container. The container is
 * read at run time, not at construction. RecyclerPaddingConsumer zeroes this padding, so whichever
 * of the two runs last decides the final value.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

public final class StickyHeaderPaddingRunnable implements Runnable {
    public final int bottomPadding;
    public final PanelController controller;

    public StickyHeaderPaddingRunnable(PanelController panelController, int i) {
        this.controller = panelController;
        this.bottomPadding = i;
    }

    @Override
    public final void run() {
        PanelController panelController = this.controller;
        StickyHeaderContainer stickyHeaderContainer = panelController.stickyHeaderContainer;
        if (stickyHeaderContainer != null) {
            stickyHeaderContainer.setPadding(0, 0, 0, this.bottomPadding);
        }
    }
}
