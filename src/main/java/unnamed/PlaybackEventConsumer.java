/*
 * Casts each value to PlaybackError and forwards it to onPlaybackError on the session's
 * drmSession.
 */
package unnamed;

public final class PlaybackEventConsumer implements ValueConsumer {
    public final StreamController session;

    public PlaybackEventConsumer(StreamController session) {
        this.session = session;
    }

    @Override
    public final void accept(Object o) {
        this.session.drmSession.onPlaybackError((PlaybackError) o);
    }
}
