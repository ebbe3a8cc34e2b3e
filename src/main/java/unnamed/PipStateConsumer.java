/*
 * Handles each player state event that differs from the stored one. It stores the event on the
 * controller, enables or disables pause and both skip actions from its state code, then rebuilds
 * and pushes params. Events equal to the stored one are ignored, so repeated states cause no
 * platform calls.
 */
package unnamed;

import j$.util.Objects;

public final class PipStateConsumer implements ValueConsumer {
    public final PipParamsController controller;

    public PipStateConsumer(PipParamsController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PipParamsController pipController = this.controller;
        YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) obj;
        // Objects.equals also covers the first event after dismiss, when the stored state is null.
        if (!Objects.equals(pipController.state, playerStateEvent)) {
            pipController.state = playerStateEvent;
            int i = pipController.state.state;
            // Pause and skip controls are disabled in states 5 and 6.
            boolean z = !(i == 5 || i == 6);
            ((PipActionImpl) pipController.pauseAction).remoteAction.setEnabled(z);
            ((PipActionImpl) pipController.skipBackwardAction).remoteAction.setEnabled(z);
            ((PipActionImpl) pipController.skipForwardAction).remoteAction.setEnabled(z);
            // Rebuilding after storing the state also lets buildParams choose the middle action
            // from the new state code.
            pipController.pipHelper.updateParams(pipController.buildParams());
        }
    }
}
