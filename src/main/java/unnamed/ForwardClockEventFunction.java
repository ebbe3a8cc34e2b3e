/*
 * Sends each ClockEvent to the session's clock event sink and returns Unit.INSTANCE; the session
 * is read from the forwarder on every call.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardClockEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardClockEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.clockEventSink().send((ClockEvent) p0);
        return Unit.INSTANCE;
    }
}
