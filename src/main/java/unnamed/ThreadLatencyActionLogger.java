/*
 * Records latency data for one action, identified by a nonce and an action type: ticks, action
 * events, the baseline and a client screen nonce. Each public call captures a context on the
 * caller's thread, made of the time, the source and the elapsed time from the state tracker, and
 * then posts a wrapped runnable to the executor, which does the sending. Those runnables share
 * started and pendingTasks: ticks and action events that arrive before the baseline are queued,
 * and BaselineLogRunnable replays them once the baseline is sent. For the reel-watch action type,
 * tick and baseline calls can also report use of this logger when two flags are on.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.latency.LoggingThreadLatencyActionLogger$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.base.Supplier;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ThreadLatencyActionLogger implements LatencyActionLogger, LatencyLogger2 {
    /**
     * Supplies the context builders used by every logging call, built from timerProvider.
     */
    final Supplier builderSupplier;
    public final Clock3 clock;
    public final Executor executor;
    public final ClientEventFactory timerProvider;
    public final ThreadLatencyLogger eventLogger;
    private final FlagTable experiments;
    private final Provider errorLoggerProvider;
    /**
     * Stamped onto every event, tick and baseline that this logger sends.
     */
    public final String nonce;
    public final LatencyAction actionType;
    public final Optional ready = Optional.empty();
    /**
     * Only BaselineLogRunnable sets this; the tick and action-event runnables read it to choose
     * between sending and queueing.
     */
    public boolean started = false;
    /**
     * Guards sendInitialAction so that its action event goes out at most once.
     */
    private boolean baselineSent = false;
    /**
     * Holds the tick names logged with once set; a name is added on its first such call.
     */
    private final ConcurrentHashMap loggedTicks = new ConcurrentHashMap<>();
    /**
     * Holds the entries queued before the baseline, in arrival order. The tick and action-event
     * runnables add to it, and BaselineLogRunnable drains it.
     */
    public final ArrayList pendingTasks = new ArrayList<>();

    public ThreadLatencyActionLogger(Clock3 clock3, Executor executor, ClientEventFactory timerProvider, ThreadLatencyLogger eventLogger, FlagTable experiments, Provider errorLoggerProvider, LatencyAction actionType, String nonce) {
        this.clock = clock3;
        this.executor = executor;
        this.timerProvider = timerProvider;
        this.eventLogger = eventLogger;
        this.experiments = experiments;
        this.errorLoggerProvider = errorLoggerProvider;
        this.actionType = actionType;
        this.nonce = nonce;
        builderSupplier = SupplierWrappers.wrap(new LoggingThreadLatencyActionLogger$$ExternalSyntheticLambda3(timerProvider));
    }

    /**
     * Does nothing unless the action type is LATENCY_ACTION_REEL_WATCH and both flags are on. In
     * that case it logs a warning with a full stack trace, at most once every 5 seconds. When a
     * client error logger is available, it also sends an error-level report in the logging
     * category, whose message and throwable carry the method name and the source number.
     */
    private final void reportReelWatchMisuse(String methodName, LogEventSource logEventSource) {
        if (actionType == LatencyAction.LATENCY_ACTION_REEL_WATCH) {
            FlagTable flagTable = experiments;
            int initialValue = StartupConstants.VALUE;
            if (flagTable.has(1073829998) && this.experiments.has(1073830120)) {
                String concatFiveStrings = StringConcat.concatFiveStrings(Integer.toString(logEventSource.number), methodName, "Non-automated Logger used for LatencyActionReelWatch during ", ": source=", " isPageSystem=false");
                ((basz) ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e()).atMostEvery(5, TimeUnit.SECONDS)).withStackTrace(StackTraceSize.FULL)).withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/LoggingThreadLatencyActionLogger", "enforceAutomatedLoggerForReelWatchLogging", 313, "LoggingThreadLatencyActionLogger.java")).log("Non-automated Logger used for LatencyActionReelWatch during %s: source=%s isPageSystem=%s", methodName, logEventSource, Boolean.FALSE);
                // errorLoggerProvider must be an ErrorLoggerProvider; a missing delegate throws,
                // while a null logger only skips the report.
                ErrorLoggerSupplier errorLoggerSupplier = ((ErrorLoggerProvider) errorLoggerProvider).delegate;
                if (errorLoggerSupplier == null) {
                    throw new IllegalStateException();
                }
                ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorLoggerSupplier.get();
                if (clientErrorLogger != null) {
                    ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                    ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
                    builder.setLevel(errorLevel);
                    builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_LOGGING);
                    ScheduleSpecBuilder createBuilder = (ScheduleSpecBuilder) CounterValue.DEFAULT_INSTANCE.createBuilder();
                    createBuilder.copyOnWrite();
                    CounterValue counterValue = (CounterValue) createBuilder.instance;
                    counterValue.step = 7;
                    counterValue.value |= 1;
                    builder.setPageSystemError((CounterValue) createBuilder.build());
                    builder.setMessage(concatFiveStrings);
                    builder.setThrowableException(new Throwable(concatFiveStrings));
                    clientErrorLogger.captureClientErrorLoggable(builder.build());
                }
            }
        }
    }

    /**
     * Every tick call takes this path: it checks once, may report misuse, captures the context and
     * then posts a TickLogRunnable.
     */
    private final void logTickInternal(String tickName, long timeMillis, boolean once, LogEventSource logEventSource) {
        // With once set, a tick name already logged is skipped.
        if (once && this.loggedTicks.putIfAbsent(tickName, Boolean.TRUE) != null) {
            return;
        }
        reportReelWatchMisuse("logTick", logEventSource);
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(timeMillis);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        // Elapsed is now minus the tracker's timestamp, or -1 when that timestamp is -1; for
        // example, now 5000 and timestamp 4200 give 800.
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        // The sending happens later on the executor, but the time recorded above is the caller's.
        executor.execute(TaskWrapper.wrap(new TickLogRunnable(this, tickName, eventContext)));
    }

    @Override
    public final void logTickForEvent(ScreenEvent screenEvent) {
        // The tick name comes from the screen event, and the time is the clock's current instant.
        long epochMilli = clock.instant().toEpochMilli();
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        logTickInternal(screenEvent.tickName, epochMilli, false, logEventSource);
    }

    /**
     * Same as logTickForEvent, but with a time supplied by the caller.
     */
    @Override
    public final void logTickAtTime(ScreenEvent screenEvent, long timeMillis) {
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        logTickInternal(screenEvent.tickName, timeMillis, false, logEventSource);
    }

    /** Sends the action type and nonce once. */
    public final void sendInitialAction(InteractionEventContext eventContext) {
        // BaselineLogRunnable calls this both before and after the replay, and this flag turns the
        // second call into a no-op.
        if (!this.baselineSent) {
            ActionEventBuilder builder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
            LatencyAction latencyAction = this.actionType;
            builder.copyOnWrite();
            ActionEvent actionEvent = (ActionEvent) builder.instance;
            actionEvent.actionType = latencyAction.number;
            actionEvent.bits = 4 | actionEvent.bits;
            String nonce = this.nonce;
            builder.copyOnWrite();
            ActionEvent actionEvent2 = (ActionEvent) builder.instance;
            actionEvent2.bits |= 8;
            actionEvent2.nonce = nonce;
            this.eventLogger.sendEvent((ActionEvent) builder.build(), eventContext);
            // The flag is set only after sendEvent returns, so if sending throws, a later call
            // tries again.
            this.baselineSent = true;
        }
    }

    @Override
    public final LatencyAction getActionType() {
        return actionType;
    }

    /**
     * Captures a context at the clock's current time and posts an ActionInfoRunnable; this path
     * runs no misuse check.
     */
    @Override
    public final void logActionInfo(ActionEvent actionEvent) {
        long epochMilli = clock.instant().toEpochMilli();
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(epochMilli);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        executor.execute(TaskWrapper.wrap(new ActionInfoRunnable(this, actionEvent, eventContext)));
    }

    /**
     * Reports misuse, captures a context at the current time and posts a BaselineLogRunnable; only
     * the first such runnable to run sends anything.
     */
    @Override
    public final void logBaseline() {
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        long epochMilli = clock.instant().toEpochMilli();
        reportReelWatchMisuse("logBaseline", logEventSource);
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(epochMilli);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        executor.execute(TaskWrapper.wrap(new BaselineLogRunnable(this, eventContext)));
    }

    /**
     * Captures a context and posts a ClientScreenNonceLogTask, which sends right away whether or
     * not the baseline has gone out.
     */
    @Override
    public final void logClientScreenNonce(String clientScreenNonce) {
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        long epochMilli = clock.instant().toEpochMilli();
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(epochMilli);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        executor.execute(TaskWrapper.wrap(new ClientScreenNonceLogTask(this, clientScreenNonce, eventContext)));
    }

    /**
     * Each of these older entry points maps to logTickInternal with the unknown source, and only
     * the three-argument form can pass once as true.
     */
    @Override
    @Deprecated
    public final void logTick(String tickName) {
        logTickInternal(tickName, clock.instant().toEpochMilli(), false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    @Deprecated
    public final void logTick(String tickName, long timeMillis) {
        logTickInternal(tickName, timeMillis, false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    @Deprecated
    public final void logTick(String tickName, long timeMillis, boolean once) {
        logTickInternal(tickName, timeMillis, once, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    /**
     * Like logActionInfo(ActionEvent) but with a time supplied by the caller; elapsed is still
     * measured from now.
     */
    @Override
    public final void logActionInfo(ActionEvent actionEvent, long timeMillis) {
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(timeMillis);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        executor.execute(TaskWrapper.wrap(new ActionInfoRunnable(this, actionEvent, eventContext)));
    }

    /**
     * Like logBaseline() but with a time supplied by the caller.
     */
    @Override
    public final void logBaseline(long timeMillis) {
        LogEventSource logEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        reportReelWatchMisuse("logBaseline", logEventSource);
        ClientEventFactory clientEventFactory = timerProvider;
        SourceKey eventContextBuilder = (SourceKey) builderSupplier.get();
        eventContextBuilder.setTimeMillis(timeMillis);
        eventContextBuilder.setSource(logEventSource);
        StateTracker stateTracker = (StateTracker) clientEventFactory.timingProvider.get();
        long now = stateTracker.clock.now();
        long elapsed = stateTracker.timestamp;
        eventContextBuilder.setElapsed(elapsed != -1 ? now - elapsed : -1L);
        InteractionEventContext eventContext = eventContextBuilder.build();
        executor.execute(TaskWrapper.wrap(new BaselineLogRunnable(this, eventContext)));
    }
}
