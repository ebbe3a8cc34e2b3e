/*
 * Sends each YouTubePlayerStateEvent to the session's player state event sink through the
 * forwarder of the wrapped function, which must be a ForwardPlayerStateFunction.
 */
package unnamed;

public final class ForwardPlayerStateConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardPlayerStateConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardPlayerStateFunction) this.function).forwarder).session.playerStateEventSink().send((YouTubePlayerStateEvent) p0);
    }
}
