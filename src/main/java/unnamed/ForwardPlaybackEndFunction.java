package unnamed;

import kotlin.Unit;

/**
 * Forwards each playback end event to the session's end sink. It returns Unit.INSTANCE
 * because invoke must return an Object.
 */
public final class ForwardPlaybackEndFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlaybackEndFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        // A non-PlaybackEndEvent argument fails this cast, so nothing reaches the sink.
        PlaybackEndEvent playbackEndEvent = (PlaybackEndEvent) p0;
        EventSession session = forwarder.session;
        session.playbackEndEventSink().emit(playbackEndEvent);
        return Unit.INSTANCE;
    }
}
