/*
 * ErrorForwardHandler builds this with a player state event and its resolved session id. The state
 * is read from the stored event each time accept runs, and any argument that is not a
 * PlaybackSequenceListener fails the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Reports the stored request's state and the chosen session id to each listener through
 * onMessage.
 */
public final class PlayerErrorDispatchConsumer
        implements Consumer {

    public final YouTubePlayerStateEvent request;
    public final String sessionId;

    public PlayerErrorDispatchConsumer(YouTubePlayerStateEvent request, String sessionId) {
        this.request = request;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object obj) {
        YouTubePlayerStateEvent r = request;
        PlaybackSequenceListener listener = (PlaybackSequenceListener) obj;
        listener.onMessage(r.state, sessionId);
    }

    /**
     * Returns the standard Consumer composition from Consumer$_CC: this consumer runs first, then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
