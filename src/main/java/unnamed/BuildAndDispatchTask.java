/*
 * Deferred half of ConfiguredNetEventLogger.logBuilderWithOptions. run() builds a fresh
 * ClientLogEvent through the caller's function, picks a delivery schedule for its event type from
 * the logger's eventConfig, and enqueues an EventRequest on the event manager. The delay cap is
 * computed when the task is created, so it reflects the time of the call. The message content is
 * produced only when the executor runs the task.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.function.Function;

public final class BuildAndDispatchTask
        implements Runnable
{
    public final ConfiguredNetEventLogger logger;
    public final Function requestBuilder;
    public final ClientEventOptions options;
    /**
     * Delay returned by the logger's backoff handler when the task was submitted; it is copied
     * into the request's maxDelayMillis.
     */
    public final long latencyMillis;
    
    public BuildAndDispatchTask(final ConfiguredNetEventLogger logger, final Function requestBuilder, final ClientEventOptions options, final long latencyMillis) {
        this.logger = logger;
        this.requestBuilder = requestBuilder;
        this.options = options;
        this.latencyMillis = latencyMillis;
    }
    
    @Override
    public final void run() {
        final ClientLogEventBuilder builder = (ClientLogEventBuilder)ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
        // The function receives an empty builder and must return a ClientLogEventBuilder; the
        // event type is read from whatever it returns.
        final ClientLogEventBuilder apply = (ClientLogEventBuilder)this.requestBuilder.apply(builder);
        final ClientEventType forNumber = ClientEventType.forNumber(((ClientLogEvent)apply.instance).eventType_);
        final int number = forNumber.number;
        // Schedule selection matches ConfiguredNetEventLogger: the low six bits of the type number
        // pick a bit in tierMask. Only when that bit is set is eventsByTier consulted, by the full
        // number, with defaultEvent as the fallback.
        final int n = number & 0x3F;
        final ConfiguredNetEventLogger logger = this.logger;
        final DelayedEventScheduler eventConfig = logger.eventConfig;
        final long n2 = 1L << n;
        TierBackoffState schedule;
        if ((eventConfig.tierMask & n2) == 0x0L) {
            schedule = eventConfig.defaultEvent;
        }
        else {
            schedule = (TierBackoffState)eventConfig.eventsByTier.get(number);
            if (schedule == null) {
                schedule = eventConfig.defaultEvent;
            }
        }
        final ClientEventOptions options = this.options;
        final EventRequest eventRequest = new EventRequest(apply, forNumber, schedule, logger);
        // The options must be a ClientEventContextValue or this cast throws.
        final ClientEventContextValue clientEventContextValue = (ClientEventContextValue)options;
        final Optional visitorContext = clientEventContextValue.visitorContext;
        if (visitorContext.isPresent()) {
            final IdentityKey identityKey = (IdentityKey)visitorContext.get();
            eventRequest.visitorData = identityKey.key;
            eventRequest.incognito = identityKey.isIncognito;
        }
        final Optional identity = clientEventContextValue.identity;
        if (identity.isPresent()) {
            eventRequest.identityId = ((Identity)identity.get()).getId();
        }
        final long timestamp = clientEventContextValue.timestamp;
        // Only positive times override the request's own time, so the -1 held by default options
        // leaves eventTimeMillis as the request set it.
        if (timestamp > 0L) {
            eventRequest.eventTimeMillis = timestamp;
        }
        eventRequest.maxDelayMillis = this.latencyMillis;
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
    }
}
