/*
 * Sends latency action events, named ticks and action ticks to the LatencyEventLogger behind the
 * flow provider, each wrapped in a LatencyLogEvent whose payloadCase tells the kind: 7 for events,
 * 6 for named ticks, 5 for action ticks. The constructor subscribes to config updates and hands
 * each LatencyConfig to a serial executor through LoggerExecutorConsumer. When the experiment flag
 * read at construction is on, lifecycle listeners move state to 3 on low memory and 2 on restart,
 * and sendEvent stamps restarted from it. Action ticks that sampling drops are replaced by one
 * sampled-out event per nonce, tracked in a bounded map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.logging.latency.LoggingThreadLatencyLogger$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;

import j$.time.Clock;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

final class ThreadLatencyLogger {
    /**
     * Every recentKeys entry maps to this one object, since only the keys are ever read.
     */
    private static final Object SENTINEL = new Object();
    /**
     * Read once at construction, so later flag changes do not affect this instance; it gates both
     * listener registration and the restarted stamping.
     */
    private final Boolean enabled;
    public final LoggerState loggerState;
    public final Provider flowProvider;
    /**
     * When this yields true, sendTick also inflates a layout and posts a FlashCallToastRunnable to
     * the main executor for each tick.
     */
    private final Supplier isDebugEnabledSupplier;
    private final LatencyDebugLog log;
    /**
     * Nonces already reported as sampled out; RecentKeysMap keeps at most 1000, so an evicted
     * nonce can be reported again.
     */
    private final Map recentKeys;
    private final Context context;
    /**
     * Sampling divisor; 0 or 1 turns sampling off because sendTickInfo samples only when it
     * exceeds 1.
     */
    public int sampleRate;
    /**
     * Tick names subject to sampling; it starts empty, so no tick is sampled until it is replaced.
     */
    public KeySet sampledKeys;
    /**
     * Starts at 1 and is set to 2 or 3 by the listeners; within this class only the value 2 is
     * tested, in sendEvent.
     */
    public int state;

    public ThreadLatencyLogger(Provider flow, Provider sharedLifecycleTracker, ExperimentFlags clientMetrics, Executor serialExecutor, Context context, Provider tracingBugFlagsSupplier, ConfigReader configReader, LoggerState loggerState) {
        state = 1;
        sampleRate = 0;
        sampledKeys = RegularKeySet.EMPTY;
        flowProvider = flow;
        log = new LatencyDebugLog("[LoggingThreadLatencyLogger]");
        int initialValue = StartupConstants.VALUE;
        enabled = clientMetrics.isEnabled(72562);
        isDebugEnabledSupplier = SupplierCache.memoize(new LoggingThreadLatencyLogger$$ExternalSyntheticLambda3(tracingBugFlagsSupplier));
        this.context = context;
        this.loggerState = loggerState;
        // With the flag off no listener is added, so state stays 1.
        if (enabled) {
            // Both listeners hold a reference to this logger, so the tracker's listener lists keep
            // it reachable.
            SharedLifecycleTracker lowMemoryTracker = (SharedLifecycleTracker) sharedLifecycleTracker.get();
            StateThreeListener threeListener = new StateThreeListener(this);
            ForegroundTracker foregroundTracker = lowMemoryTracker.lifecycleState.foregroundTracker;
            ListenerEntry listenerEntry = new ListenerEntry(threeListener);
            foregroundTracker.listeners.add(listenerEntry);
            SharedLifecycleTracker restartTracker = (SharedLifecycleTracker) sharedLifecycleTracker.get();
            StateTwoListener twoListener = new StateTwoListener(this);
            ForegroundTracker foregroundTracker2 = restartTracker.lifecycleState.foregroundTracker;
            ListenerEntry listenerEntry2 = new ListenerEntry(twoListener);
            foregroundTracker2.listeners.add(listenerEntry2);
        }
        Map m = new RecentKeysMap();
        recentKeys = m;
        // ClientConfigFunction substitutes default instances for missing levels, so the consumer
        // never receives a null config.
        ClientConfigFunction loggerConfigFunction = new ClientConfigFunction();
        EventStream configUpdates = configReader.updates;
        MappedStream mappedConfig = new MappedStream(configUpdates, loggerConfigFunction);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        DistinctStream configFlowable = new DistinctStream(mappedConfig, ObjectEquality.equalsTest);
        Scheduler3 distinctAssemblyHook = ErrorReporter6.onAssembly;
        // Each config reaching onNext is submitted to serialExecutor by LoggerExecutorConsumer
        // instead of being handled inline.
        ValueConsumer onNext = new LoggerExecutorConsumer(this, serialExecutor);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver consumerSubscriber = new CallbackObserver(onNext, onError, onComplete);
        // Config delivery can start before the constructor returns, so every field the consumer
        // path reads is assigned above this block and new fields must be too.
        try {
            SubscribeHook lambdaSubscriberHook = ErrorReporter6.onSubscribe;
            EqualityTest equality = configFlowable.equality;
            DistinctSubscriber subscriber = new DistinctSubscriber(consumerSubscriber, equality);
            configFlowable.source.subscribe(subscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e2);
            throw npe;
        }
    }

    /**
     * Logs an ActionEvent as payloadCase 7. An empty actionNonce is reported to the debug log and
     * nothing is sent. When the flag is on and bit 8192 of bitField0_ is clear, a rebuilt copy
     * carries restarted set to whether state is 2; an event that already has that bit keeps its
     * own value.
     */
    final void sendEvent(ActionEvent event, InteractionEventContext eventContext) {
        boolean restarted;
        if (event.actionNonce.isEmpty()) {
            log.reportEmpty();
            return;
        }
        if (enabled && (event.bitField0_ & 8192) == 0) {
            // Rebuilding through toBuilder leaves the caller's event untouched; only the local
            // copy gets the restarted field.
            ActionEventBuilder builder = (ActionEventBuilder) event.toBuilder();
            if (state == 2) {
                restarted = true;
            } else {
                restarted = false;
            }
            builder.copyOnWrite();
            ActionEvent eventInstance = (ActionEvent) builder.instance;
            eventInstance.bitField0_ |= 8192;
            eventInstance.restarted = restarted;
            event = (ActionEvent) builder.build();
        }
        Provider provider = this.flowProvider;
        // flowProvider must be a DelegatingProvider or this cast fails; a null delegate means
        // nothing can be logged, so IllegalStateException is thrown below.
        InjectProvider loggerProvider = ((DelegatingProvider) provider).delegate;
        if (loggerProvider != null) {
            LatencyEventLogger util = (LatencyEventLogger) loggerProvider.get();
            LatencyLogEventBuilder eventBuilder = (LatencyLogEventBuilder) LatencyLogEvent.defaultInstance.createBuilder();
            eventBuilder.copyOnWrite();
            LatencyLogEvent tick = (LatencyLogEvent) eventBuilder.instance;
            event.getClass();
            tick.payload = event;
            // Each send method pairs its payload with its own case number: 7 here, 6 in sendTick,
            // 5 in sendTickInfo.
            tick.payloadCase = 7;
            util.log(eventBuilder, eventContext);
            event.getClass();
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Logs a NamedTick carrying tickName as payloadCase 6; a null or empty name is reported to the
     * debug log and dropped. With the debug supplier on, the view is inflated on the calling
     * thread and only the FlashCallToastRunnable is posted to the main executor.
     */
    final void sendTick(String tickName, InteractionEventContext eventContext) {
        if (TextUtils.isEmpty(tickName)) {
            log.reportEmpty();
            return;
        }
        Provider provider = this.flowProvider;
        InjectProvider loggerProvider = ((DelegatingProvider) provider).delegate;
        if (loggerProvider != null) {
            LatencyEventLogger util = (LatencyEventLogger) loggerProvider.get();
            NamedTickBuilder builder = (NamedTickBuilder) NamedTick.defaultInstance.createBuilder();
            builder.copyOnWrite();
            NamedTick keyExtension = (NamedTick) builder.instance;
            tickName.getClass();
            keyExtension.bitField0_ |= 1;
            keyExtension.name = tickName;
            NamedTick keyExtension2 = (NamedTick) builder.build();
            LatencyLogEventBuilder builder2 = (LatencyLogEventBuilder) LatencyLogEvent.defaultInstance.createBuilder();
            builder2.copyOnWrite();
            LatencyLogEvent tick = (LatencyLogEvent) builder2.instance;
            keyExtension2.getClass();
            tick.payload = keyExtension2;
            tick.payloadCase = 6;
            util.log(builder2, eventContext);
            tickName.getClass();
            if (((Boolean) isDebugEnabledSupplier.get()).booleanValue()) {
                Context context = this.context;
                // The timestamp is taken when the tick is sent, not when the runnable later runs
                // on the main thread.
                long currentTimeMillis = Clock.systemUTC().instant().toEpochMilli();
                DecimalFormat decimalFormat = new DecimalFormat("###.###");
                View inflate = LayoutInflater.from(context).inflate(2131624356, null, false);
                TextView textView = (TextView) inflate.findViewById(2131427648);
                context.getMainExecutor().execute(TaskWrapper.wrap(new FlashCallToastRunnable(textView, tickName, decimalFormat, currentTimeMillis, context, inflate)));
                return;
            }
        } else {
            // Same failure as in sendEvent when the provider has no delegate.
            throw new IllegalStateException();
        }
    }

    /**
     * Logs an ActionTick with the tick name and action nonce as payloadCase 5 unless sampling
     * drops it. The argument is cast to TickInfo, so another TickIdentity subclass throws
     * ClassCastException; a null or empty nonce is reported and dropped.
     */
    final void sendTickInfo(TickIdentity tickSource, InteractionEventContext eventContext) {
        TickInfo tickInfo = (TickInfo) tickSource;
        String actionNonce = tickInfo.actionNonce;
        if (TextUtils.isEmpty(actionNonce)) {
            log.reportEmpty();
            return;
        }
        // Sampled-out actions are reported once per nonce instead of sending the tick.
        if (this.sampleRate > 1 && sampledKeys.contains(tickInfo.tickName) && actionNonce.hashCode() % this.sampleRate != 0) {
            Map map = recentKeys;
            // Only the first dropped tick of a nonce sends the sampled-out event; later ones find
            // the nonce here and return without logging.
            if (!map.containsKey(actionNonce)) {
                map.put(actionNonce, SENTINEL);
                ActionEventBuilder builder = (ActionEventBuilder) ActionEvent.defaultInstance.createBuilder();
                builder.copyOnWrite();
                ActionEvent event = (ActionEvent) builder.instance;
                event.bitField0_ |= 8;
                event.actionNonce = actionNonce;
                builder.copyOnWrite();
                ActionEvent event2 = (ActionEvent) builder.instance;
                event2.bitField1_ |= 134217728;
                event2.sampledOut = true;
                // The sampled-out event passes through sendEvent, so it also gets the restarted
                // stamping when the flag is on.
                sendEvent((ActionEvent) builder.build(), eventContext);
                return;
            }
            return;
        }
        Provider provider = this.flowProvider;
        InjectProvider loggerProvider = ((DelegatingProvider) provider).delegate;
        if (loggerProvider != null) {
            String tickName = tickInfo.tickName;
            LatencyEventLogger util = (LatencyEventLogger) loggerProvider.get();
            LatencyLogEventBuilder eventBuilder = (LatencyLogEventBuilder) LatencyLogEvent.defaultInstance.createBuilder();
            ActionTickBuilder builder2 = (ActionTickBuilder) ActionTick.defaultInstance.createBuilder();
            builder2.copyOnWrite();
            ActionTick tickExtension = (ActionTick) builder2.instance;
            tickExtension.bitField0_ |= 1;
            tickExtension.tickName = tickName;
            builder2.copyOnWrite();
            ActionTick tickExtension2 = (ActionTick) builder2.instance;
            tickExtension2.bitField0_ |= 4;
            tickExtension2.actionNonce = actionNonce;
            ActionTick tickExtension3 = (ActionTick) builder2.build();
            eventBuilder.copyOnWrite();
            LatencyLogEvent tick = (LatencyLogEvent) eventBuilder.instance;
            tickExtension3.getClass();
            tick.payload = tickExtension3;
            tick.payloadCase = 5;
            util.log(eventBuilder, eventContext);
            return;
        }
        throw new IllegalStateException();
    }
}
