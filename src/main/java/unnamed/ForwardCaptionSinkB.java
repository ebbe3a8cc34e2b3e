/*
 * Consumer form of ForwardCaptionEventFunction; it reuses that function's forwarder to send each
 * CaptionEvent to the session's caption event sink.
 */
package unnamed;

public final class ForwardCaptionSinkB implements ValueConsumer {
    public final EventFunction function;

    public ForwardCaptionSinkB(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardCaptionEventFunction) this.function).forwarder).session.captionEventSink().send((CaptionEvent) p0);
    }
}
