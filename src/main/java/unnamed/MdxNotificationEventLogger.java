/*
 * Logs a notification event as a proto message. If the sender's batched flag is set, the event is
 * queued on a dispatcher; otherwise it is wrapped in a LogEntry and sent at once.
 */
package unnamed;

public final class MdxNotificationEventLogger {
    static {
        // Runs once when the class is first initialized, before any logger exists.
        ElementTypes.register(53705);
    }

    private final EventSender eventSender;

    public MdxNotificationEventLogger(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * type is stored minus one, so a caller passing 3 records eventType 2. The source is always 2,
     * and bits 1 and 2 of bitField0 mark both fields as set.
     */
    public final void logNotificationEvent(int type) {
        NotificationEventBuilder builder = (NotificationEventBuilder) NotificationEvent.defaultInstance.createBuilder();
        // copyOnWrite is called before each direct write to builder.instance, as protobuf-lite
        // builders expect.
        builder.copyOnWrite();
        NotificationEvent inner = (NotificationEvent) builder.instance;
        inner.source = 2;
        inner.bitField0 |= 1;
        builder.copyOnWrite();
        NotificationEvent inner2 = (NotificationEvent) builder.instance;
        inner2.eventType = type - 1;
        inner2.bitField0 |= 2;

        EventSender sender = this.eventSender;
        if (sender.batched) {
            LogRequest request = sender.createRequest(builder, LogPayloadType.MDX_NOTIFICATION_EVENT);
            EventDispatcher d = request.request.dispatcher;
            // The request's timestamp comes from the dispatcher's getTimeoutMs and is set before
            // the request is added.
            request.timestamp = d.getTimeoutMs();
            d.addEvent(request);
        } else {
            LogEntryBuilder wrapperBuilder = (LogEntryBuilder) LogEntry.defaultInstance.createBuilder();
            wrapperBuilder.copyOnWrite();
            LogEntry w = (LogEntry) wrapperBuilder.instance;
            NotificationEvent event = (NotificationEvent) builder.build();
            event.getClass();
            w.payload = event;
            w.payloadCase = 289;
            LogEntry built = (LogEntry) wrapperBuilder.build();
            sender.send(built);
        }
    }
}
