/*
 * Sends each PositionEvent to the session's position event sink through the forwarder of the
 * wrapped function, which must be a ForwardPositionEventFunction.
 */
package unnamed;

public final class ForwardPositionEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPositionEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardPositionEventFunction) this.function).forwarder).session.positionEventSink().send((PositionEvent) p0);
    }
}
