/*
 * Casts the input to PositionEvent, sends it to the session's position event sink and returns
 * Unit.INSTANCE; ForwardPositionEventConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPositionEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPositionEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.positionEventSink().send((PositionEvent) p0);
        return Unit.INSTANCE;
    }
}
