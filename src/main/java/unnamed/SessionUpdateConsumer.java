/*
 * Ignores its token; each call reads the session clock once and passes that same time first to
 * update with false, then to onTime.
 */
package unnamed;

public final class SessionUpdateConsumer implements ValueConsumer {
    public final PlaybackSessionCore session;

    public SessionUpdateConsumer(PlaybackSessionCore session) {
        this.session = session;
    }

    @Override
    public final void accept(Object token) {
        PlaybackSessionCore session = this.session;
        long now = session.clock.now();
        session.update(false, now);
        session.onTime(now);
    }
}
