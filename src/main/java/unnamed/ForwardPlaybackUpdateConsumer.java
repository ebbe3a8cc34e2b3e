/*
 * Sends each PlaybackUpdateEvent to the session's playback update event sink through the forwarder
 * of the wrapped function, which must be a ForwardPlaybackUpdateFunction.
 */
package unnamed;

public final class ForwardPlaybackUpdateConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPlaybackUpdateConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardPlaybackUpdateFunction) this.function).forwarder).session.playbackUpdateEventSink().send((PlaybackUpdateEvent) p0);
    }
}
