/*
 * Receives a PlaybackState, stores it as the controller's liveState and then calls refreshViews,
 * so the redraw already sees the new state.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class CardConsumer implements ValueConsumer {
    public final BasicHighlightButtonController controller;

    public CardConsumer(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        BasicHighlightButtonController controller = this.controller;
        controller.liveState = (PlaybackState) obj;
        controller.refreshViews();
    }
}
