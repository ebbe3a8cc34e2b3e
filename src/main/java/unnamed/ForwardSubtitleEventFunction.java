/*
 * Casts the input to SubtitleEvent, sends it to the session's subtitle event sink and returns
 * Unit.INSTANCE; ForwardSubtitleEventConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardSubtitleEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardSubtitleEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.subtitleEventSink().send((SubtitleEvent) p0);
        return Unit.INSTANCE;
    }
}
