/*
 * Sends each SubtitleEvent to the session's subtitle event sink through the forwarder of the
 * wrapped function, which must be a ForwardSubtitleEventFunction.
 */
package unnamed;

public final class ForwardSubtitleEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardSubtitleEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardSubtitleEventFunction) this.function).forwarder).session.subtitleEventSink().send((SubtitleEvent) p0);
    }
}
