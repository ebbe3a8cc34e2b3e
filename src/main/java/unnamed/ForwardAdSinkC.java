/*
 * Sends each incoming AdEvent to the session's secondary ad event sink, not the primary sink that
 * ForwardAdEventFunction uses, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardAdSinkC implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardAdSinkC(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        AdEvent adEvent = (AdEvent) p0;
        EventSession session = forwarder.session;
        session.secondaryAdEventSink().send(adEvent);
        return Unit.INSTANCE;
    }
}
