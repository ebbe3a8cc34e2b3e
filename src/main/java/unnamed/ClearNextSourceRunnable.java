/*
 * When run, posts a PlaybackError tagged "player.exception" and "c.clearNextMediaSource", with the
 * source context of the session's current period, to that period's event sink.
 */
package unnamed;

/**
 * The session is read only in run, so the error goes to whichever period is current when the task
 * executes.
 */
public final class ClearNextSourceRunnable implements Runnable {
    public final SourceSession session;

    public ClearNextSourceRunnable(SourceSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        SourceSession session = this.session;
        session.current.eventSink
                .post(
                        new PlaybackError("player.exception", session.current.sourceContext, "c.clearNextMediaSource"));
    }
}
