/*
 * When run, posts a PlaybackError tagged "player.fatalexception" to the event sink of the
 * session's current period, carrying that period's error context and the exception given at
 * construction.
 */
package unnamed;

public final class FatalErrorReporter implements Runnable {
    public final SourceSession session;
    public final Exception error;

    public FatalErrorReporter(SourceSession session, Exception error) {
        this.session = session;
        this.error = error;
    }

    @Override
    public final void run() {
        // session.current is read at run time, not at construction, so the report reaches the
        // period that is current when the task executes.
        SourceSession session = this.session;
        session.current.eventSink
                .post(
                        new PlaybackError(
                                "player.fatalexception",
                                session.current.errorContext, this.error
                        )
                );
    }
}
