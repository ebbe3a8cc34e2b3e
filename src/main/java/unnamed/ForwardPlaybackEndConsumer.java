/*
 * Emits each PlaybackEndEvent on the session's playback end sink by calling emit rather than send,
 * using the forwarder of the wrapped ForwardPlaybackEndFunction, and returns nothing.
 */
package unnamed;

public final class ForwardPlaybackEndConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPlaybackEndConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder forwarder = ((ForwardPlaybackEndFunction) this.function).forwarder;
        PlaybackEndEvent playbackEndEvent = (PlaybackEndEvent) p0;
        EventSession session = forwarder.session;
        session.playbackEndEventSink().emit(playbackEndEvent);
    }
}
