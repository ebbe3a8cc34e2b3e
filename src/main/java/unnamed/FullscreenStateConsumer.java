/*
 * Reacts to player mode changes for the highlight controller. It tracks whether the player is
 * fullscreen or picture-in-picture. When the player leaves both modes, it rebuilds a current
 * highlight item that has no bound view, then selects it, shows it and, if it still has no view,
 * queues it until the list is laid out.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class FullscreenStateConsumer implements ValueConsumer {
    public final HighlightLensController presenter;

    public FullscreenStateConsumer(HighlightLensController highlightLensController) {
        this.presenter = highlightLensController;
    }

    @Override
    public final void accept(Object obj) {
        HighlightLensController highlightLensController = this.presenter;
        PlayerMode playerMode = (PlayerMode) obj;
        // Only the move out of fullscreen matters here: the flag must still hold the previous
        // mode, and the new mode must be neither fullscreen nor picture-in-picture.
        if (highlightLensController.fullscreen && playerMode != PlayerMode.FULLSCREEN && playerMode != PlayerMode.PICTURE_IN_PICTURE) {
            SeekSource seekSource = SeekSource.SEEK_SOURCE_HIGHLIGHTS_PLAYER_EXIT_FULLSCREEN;
            HighlightItem highlightItem = highlightLensController.currentItem;
            // An item created while fullscreen can lack a view because its row was not bound. It
            // is recreated at the same index so it can pick up the now-bound view.
            if (highlightItem != null && highlightItem.itemView == null) {
                highlightLensController.currentItem = null;
                HighlightItem createItem = highlightLensController.createItem(highlightLensController.index);
                if (createItem != null) {
                    createItem.selected = true;
                    // Starting and then pausing leaves the animator paused, so the next in-range
                    // progress update resumes it rather than building a new one.
                    ObjectAnimator objectAnimator = createItem.animator;
                    if (objectAnimator != null) {
                        objectAnimator.start();
                        createItem.animator.pause();
                    }
                    highlightLensController.showItem(createItem, seekSource);
                    highlightLensController.deferShowUntilLaidOut(createItem.range);
                }
            }
        }
        // Updated last so that the check above still sees the previous mode.
        highlightLensController.fullscreen = playerMode == PlayerMode.FULLSCREEN || playerMode == PlayerMode.PICTURE_IN_PICTURE;
    }
}
