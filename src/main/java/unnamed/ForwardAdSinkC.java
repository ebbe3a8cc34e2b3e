package unnamed;

import kotlin.Unit;

/**
 * Sends ad events to the secondary ad sink, unlike ForwardAdEventFunction, which uses the primary
 * one.
 */
public final class ForwardAdSinkC implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardAdSinkC(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        AdEvent adEvent = (AdEvent) p0;
        PlayerSession session = forwarder.session;
        session.secondaryAdEventSink().send(adEvent);
        return Unit.INSTANCE;
    }
}
