/*
 * Casts the input to MediaEvent, sends it to the session's media event sink and returns
 * Unit.INSTANCE; ForwardMediaSinkB unwraps this class to reach its forwarder.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardMediaEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardMediaEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.mediaEventSink().send((MediaEvent) p0);
        return Unit.INSTANCE;
    }
}
