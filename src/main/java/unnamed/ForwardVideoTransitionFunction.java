/*
 * Casts the input to VideoTransitionEvent, sends it to the session's video transition event sink
 * and returns Unit.INSTANCE; ForwardVideoTransitionConsumer does the same send with no return
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardVideoTransitionFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardVideoTransitionFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.videoTransitionEventSink().send((VideoTransitionEvent) p0);
        return Unit.INSTANCE;
    }
}
