/*
 * Sends each PlaybackError to the session's playback error sink through send, using the forwarder
 * of the wrapped ForwardPlaybackErrorFunction.
 */
package unnamed;

public final class ForwardPlaybackErrorConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPlaybackErrorConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardPlaybackErrorFunction) this.function).forwarder).session.playbackErrorSink().send((PlaybackError) p0);
    }
}
