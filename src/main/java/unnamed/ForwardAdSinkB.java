/*
 * Consumer counterpart of ForwardAdEventFunction: it borrows that function's forwarder and sends
 * each AdEvent to the session's ad event sink, returning nothing.
 */
package unnamed;

public final class ForwardAdSinkB implements ValueConsumer {
    public final EventFunction function;

    public ForwardAdSinkB(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder forwarder = ((ForwardAdEventFunction) this.function).forwarder;
        AdEvent adEvent = (AdEvent) p0;
        EventSession session = forwarder.session;
        session.adEventSink().send(adEvent);
    }
}
