/*
 * Creates per-action latency loggers and writes latency events (baselines, ticks, action info and
 * spans) for actions identified by an action number plus a caller nonce. Each such pair is mapped
 * once in actionNonces to a generated action nonce, which later calls reuse until clearActionNonce
 * drops it. Every logging method stamps a time, builds an event context through the factory from
 * eventLoggerProvider, and hands a wrapped task to the executor, so the event is written later on
 * the executor's thread. Baseline and tick calls that take an action also record times in the
 * memoized baselineStats recorder.
 */
package unnamed;

import com.google.common.base.Suppliers;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.latency.DefaultLatencyLogger$$ExternalSyntheticLambda10;
import com.google.android.libraries.youtube.logging.latency.DefaultLatencyLogger$$ExternalSyntheticLambda7;
import com.google.android.libraries.youtube.logging.latency.DefaultLatencyLogger$$ExternalSyntheticLambda8;
import com.google.android.libraries.youtube.logging.latency.DefaultLatencyLogger$$ExternalSyntheticLambda9;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.common.base.Supplier;

import j$.util.DesugarCollections;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.concurrent.ThreadLocalRandom;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Serves both as the factory for loggers and as the sink returned by getLogSink, so factory and
 * sink calls share actionNonces, the recorder and the memoized flags.
 */
final class ActionLatencyLogger implements LatencyLoggerFactory, LatencyLogSink {
    /**
     * Maps an ObjectPair of action number and caller nonce to the action nonce generated for it.
     * Because computeIfAbsent is atomic on this map, concurrent first uses of one pair share a
     * single value. Each lookup builds a new ObjectPair, so it relies on pairs with the same
     * number and nonce being equal keys. Entries stay until clearActionNonce removes them.
     */
    private final ConcurrentHashMap actionNonces;
    private final TimeSource clock;
    /**
     * Memoized, so the LatencyTimestampRecorder is built once, on the first get, by a lambda given
     * the stats config provider, the clock and the stats flags provider. Every later call shares
     * that same recorder.
     */
    private final Supplier baselineStats;
    private final Executor executor;
    /**
     * Generates action nonces. Its firstConfig sets the token length, and 4 is used whenever that
     * setting is zero or negative.
     */
    public final TokenGenerator nonceGenerator;
    /**
     * Expected to be a ProviderHolder. createActionLogger casts it and reads its fields directly
     * rather than calling get.
     */
    private final Provider loggerComponentProvider;
    /**
     * Each logging call asks this provider anew for the ClientEventFactory that builds that
     * event's context.
     */
    private final Provider eventLoggerProvider;
    public final Provider eventFactoryProvider;
    /**
     * Holds the loggers from createCachedLogger, keyed by a CacheKey of the action. The
     * synchronized wrapper keeps puts and removes from different threads from racing on the
     * underlying BoundedLinkedHashMap.
     */
    private final Map pendingLoggers;
    /**
     * These three flags are memoized, so each is read on first use and then stays fixed for the
     * life of this logger. latencyEnabled and baselineSampleRate gate the sampling of reel watch
     * loggers, and spanLoggingEnabled decides whether zero-duration spans are logged.
     */
    private final Supplier latencyEnabled;
    private final Supplier baselineSampleRate;
    private final Supplier spanLoggingEnabled;

    public ActionLatencyLogger(Provider statsConfigProvider, Provider statsFlagsProvider, TimeSource clock, Executor executor, TokenGenerator nonceGenerator, Provider loggerComponentProvider, Provider eventLoggerProvider, Provider eventFactoryProvider, Provider samplingFlagsProvider, FlagBuffer recordStore) {
        // Throws NullPointerException at once when no clock is given, instead of on first use.
        clock.getClass();
        this.clock = clock;
        this.baselineStats = Suppliers.memoize(new DefaultLatencyLogger$$ExternalSyntheticLambda7(statsConfigProvider, clock, statsFlagsProvider));
        this.actionNonces = new ConcurrentHashMap();
        this.executor = executor;
        this.nonceGenerator = nonceGenerator;
        this.loggerComponentProvider = loggerComponentProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.eventFactoryProvider = eventFactoryProvider;
        this.pendingLoggers = DesugarCollections.synchronizedMap(new BoundedLinkedHashMap());
        this.latencyEnabled = Suppliers.memoize(new DefaultLatencyLogger$$ExternalSyntheticLambda8(samplingFlagsProvider));
        this.baselineSampleRate = Suppliers.memoize(new DefaultLatencyLogger$$ExternalSyntheticLambda9(samplingFlagsProvider));
        this.spanLoggingEnabled = Suppliers.memoize(new DefaultLatencyLogger$$ExternalSyntheticLambda10(recordStore));
    }

    /**
     * Builds the logger for one action. A reel watch action that falls outside the sample gets an
     * ActionTypeLogger. Any other action gets a ThreadLatencyActionLogger with a fresh token
     * nonce, and a non-empty nonce2 is also logged against that logger on its executor.
     */
    private final LatencyActionTracker createActionLogger(LatencyAction action, String nonce2) {
        // Reel watch latency may be sampled out.
        if ((Boolean) this.latencyEnabled.get() && action.equals(LatencyAction.LATENCY_ACTION_REEL_WATCH) && ThreadLocalRandom.current().nextDouble() >= (Double) this.baselineSampleRate.get()) {
            // This logger is built from the action alone, so no nonce is generated and nonce2 is
            // not logged.
            return new ActionTypeLogger(LatencyAction.LATENCY_ACTION_REEL_WATCH);
        }
        // Throws ClassCastException if the component provider is not a ProviderHolder. Its six
        // providers are copied into a ProviderSet, which the rest of this method reads.
        ProviderHolder providerHolder = (ProviderHolder) this.loggerComponentProvider;
        ProviderSet providerSet = new ProviderSet(providerHolder.clockProvider, providerHolder.executorProvider, providerHolder.eventFactoryProvider, providerHolder.threadLoggerProvider, providerHolder.recordStoreProvider, providerHolder.errorLoggerProvider);
        TokenGenerator tokenGenerator = this.nonceGenerator;
        // A zero or negative configured length falls back to 4, the same rule that
        // getNewActionNonce follows.
        int tokenLength = tokenGenerator.firstConfig;
        if (tokenLength <= 0) {
            tokenLength = 4;
        }
        // Each logger gets a fresh token. nonce2 never becomes the logger's nonce; it is only
        // logged alongside it.
        String tokenNonce = tokenGenerator.generateToken(tokenLength);
        Optional.ofNullable(nonce2);
        TimeSource clock = (TimeSource) providerSet.clockProvider.get();
        // Each getClass call below throws NullPointerException if its provider returned null, so a
        // missing dependency fails here rather than inside the logger.
        clock.getClass();
        Executor executor = (Executor) providerSet.executorProvider.get();
        executor.getClass();
        ClientEventFactory logEventFactory = (ClientEventFactory) providerSet.eventFactoryProvider.get();
        logEventFactory.getClass();
        ThreadLatencyLogger threadLatencyLogger = (ThreadLatencyLogger) providerSet.threadLoggerProvider.get();
        threadLatencyLogger.getClass();
        // The record store provider must be a DelegatingProvider whose delegate has been set. An
        // unset delegate throws IllegalStateException.
        InjectProvider recordStoreDelegate = ((DelegatingProvider) providerSet.recordStoreProvider).delegate;
        if (recordStoreDelegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer recordStore = (FlagBuffer) recordStoreDelegate.get();
        recordStore.getClass();
        // The error logger is passed on as a provider and is not resolved here.
        Provider provider = providerSet.errorLoggerProvider;
        action.getClass();
        tokenNonce.getClass();
        // The token becomes the logger's nonce but is not added to actionNonces, so sink calls
        // keyed by action and caller nonce never see it.
        ThreadLatencyActionLogger result = new ThreadLatencyActionLogger(clock, executor, logEventFactory, threadLatencyLogger, recordStore, provider, action, tokenNonce);
        // Only a non-null, non-empty nonce2 triggers the extra event. Every create method in this
        // class passes null except createLatencyActionLogger(action, str).
        if (nonce2 != null && !nonce2.isEmpty()) {
            TimeSource loggerClock = result.clock;
            EventSourceType eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
            // The context is stamped with the current time from the new logger's own clock, not
            // from this class's clock.
            long timestamp = loggerClock.now().toEpochMilli();
            ClientEventFactory eventFactory = result.eventFactory;
            SourceKey contextBuilder = (SourceKey) result.builderSupplier.get();
            contextBuilder.setTimestamp(timestamp);
            contextBuilder.setAutomatedLogEventSource(eventSource);
            StateTracker activityTracker = (StateTracker) eventFactory.activityTrackerProvider.get();
            // Both readings come from the activity tracker's own clock. For example, a last
            // activity at 10000 ms and a current time of 10750 ms give 750.
            long now = activityTracker.clock.currentTimeMillis();
            long lastActivityMs = activityTracker.lastActivityMs;
            // -1 marks that no activity has been recorded yet.
            contextBuilder.setLastActivityMs(lastActivityMs != -1L ? now - lastActivityMs : -1L);
            InteractionEventContext context = contextBuilder.build();
            // The nonce event is written on the logger's executor, so it may run after this method
            // has returned the logger.
            result.executor.execute(TaskWrapper.wrap(new ClientScreenNonceLogTask(result, nonce2, context)));
        }
        return result;
    }

    /**
     * Looks up or creates the action nonce for the pair of action number and nonce, then queues a
     * baseline event stamped now. When the recorder is enabled, it also stores now as both the
     * start time and the latest timestamp for that action nonce.
     */
    @Override
    public final void logBaseline(LatencyAction action, String nonce) {
        long startTime = this.clock.now().toEpochMilli();
        int actionId = action.number;
        // DefaultSizeFunction is given this logger and runs only when the pair is absent. The
        // value it returns becomes the action nonce that every later call for the same pair
        // reuses.
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        // Every logging method below repeats these options and context settings unchanged; only
        // the timestamp and the queued task differ.
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = startTime;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        // The event is queued before the recorder is updated, so the recorder may hold the start
        // time before the event is written.
        executor.execute(TaskWrapper.wrap(new BaselineRunnable(this, actionNonce, context)));
        LatencyTimestampRecorder recorder = (LatencyTimestampRecorder) this.baselineStats.get();
        LatencyTimestampRecorder latencyRecorder = (LatencyTimestampRecorder) this.baselineStats.get();
        // When the recorder is disabled, only the event is logged.
        if (latencyRecorder.enabled) {
            Long now = startTime;
            // Both maps get the same value, so a baseline resets the latest timestamp for this
            // action nonce to its start.
            latencyRecorder.startTimes.put(actionNonce, now);
            latencyRecorder.timestamps.put(actionNonce, now);
        }
    }

    /**
     * Works like logBaseline(action, nonce), but the caller's timestamp is used for both the event
     * and the recorder, so a baseline can be set to an earlier moment than the call.
     */
    @Override
    public final void logBaseline(LatencyAction action, String nonce, long timestamp) {
        int actionId = action.number;
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        this.executor.execute(TaskWrapper.wrap(new BaselineRunnable(this, actionNonce, context)));
        LatencyTimestampRecorder recorder = (LatencyTimestampRecorder) this.baselineStats.get();
        LatencyTimestampRecorder latencyRecorder = (LatencyTimestampRecorder) this.baselineStats.get();
        if (latencyRecorder.enabled) {
            Long time = timestamp;
            latencyRecorder.startTimes.put(actionNonce, time);
            latencyRecorder.timestamps.put(actionNonce, time);
        }
    }

    /**
     * Queues a single BaselineAndActionInfoRunnable that carries the action itself. Unlike
     * logBaseline(action, nonce), it leaves the recorder untouched.
     */
    @Override
    public final void logBaselineAndActionInfo(LatencyAction action, String nonce) {
        int actionId = action.number;
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        long timestamp = this.clock.now().toEpochMilli();
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        this.executor.execute(TaskWrapper.wrap(new BaselineAndActionInfoRunnable(this, actionNonce, context, action)));
    }

    /**
     * Resolves the action nonce for the pair of action number and str, creating one if it is
     * absent, and queues the action event with it. The recorder is left unchanged.
     */
    @Override
    public final void logActionInfo(LatencyAction action, String str, ActionEvent actionEvent) {
        long timestamp = this.clock.now().toEpochMilli();
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(action.number, str), new DefaultSizeFunction(this));
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new ActionTypeRunnable(this, actionEvent, actionNonce, action, context)));
    }

    /**
     * Does no action nonce lookup. The task gets only the event and a context stamped now.
     */
    @Override
    public final void logActionInfoAsync(ActionEvent actionEvent) {
        long timestamp = this.clock.now().toEpochMilli();
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new ActionInfoAsyncRunnable(this, actionEvent, context)));
    }

    /**
     * Logs the baseline on the new logger before returning it, so the logger's start is taken at
     * creation. For a reel watch that is sampled out, the baseline call goes to the
     * ActionTypeLogger.
     */
    @Override
    public final NetLatencyActionLogger createBaselinedLatencyActionLogger(LatencyAction action) {
        LatencyActionLogger logger = createActionLogger(action, null);
        logger.logBaseline();
        return logger;
    }

    /**
     * The only create method that passes a caller nonce, so it is the only one that can log the
     * client nonce event in createActionLogger.
     */
    @Override
    public final NetLatencyActionLogger createLatencyActionLogger(LatencyAction action, String str) {
        return createActionLogger(action, str);
    }

    /**
     * Passes no caller nonce and logs no baseline; createActionLoggerFor behaves the same way.
     */
    @Override
    public final NetLatencyActionLogger createLatencyActionLogger(LatencyAction latencyActionID) {
        return createActionLogger(latencyActionID, null);
    }

    @Override
    public final LatencyActionLogger createActionLoggerFor(LatencyAction latencyActionID) {
        return createActionLogger(latencyActionID, null);
    }

    /**
     * Differs from createActionLoggerFor only in logging the baseline before returning.
     */
    @Override
    public final LatencyActionLogger createActionLogger(LatencyAction latencyActionID) {
        LatencyActionLogger result = createActionLogger(latencyActionID, null);
        result.logBaseline();
        return result;
    }

    /**
     * Stores the logger under a CacheKey for the action, replacing any logger cached under an
     * equal key, and also returns it to the caller.
     */
    @Override
    public final LatencyActionLogger createCachedLogger(LatencyAction action) {
        LatencyActionTracker logger = createActionLogger(action, null);
        CacheKey key = new CacheKey(action);
        this.pendingLoggers.put(key, logger);
        return logger;
    }

    /**
     * Drops the logger cached under an equal CacheKey. Removing an action that was never cached
     * does nothing.
     */
    @Override
    public final void removeLogger(LatencyAction action) {
        LatencyLogMode mode = LatencyLogMode.DISABLED;
        CacheKey key = new CacheKey(action);
        this.pendingLoggers.remove(key);
    }

    @Override
    public final LatencyLogSink getLogSink() {
        return this;
    }

    /**
     * Returns a new token of the configured length, or of length 4 when that setting is zero or
     * negative. The token is not recorded in actionNonces.
     */
    @Override
    public final String getNewActionNonce() {
        TokenGenerator tokenGenerator = this.nonceGenerator;
        int tokenLength = tokenGenerator.firstConfig;
        if (tokenLength <= 0) {
            tokenLength = 4;
        }
        return tokenGenerator.generateToken(tokenLength);
    }

    /**
     * Uses a new Random on each call and returns a value from 0 to Integer.MAX_VALUE - 1. The
     * value is never negative, which matters because logActionSpan drops spans with a negative
     * nonce.
     */
    @Override
    public final int getNewSpanNonce() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    /**
     * Uses the given nonce directly as the action nonce, with no actionNonces lookup and no
     * recorder update. logBaseline(String) does exactly the same.
     */
    @Override
    public final void logBaselineAsync(String nonce) {
        long timestamp = this.clock.now().toEpochMilli();
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        this.executor.execute(TaskWrapper.wrap(new BaselineRunnable(this, nonce, context)));
    }

    /**
     * Like logBaseline(String), but the caller's timestamp stamps the context.
     */
    @Override
    public final void logBaseline(String nonce, long timestamp) {
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        this.executor.execute(TaskWrapper.wrap(new BaselineRunnable(this, nonce, context)));
    }

    @Override
    public final void logBaseline(String nonce) {
        long startTime = this.clock.now().toEpochMilli();
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = startTime;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        this.executor.execute(TaskWrapper.wrap(new BaselineRunnable(this, nonce, context)));
    }

    /**
     * Queues a tick for the resolved action nonce, then passes the same timestamp and the action
     * to the recorder's recordTimestamp, so the event and the recorder agree on the time.
     */
    @Override
    public final void logTick(String tickName, LatencyAction action, String nonce) {
        long timestamp = this.clock.now().toEpochMilli();
        int actionId = action.number;
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new TickEndRunnable(this, tickName, actionNonce, context)));
        ((LatencyTimestampRecorder) this.baselineStats.get()).recordTimestamp(actionNonce, action, timestamp);
    }

    /**
     * Logs the tick as logTick(tickName, action, nonce) does, then removes the pair's mapping, so
     * a later call with the same action and nonce gets a new action nonce. The queued task already
     * holds the resolved nonce string.
     */
    @Override
    public final void logTickAndClearActionNonce(String tickName, LatencyAction action, String nonce) {
        long timestamp = this.clock.now().toEpochMilli();
        int actionId = action.number;
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new TickEndRunnable(this, tickName, actionNonce, context)));
        ((LatencyTimestampRecorder) this.baselineStats.get()).recordTimestamp(actionNonce, action, timestamp);
        // The clear must come after the lookup; if it ran first, computeIfAbsent would create a
        // new nonce just for this tick.
        clearActionNonce(action, nonce);
    }

    /**
     * Takes an action nonce that has already been resolved, plus the caller's time. Unlike the
     * overloads that take an action, it neither looks up actionNonces nor updates the recorder.
     */
    @Override
    public final void logTick(String tickName, String actionNonce, long timestamp) {
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new TickEndRunnable(this, tickName, actionNonce, context)));
    }

    /**
     * Same as logTick(tickName, action, nonce), except the caller's timestamp goes to both the
     * event and the recorder.
     */
    @Override
    public final void logTick(String tickName, LatencyAction action, String nonce, long timestamp) {
        int actionId = action.number;
        String actionNonce = (String) ConcurrentMap$_EL.computeIfAbsent(this.actionNonces, new ObjectPair(actionId, nonce), new DefaultSizeFunction(this));
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new TickEndRunnable(this, tickName, actionNonce, context)));
        ((LatencyTimestampRecorder) this.baselineStats.get()).recordTimestamp(actionNonce, action, timestamp);
    }

    /**
     * Queues a span under a spanNonce chosen by the caller. It returns silently when spanNonce is
     * negative, when the span is null or has no entries, or when its duration fails the check
     * below.
     */
    @Override
    public final void logActionSpan(LatencyAction action, int spanNonce, String spanName, String actionNonce, ActionSpan actionSpan) {
        // With span logging enabled, a zero duration passes and only negative ones are dropped;
        // with it disabled, a duration must be above zero. For example, durationMs 0 is logged
        // only when the flag is on, -5 is never logged and 12 is always logged.
        if (spanNonce < 0 || actionSpan == null || actionSpan.entries.isEmpty() || (((Boolean) this.spanLoggingEnabled.get()).booleanValue() ? actionSpan.durationMs < 0 : actionSpan.durationMs <= 0)) {
            return;
        }

        // A null or empty spanName is replaced by the action nonce for the pair of action number
        // and the actionNonce argument, which is created if absent. TextUtils.isEmpty treats null
        // as empty.
        if (TextUtils.isEmpty(spanName)) {
            int actionId = action.number;
            ObjectPair objectPair = new ObjectPair(actionId, actionNonce);
            ConcurrentHashMap concurrentMap = this.actionNonces;
            spanName = (String) ConcurrentMap$_EL.computeIfAbsent(concurrentMap, objectPair, new DefaultSizeFunction(this));
        }
        long timestamp = this.clock.now().toEpochMilli();
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        // The span task receives the resolved name, the caller's spanNonce and a context stamped
        // at call time, not at the span's start.
        executor.execute(TaskWrapper.wrap(new SpanRunnable(this, actionSpan, spanName, spanNonce, context)));
    }

    /**
     * Same as logActionInfoAsync: the context is stamped now and the event is queued with no
     * action nonce.
     */
    @Override
    public final void logActionInfo(ActionEvent actionEvent) {
        long timestamp = this.clock.now().toEpochMilli();

        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new ActionInfoAsyncRunnable(this, actionEvent, context)));
    }

    /**
     * Same as the one-argument form, but the caller's timestamp stamps the context.
     */
    @Override
    public final void logActionInfo(ActionEvent actionEvent, long timestamp) {
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new ActionInfoAsyncRunnable(this, actionEvent, context)));
    }

    /**
     * Returns true only while a mapping exists for the pair of action number and actionNonce, that
     * is, after some lookup created it and before clearActionNonce removed it. It never creates a
     * mapping.
     */
    @Override
    public final boolean hasActionNonce(LatencyAction action, String actionNonce) {
        int actionId = action.number;
        ObjectPair objectPair = new ObjectPair(actionId, actionNonce);
        return this.actionNonces.containsKey(objectPair);
    }

    /**
     * Like the five-argument form, but it draws its own span nonce and always resolves the name
     * from actionNonces. It returns that nonce, or -1 when the span is dropped.
     */
    @Override
    public final int logActionSpan(LatencyAction action, String actionNonce, ActionSpan actionSpan) {
        if (actionSpan == null || actionSpan.entries.isEmpty() || (((Boolean) this.spanLoggingEnabled.get()).booleanValue() ? actionSpan.durationMs < 0 : actionSpan.durationMs <= 0)) {
            return -1;
        }
        // nextInt(Integer.MAX_VALUE) gives 0 to 2147483646, so a real span nonce can never equal
        // the -1 failure value.
        int spanNonce = new Random().nextInt(Integer.MAX_VALUE);
        int actionId = action.number;
        ObjectPair objectPair = new ObjectPair(actionId, actionNonce);
        ConcurrentHashMap concurrentMap = this.actionNonces;
        String spanName = (String) ConcurrentMap$_EL.computeIfAbsent(concurrentMap, objectPair, new DefaultSizeFunction(this));
        long timestamp = this.clock.now().toEpochMilli();
        Executor executor = this.executor;
        ClientEventFactory logEventFactory = (ClientEventFactory) this.eventLoggerProvider.get();
        EventOptionsBuilder timedBuilder = new EventOptionsBuilder();
        timedBuilder.timestampMs = timestamp;
        timedBuilder.logType = 3;
        EventOptions options = timedBuilder.build();
        EventContextBuilder contextBuilder = new EventContextBuilder();
        contextBuilder.incognito = false;
        contextBuilder.setBits |= 0xc;
        contextBuilder.eventSource = EventSourceType.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext context = logEventFactory.buildEvent(contextBuilder, options);
        executor.execute(TaskWrapper.wrap(new SpanRunnable(this, actionSpan, spanName, spanNonce, context)));
        return spanNonce;
    }

    /**
     * Removes the mapping for the pair of action number and nonce. When the recorder is enabled
     * and a non-empty action nonce was mapped, it also drops that nonce's start time and latest
     * timestamp from the recorder. Clearing a pair that was never mapped leaves the recorder
     * untouched, because remove returns null.
     */
    @Override
    public final void clearActionNonce(LatencyAction action, String nonce) {
        int actionId = action.number;
        ObjectPair objectPair = new ObjectPair(actionId, nonce);
        ConcurrentHashMap concurrentMap = this.actionNonces;
        String actionNonce = (String) concurrentMap.remove(objectPair);
        LatencyTimestampRecorder recorder = (LatencyTimestampRecorder) this.baselineStats.get();
        if (recorder.enabled && actionNonce != null && !actionNonce.isEmpty()) {
            ConcurrentHashMap timestamps = recorder.timestamps;
            ((Long) ConcurrentMap$_EL.getOrDefault(timestamps, actionNonce, 0L)).longValue();
            recorder.clock.now().toEpochMilli();
            recorder.startTimes.remove(actionNonce);
            timestamps.remove(actionNonce);
        }
    }

}
