/*
 * Consumer form of ForwardAdSinkC: it borrows that function's forwarder and sends each AdEvent to
 * the session's secondary ad event sink, returning nothing.
 */
package unnamed;

public final class ForwardSecondaryAdEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardSecondaryAdEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder forwarder = ((ForwardAdSinkC) this.function).forwarder;
        AdEvent adEvent = (AdEvent) p0;
        EventSession session = forwarder.session;
        session.secondaryAdEventSink().send(adEvent);
    }
}
