/*
 * Sends each VideoTransitionEvent to the session's video transition event sink through the
 * forwarder of the wrapped function, which must be a ForwardVideoTransitionFunction.
 */
package unnamed;

public final class ForwardVideoTransitionConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardVideoTransitionConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardVideoTransitionFunction) this.function).forwarder).session.videoTransitionEventSink().send((VideoTransitionEvent) p0);
    }
}
