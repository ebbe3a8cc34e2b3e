/*
 * Event logger that queues every event for delayed delivery instead of sending it directly. Each
 * log method turns the message's event type into a TierBackoffState from the shared eventConfig
 * and wraps the message in an EventRequest bound to this logger. It then fills in whatever
 * identity, visitor, time or tier data it received, stamps the request with the event manager's
 * getTimeoutMs() value and passes it to addEvent. logBuilderWithOptions is the only asynchronous
 * path; it defers message building to the executor through BuildAndDispatchTask. close() runs
 * eventConfig.loadConfig() at most once per successful close.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ConfiguredNetEventLogger
        extends BaseEventLogger
{
    /**
     * Used only to obtain the current timeout value that feeds the backoff handler in
     * logBuilderWithOptions.
     */
    private final DelayedEventEnvironment clock;
    /**
     * Public because BuildAndDispatchTask repeats the same schedule lookup against it.
     */
    public final DelayedEventScheduler eventConfig;
    private final Executor executor;
    /**
     * Volatile and checked under the close() lock, so loadConfig runs once even with concurrent
     * callers.
     */
    private volatile boolean closed;
    
    public ConfiguredNetEventLogger(final DelayedEventEnvironment clock, final Executor executor, final EventSink2 delayedEventManager, final BackoffEventHandler backoffEventHandler, final DelayedEventScheduler eventConfig) {
        super(delayedEventManager, backoffEventHandler);
        this.clock = clock;
        this.executor = executor;
        this.eventConfig = eventConfig;
    }
    
    @Override
    public final EventRequest createEvent(final Object o, final ClientEventType clientEventType) {
        final int number = clientEventType.number;
        // Example: type number 70 masks to 6, so bit 1L << 6 (64) of tierMask is tested. If it is
        // set, eventsByTier.get(70) is looked up by the full number, so types 6 and 70 share a
        // mask bit but keep separate map entries.
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
        final long n2 = 1L << n;
        // Use the per-type schedule when the type's bit is set, else the default one.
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
        // The request keeps a reference to this logger alongside the chosen schedule.
        return new EventRequest(o, clientEventType, schedule, this);
    }
    
    @Override
    public final boolean logClientEvent(final ClientLogEvent clientLogEvent) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final BaseRequest3 eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        final EventSink2 eventManager = eventRequest.request.eventManager;
        // Stamped from the manager's getTimeoutMs() just before handing over, so the value
        // reflects enqueue time.
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
        return true;
    }
    
    @Override
    public final boolean logClientEventAtTime(final ClientLogEvent clientLogEvent, final long eventTimeMillis) {
        // Apart from the explicit event time, processing matches logClientEvent.
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final EventRequest eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        // The caller's time is stored unconditionally, including zero or negative values.
        eventRequest.eventTimeMillis = eventTimeMillis;
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
        return true;
    }
    
    @Override
    public final boolean logClientEventForIdentity(final ClientLogEvent clientLogEvent, final Identity identity) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final BaseRequest3 eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        // Only the identity's id is kept on the request; identity must be non-null here.
        eventRequest.identityId = identity.getId();
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
        return true;
    }
    
    @Override
    public final boolean logClientEventBlocking(final ClientLogEvent clientLogEvent, final Identity identity, final long eventTimeMillis, final IdentityKey identityKey) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final EventRequest eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        // A null visitor key or identity simply leaves those request fields unset.
        if (identityKey != null) {
            eventRequest.visitorData = identityKey.key;
            eventRequest.incognito = identityKey.isIncognito;
        }
        if (identity != null) {
            eventRequest.identityId = identity.getId();
        }
        // The time is stored as given, with no sentinel check.
        eventRequest.eventTimeMillis = eventTimeMillis;
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
        return true;
    }
    
    @Override
    public final void logClientEventWithOptions(final ClientLogEvent clientLogEvent, final ClientEventOptions clientEventOptions) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final EventRequest eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        final ClientEventContextValue clientEventContextValue = (ClientEventContextValue)clientEventOptions;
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
        // Only positive times are applied, so the -1 of ClientEventFactory.DEFAULT_OPTIONS keeps
        // the request's own time.
        if (timestamp > 0L) {
            eventRequest.eventTimeMillis = timestamp;
        }
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
    }
    
    @Override
    public final void logDefaultEvent(final ClientLogEvent clientLogEvent) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final BaseRequest3 eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        final EventSink2 eventManager = eventRequest.request.eventManager;
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
    }
    
    @Override
    public final void logBuilderWithOptions(final Function function, final ClientEventOptions clientEventOptions) {
        // The delay cap is computed now, on the calling thread, from the handler's nextDelay for
        // the current timeout value. Building and enqueueing happen later on the executor.
        this.executor.execute(new BuildAndDispatchTask(this, function, clientEventOptions, ((BackoffEventHandler)super.eventHandler).nextDelay(this.clock.getTimeoutMs())));
    }
    
    @Override
    public final void logClientEventWithExtension(final ClientLogEvent clientLogEvent, final DelayedEventTier tier) {
        final ClientEventType forNumber = ClientEventType.forNumber(clientLogEvent.eventType_);
        final int number = forNumber.number;
        final int n = number & 0x3F;
        final DelayedEventScheduler eventConfig = this.eventConfig;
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
        final EventRequest eventRequest = new EventRequest(clientLogEvent, forNumber, schedule, this);
        // tierIndex maps the tier to an index that is stored as maxAttempts and reused to pick the
        // tier's frequency.
        eventRequest.maxAttempts = DelayedEventSchedules.tierIndex(tier);
        final EventSink2 eventManager = eventRequest.request.eventManager;
        final DelayedEventSchedules tierSet = eventManager.getTierSet();
        // Without a tier set from the manager, frequencyMs stays at the request's default.
        if (tierSet != null) {
            // Example: a tier mapped to index 2 reads frequencyMs[2] from the manager's tier set.
            eventRequest.frequencyMs = tierSet.frequencyMs[eventRequest.maxAttempts];
        }
        eventRequest.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(eventRequest);
    }
    
    @Override
    public final synchronized void close() {
        // If loadConfig throws, closed stays false and a later close() tries again.
        if (!this.closed) {
            this.eventConfig.loadConfig();
            this.closed = true;
        }
    }
}
