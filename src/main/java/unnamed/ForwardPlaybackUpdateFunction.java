/*
 * Casts the input to PlaybackUpdateEvent, sends it to the session's playback update event sink and
 * returns Unit.INSTANCE; ForwardPlaybackUpdateConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPlaybackUpdateFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlaybackUpdateFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.playbackUpdateEventSink().send((PlaybackUpdateEvent) p0);
        return Unit.INSTANCE;
    }
}
