/*
 * Consumer form of ForwardSeekEventFunction; it reuses that function's forwarder to send each
 * SeekEvent2 to the session's seek event sink.
 */
package unnamed;

public final class ForwardSeekSinkB implements ValueConsumer {
    public final EventFunction function;

    public ForwardSeekSinkB(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardSeekEventFunction) this.function).forwarder).session.seekEventSink().send((SeekEvent2) p0);
    }
}
