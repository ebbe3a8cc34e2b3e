/*
 * Session listener that ignores session start and end and calls controller.pendingCleaner.clear()
 * on every update.
 */
package unnamed;

/**
 * Clears the controller's pending state when a session is updated.
 */
final class SessionResetListener implements MdxSessionListener {

    final TvSignInController controller;

    public SessionResetListener(TvSignInController controller) {

        this.controller = controller;
    }

    @Override
    public final void onSessionEnded(MdxSession carControllerMdxSession) {

    }

    @Override
    public final void onSessionUpdated(MdxSession carControllerMdxSession) {

        // This runs on each update, not just the first, so pending state is cleared repeatedly
        // during one session.
        controller.pendingCleaner.clear();
    }

    @Override
    public final void onSessionStarted(MdxSession carControllerMdxSession) {

    }

}
