/*
 * Evicts every key from the FormatCache's current cache, then wraps the builder's payload in an
 * event message with status 404 and logs it through that cache's event logger. Because eviction
 * runs first, the event is logged only after eviction finishes, and not at all if eviction throws.
 */
package unnamed;

public final class ReportNotFoundTask implements Runnable {

    public final FormatCache cache;
    public final CacheEventPayloadBuilder eventBuilder;


    public ReportNotFoundTask(FormatCache fCI, CacheEventPayloadBuilder cEPB) {
        this.cache = fCI;
        this.eventBuilder = cEPB;
    }

    @Override
    public final void run() {
        FormatCache cache = this.cache;
        cache.evictAll();
        EventMessageBuilder messageBuilder = (EventMessageBuilder) EventMessage.defaultInstance.createBuilder();
        // copyOnWrite gives the builder its own instance before payload and status are written.
        messageBuilder.copyOnWrite();
        EventMessage eventMessage = (EventMessage) messageBuilder.instance;
        CacheEventPayload payload = (CacheEventPayload) this.eventBuilder.build();
        eventMessage.payload = payload;
        eventMessage.status = 404;
        EventMessage builtMessage = (EventMessage) messageBuilder.build();
        cache.eventLogger.logEvent(builtMessage);
    }
}
