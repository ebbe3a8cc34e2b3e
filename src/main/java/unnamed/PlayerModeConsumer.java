/*
 * Maps a PlayerMode onto the controller's layout flags and redraws. FULLSCREEN sets compact only,
 * PICTURE_IN_PICTURE sets both compact and expanded, and every other mode clears both.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class PlayerModeConsumer implements ValueConsumer {
    public final BasicHighlightButtonController controller;

    public PlayerModeConsumer(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PlayerMode playerMode = (PlayerMode) obj;

        boolean z3;
        if (playerMode == PlayerMode.FULLSCREEN || playerMode == PlayerMode.PICTURE_IN_PICTURE) {
            z3 = true;
        } else {
            z3 = false;
        }
        BasicHighlightButtonController basicHighlightButtonController = this.controller;
        // Both flags are set before refreshViews so that the redraw sees the new pair together.
        basicHighlightButtonController.compact = z3;
        basicHighlightButtonController.expanded = playerMode == PlayerMode.PICTURE_IN_PICTURE;
        basicHighlightButtonController.refreshViews();
    }
}
