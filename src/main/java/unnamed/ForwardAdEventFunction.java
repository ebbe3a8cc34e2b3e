package unnamed;

import kotlin.Unit;

/**
 * Sends each ad event to the session's primary ad sink. ForwardAdSinkC sends to the secondary sink
 * instead.
 */
public final class ForwardAdEventFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardAdEventFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        AdEvent adEvent = (AdEvent) p0;
        PlayerSession session = forwarder.session;
        session.adEventSink().send(adEvent);
        return Unit.INSTANCE;
    }
}
