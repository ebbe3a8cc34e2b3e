/*
 * Passes each Throwable to emitError on the session's playback end sink, so failures reach the
 * same sink that ForwardPlaybackEndConsumer emits events to.
 */
package unnamed;

public final class ForwardPlaybackEndErrorConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPlaybackEndErrorConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardPlaybackEndErrorFunction) this.function).forwarder).session.playbackEndEventSink().emitError((Throwable) p0);
    }
}
