package unnamed;

/**
 * An event built for the background logging thread from its context and the sink it goes to.
 */
public final class BackgroundLoggingEvent {
    public final EventContext eventContext;
    public final EventSink eventSink;

    public BackgroundLoggingEvent(EventContext eventContext, EventSink eventSink) {
        this.eventContext = eventContext;
        this.eventSink = eventSink;
    }
}
