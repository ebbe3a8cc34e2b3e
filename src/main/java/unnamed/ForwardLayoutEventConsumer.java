/*
 * Sends each LayoutEvent to the session's layout event sink through the forwarder of the wrapped
 * function, which must be a ForwardLayoutEventFunction.
 */
package unnamed;

public final class ForwardLayoutEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardLayoutEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardLayoutEventFunction) this.function).forwarder).session.layoutEventSink().send((LayoutEvent) p0);
    }
}
