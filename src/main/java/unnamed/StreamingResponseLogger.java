/*
 * Side-effect consumer for each response of the fallback fetch. It posts a SwitchRequestEvent with
 * false on the session event bus and, when an action logger exists, records a received tick and
 * trace. The response is only cast to MessageLite, so any other type throws.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class StreamingResponseLogger implements ValueConsumer {
    public final StreamingSession session;
    public final ActionLogger actionLogger;

    public StreamingResponseLogger(StreamingSession streamingSession, ActionLogger actionLogger) {
        this.session = streamingSession;
        this.actionLogger = actionLogger;
    }

    @Override
    public final void accept(Object obj) {
        MessageLite response = (MessageLite) obj;
        SwitchRequestEvent event = new SwitchRequestEvent(false);
        Class eventClass = event.getClass();
        Object defaultTarget = EventBus.defaultKey;
        eventClass.getSimpleName();
        EventBus eventBus = this.session.eventBus;
        eventBus.trackEvent(event);
        EmptyHolder dispatcher = eventBus.holder;
        eventBus.execute(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultTarget, event)), false);
        ActionLogger actionLogger = this.actionLogger;
        // A null action logger skips only the tick and the trace; the event is still posted.
        if (actionLogger != null) {
            actionLogger.logTick("sw_r");
            TraceSections.record(WatchTraceEvent.STREAMING_WATCH_PART_RECEIVED);
        }
    }
}
