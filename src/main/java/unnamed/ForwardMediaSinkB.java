/*
 * Consumer form of ForwardMediaEventFunction; it reuses that function's forwarder to send each
 * MediaEvent to the session's media event sink.
 */
package unnamed;

public final class ForwardMediaSinkB implements ValueConsumer {
    public final EventFunction function;

    public ForwardMediaSinkB(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardMediaEventFunction) this.function).forwarder).session.mediaEventSink().send((MediaEvent) p0);
    }
}
