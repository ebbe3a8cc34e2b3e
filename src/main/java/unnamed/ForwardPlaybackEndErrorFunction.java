/*
 * Casts the input to Throwable, hands it to emitError on the session's playback end sink and
 * returns Unit.INSTANCE; ForwardPlaybackEndErrorConsumer does the same without a return.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPlaybackEndErrorFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlaybackEndErrorFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.playbackEndEventSink().emitError((Throwable) p0);
        return Unit.INSTANCE;
    }
}
