package unnamed;

import kotlin.Unit;

/**
 * Forwards each playback end event to the session's end sink. It returns Unit.INSTANCE
 * because invoke must return an Object.
 */
public final class ForwardPlaybackEndFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardPlaybackEndFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        // A non-PlaybackEndEvent argument fails this cast, so nothing reaches the sink.
        PlaybackEndEvent playbackEndEvent = (PlaybackEndEvent) p0;
        PlayerSession session = forwarder.session;
        session.playbackEndEventSink().emit(playbackEndEvent);
        return Unit.INSTANCE;
    }
}
