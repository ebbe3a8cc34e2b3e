/*
 * Casts the input to YouTubePlayerStateEvent, sends it to the session's player state event sink
 * and returns Unit.INSTANCE; ForwardPlayerStateConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPlayerStateFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlayerStateFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.playerStateEventSink().send((YouTubePlayerStateEvent) p0);
        return Unit.INSTANCE;
    }
}
