/*
 * Sends each incoming AdEvent to the session's ad event sink and returns Unit.INSTANCE, so it fits
 * where a function returning Unit is expected.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardAdEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardAdEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        AdEvent adEvent = (AdEvent) p0;
        EventSession session = forwarder.session;
        session.adEventSink().send(adEvent);
        return Unit.INSTANCE;
    }
}
