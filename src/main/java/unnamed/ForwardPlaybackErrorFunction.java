/*
 * Casts the input to PlaybackError, sends it to the session's playback error sink and returns
 * Unit.INSTANCE; ForwardPlaybackErrorConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPlaybackErrorFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlaybackErrorFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.playbackErrorSink().send((PlaybackError) p0);
        return Unit.INSTANCE;
    }
}
