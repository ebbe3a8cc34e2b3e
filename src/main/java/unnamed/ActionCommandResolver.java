/*
 * Routes a command to a feedback controller: handleWith ignores both the command and the map and
 * only asks the controller to report feedback, while handle does nothing.
 */
package unnamed;

import java.util.Map;

public final class ActionCommandResolver implements CommandHandler {
    private final PlaybackFeedbackController actionHandler;

    public ActionCommandResolver(PlaybackFeedbackController playbackFeedbackController) {
        this.actionHandler = playbackFeedbackController;
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) {
        this.actionHandler.reportFeedback();
    }
}
