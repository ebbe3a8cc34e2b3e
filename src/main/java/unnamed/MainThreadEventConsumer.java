/*
 * Handles a ResponseHolder2, and only on the main thread. If a player controller is active, it
 * hides that controller and switches to a new one. The new one gets a fresh start descriptor
 * carrying an action logger prepared from the current one. Then it clears the session's pending
 * request and schedules the holder's response with zero delay under the session's current request
 * id.
 */
package unnamed;

import android.os.Looper;

import j$.time.Duration;

public final class MainThreadEventConsumer implements ValueConsumer {
    public final PlayerHost owner;

    public MainThreadEventConsumer(final PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final ResponseHolder2 responseHolder2 = (ResponseHolder2)o;
        // Throws IllegalStateException off the main looper, so every switch and session change
        // below runs on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        final PlayerHost owner = this.owner;
        final PlaybackSwitcher switcher = owner.switcher;
        final PlayerController3 current = switcher.activeController;
        if (current != null) {
            // The hidden state is read before setVisible(false), so it reflects how the old
            // controller looked before this call changed it.
            final boolean wasHidden = current.isHidden();
            current.setVisible(false);
            final PlaybackStartDescriptor currentStart = owner.sessionState.startDescriptor;
            // With no current start descriptor, null is handed to prepareActionLogger.
            final ActionLogger currentLogger = currentStart == null ? null : currentStart.getActionLogger();
            final AbstractPlaybackStartBuilder builder = PlaybackStartDescriptor.builder();
            final ActionLogger preparedLogger = owner.prepareActionLogger(currentLogger);
            ((PlaybackStartBuilderImpl)builder).actionLogger = preparedLogger;
            final PlaybackStartDescriptor startDescriptor = builder.build();
            final PlayerController3 next = switcher.switchPlayer(owner.prepareSwitch(current), startDescriptor);
            // Only show the new controller if the previous one was not hidden.
            if (!wasHidden) {
                next.setVisible(true);
            }
        }
        final PlaybackSession session = owner.session;
        final ResponseMessage response = responseHolder2.response;
        // The pending request is cleared before scheduling, so the response is scheduled with no
        // request still marked pending.
        session.requestState.pendingRequest = null;
        session.scheduler.schedule(Duration.ZERO, response, session.getRequestId(), new SessionCallback(session));
    }
}
