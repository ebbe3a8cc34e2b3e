/*
 * Casts the input to SeekEvent2, sends it to the session's seek event sink and returns
 * Unit.INSTANCE; ForwardSeekSinkB unwraps this class to reach its forwarder.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardSeekEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardSeekEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.seekEventSink().send((SeekEvent2) p0);
        return Unit.INSTANCE;
    }
}
