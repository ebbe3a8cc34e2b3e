/*
 * Casts the input to LayoutEvent, sends it to the session's layout event sink and returns
 * Unit.INSTANCE; ForwardLayoutEventConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardLayoutEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardLayoutEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.layoutEventSink().send((LayoutEvent) p0);
        return Unit.INSTANCE;
    }
}
