/*
 * Event logger that resolves each event's context immediately and hands the message to a LogSink2
 * instead of scheduling it. Every log method first asks a ClientEventFactory for an
 * InteractionEventContext on the calling thread, so time, identity and visitor data reflect the
 * moment of the call. Most methods then post a task to the executor that forwards the message and
 * context to the sink. logClientEventBlocking and logDefaultEvent instead call the sink's
 * logBlocking directly. The sink is looked up through eventSinkProvider's delegate at delivery
 * time, and an unset delegate raises IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Function;

import javax.inject.Provider;

public final class DefaultNetEventLogger extends BaseEventLogger
{
    private final Provider eventBuilderProvider;
    /**
     * Public so the task runnables can reach the sink when they execute.
     */
    public final Provider eventSinkProvider;
    private final Executor executor;
    
    public DefaultNetEventLogger(final Provider delayedEventScheduleProvider, final Provider eventHandlerProvider, final Provider eventBuilderProvider, final Provider eventSinkProvider, final Executor executor) {
        // The schedule and handler providers are resolved once, during construction; the factory
        // and sink providers are read per call.
        super((EventSink2)delayedEventScheduleProvider.get(), (DelayedEventHandler)eventHandlerProvider.get());
        this.eventBuilderProvider = eventBuilderProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.executor = executor;
    }
    
    /**
     * Copies the caller's options into a fresh options value before building the context: the
     * timestamp as given, and identity and visitor data only when present.
     */
    private final InteractionEventContext buildOptionsEvent(final ClientEventOptions clientEventOptions) {
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        final ClientEventContextValue clientEventContextValue = (ClientEventContextValue)clientEventOptions;
        clientEventOptionsBuilderImpl.timestamp = clientEventContextValue.timestamp;
        final Optional identity = clientEventContextValue.identity;
        if (identity.isPresent()) {
            clientEventOptionsBuilderImpl.identity = Optional.of(identity.get());
        }
        final Optional visitorContext = clientEventContextValue.visitorContext;
        if (visitorContext.isPresent()) {
            clientEventOptionsBuilderImpl.visitorContext = Optional.of(visitorContext.get());
        }
        final ClientEventFactory clientEventFactory = (ClientEventFactory)this.eventBuilderProvider.get();
        clientEventOptionsBuilderImpl.initBits |= 2;
        final ClientEventOptions build = clientEventOptionsBuilderImpl.build();
        final EventContextBuilder eventContextBuilder = new EventContextBuilder();
        // This incognito default is replaced inside ClientEventFactory.buildEvent, which always
        // sets it from the visitor key or the identity.
        eventContextBuilder.isIncognito = false;
        eventContextBuilder.setBits |= 0xc;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        return clientEventFactory.buildEvent(eventContextBuilder, build);
    }
    
    /**
     * Shared by the time and identity entry points. A null identity or key means the factory falls
     * back to the provider or the visitor data store.
     */
    private final InteractionEventContext buildEvent(final long timestamp, final Identity identity, final IdentityKey identityKey) {
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        // Long.MIN_VALUE means no explicit timestamp.
        if (timestamp != Long.MIN_VALUE) {
            // Any other negative value still reaches the factory as negative and is replaced by
            // the clock time. For example, -5 behaves like no timestamp, while 0 is kept.
            clientEventOptionsBuilderImpl.timestamp = timestamp;
        }
        if (identity != null) {
            clientEventOptionsBuilderImpl.identity = Optional.of(identity);
        }
        if (identityKey != null) {
            clientEventOptionsBuilderImpl.visitorContext = Optional.of(identityKey);
        }
        final ClientEventFactory clientEventFactory = (ClientEventFactory)this.eventBuilderProvider.get();
        clientEventOptionsBuilderImpl.initBits |= 2;
        final ClientEventOptions build = clientEventOptionsBuilderImpl.build();
        final EventContextBuilder eventContextBuilder = new EventContextBuilder();
        eventContextBuilder.isIncognito = false;
        eventContextBuilder.setBits |= 0xc;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        return clientEventFactory.buildEvent(eventContextBuilder, build);
    }
    
    @Override
    public final EventRequest createEvent(final Object o, final ClientEventType clientEventType) {
        final EventRequest eventRequest = new EventRequest(o, clientEventType, DelayedEventSchedules.defaultSchedule, this);
        eventRequest.sampleMode = 3;
        return eventRequest;
    }
    
    @Override
    public final boolean logClientEvent(final ClientLogEvent clientLogEvent) {
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        final ClientEventFactory clientEventFactory = (ClientEventFactory)this.eventBuilderProvider.get();
        clientEventOptionsBuilderImpl.initBits |= 2;
        final ClientEventOptions build = clientEventOptionsBuilderImpl.build();
        final EventContextBuilder eventContextBuilder = new EventContextBuilder();
        eventContextBuilder.isIncognito = false;
        eventContextBuilder.setBits |= 0xc;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        final InteractionEventContext buildEvent = clientEventFactory.buildEvent(eventContextBuilder, build);
        this.executor.execute(new LogDefaultEventTask(this, clientLogEvent, buildEvent));
        return true;
    }
    
    @Override
    public final boolean logClientEventAtTime(final ClientLogEvent clientLogEvent, final long n) {
        // The given time flows into buildEvent, where Long.MIN_VALUE or a negative value means the
        // current time.
        this.executor.execute(new LogAtTimeTask(this, clientLogEvent, this.buildEvent(n, null, null)));
        return true;
    }
    
    @Override
    public final boolean logClientEventForIdentity(final ClientLogEvent clientLogEvent, final Identity identity) {
        // Long.MIN_VALUE requests the clock time; only the identity is taken from the caller.
        this.executor.execute(new LogForIdentityTask(this, clientLogEvent, this.buildEvent(Long.MIN_VALUE, identity, null)));
        return true;
    }
    
    @Override
    public final boolean logClientEventBlocking(final ClientLogEvent clientLogEvent, final Identity identity, final long n, final IdentityKey identityKey) {
        // The sink is resolved on the calling thread, so a missing delegate throws to the caller
        // rather than on the executor.
        final InjectProvider eventSink = ((DelegatingProvider)this.eventSinkProvider).delegate;
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        ((LogSink2)eventSink.get()).logBlocking((ClientLogEventBuilder)clientLogEvent.toBuilder(), this.buildEvent(n, identity, identityKey));
        // Returns true once logBlocking has returned.
        return true;
    }
    
    @Override
    public final void logClientEventWithOptions(final ClientLogEvent clientLogEvent, final ClientEventOptions clientEventOptions) {
        // The options are captured into the context now; only delivery is deferred.
        this.executor.execute(new LogWithOptionsTask(this, clientLogEvent, this.buildOptionsEvent(clientEventOptions)));
    }
    
    @Override
    public final void logDefaultEvent(final ClientLogEvent clientLogEvent) {
        final InjectProvider eventSink = ((DelegatingProvider)this.eventSinkProvider).delegate;
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        final LogSink2 logSink2 = (LogSink2)eventSink.get();
        final ClientLogEventBuilder clientLogEventBuilder = (ClientLogEventBuilder)clientLogEvent.toBuilder();
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        final ClientEventFactory clientEventFactory = (ClientEventFactory)this.eventBuilderProvider.get();
        clientEventOptionsBuilderImpl.initBits |= 2;
        final ClientEventOptions build = clientEventOptionsBuilderImpl.build();
        final EventContextBuilder eventContextBuilder = new EventContextBuilder();
        eventContextBuilder.isIncognito = false;
        eventContextBuilder.setBits |= 0xc;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        logSink2.logBlocking(clientLogEventBuilder, clientEventFactory.buildEvent(eventContextBuilder, build));
    }
    
    @Override
    public final void logBuilderWithOptions(final Function function, final ClientEventOptions clientEventOptions) {
        // The context is captured now, but the function builds the message only when the task
        // runs.
        this.executor.execute(new LogBuilderWithOptionsTask(this, function, this.buildOptionsEvent(clientEventOptions)));
    }
    
    @Override
    public final void logClientEventWithExtension(final ClientLogEvent clientLogEvent, final DelayedEventTier delayedEventTier) {
        final ClientEventFactory clientEventFactory = (ClientEventFactory)this.eventBuilderProvider.get();
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        final ClientEventOptions build = clientEventOptionsBuilderImpl.build();
        final EventContextBuilder eventContextBuilder = new EventContextBuilder();
        eventContextBuilder.isIncognito = false;
        eventContextBuilder.setBits |= 0xc;
        eventContextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        // The tier travels in the context's delayedEventTier rather than in a delivery schedule.
        eventContextBuilder.delayedEventTier = Optional.of(delayedEventTier);
        this.executor.execute(new LogWithExtensionTask(this, clientLogEvent, clientEventFactory.buildEvent(eventContextBuilder, build)));
    }
}
