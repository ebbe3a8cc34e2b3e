/*
 * Casts the input to SurfaceEvent, sends it to the session's surface event sink and returns
 * Unit.INSTANCE; ForwardSurfaceEventConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardSurfaceEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardSurfaceEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.surfaceEventSink().send((SurfaceEvent) p0);
        return Unit.INSTANCE;
    }
}
