/*
 * Collects device signals at construction, gated by the deviceSignalsEnabled flag of the loaded
 * config. When enabled, it submits a context task and a startup task to the executor with 10
 * second timeouts. It also builds a stream over the controller, and that stream's future gets a 30
 * second timeout. Only the context task's future is kept, as initialFuture. getQualityLevel maps
 * its Long value onto levels 1 to 5, and refreshSignals submits a refresh task only when
 * refreshEnabled was also set.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.google.android.libraries.youtube.adaptive.signals.internal.DefaultDeviceSignals$$ExternalSyntheticLambda5;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Optional;

public final class LegacyDeviceSignalsProvider implements DeviceSignals {

    public final Context context;
    /**
     * A snapshot of deviceSignalsEnabled taken at construction. Later config changes do not reach
     * it.
     */
    private final boolean enabled;
    public final SignalsSettings config;
    private final ListenableFuture initialFuture;
    private final ScheduledExecutorService executor;
    /**
     * True only when both deviceSignalsEnabled and refreshEnabled were set at construction. It
     * gates refreshSignals.
     */
    private final boolean qualityEnabled;
    public volatile Optional cachedSignals;

    public LegacyDeviceSignalsProvider(
            ConfigDataSource dataSource,
            StartupController startupController,
            bvjr streamController,
            Context context,
            ScheduledExecutorService executor,
            Scheduler2 scheduler,
            SignalsSettings config,
            ExperimentFlags networkingFlags,
            Optional signals) {
        Optional absent = Optional.absent();
        this.cachedSignals = absent;
        this.context = context;
        this.executor = executor;
        this.config = config;
        // A null signalsConfig falls back to AdaptiveSignalsConfig.defaultInstance. The config is
        // fetched again from the data source below rather than reused.
        AdaptiveSignalsConfig signalsConfig = dataSource.getConfig().signalsConfig;
        enabled =
                (signalsConfig == null ? AdaptiveSignalsConfig.defaultInstance : signalsConfig)
                        .deviceSignalsEnabled;
        boolean refreshEnabled = false;
        if (enabled) {
            AdaptiveSignalsConfig refreshConfig = dataSource.getConfig().signalsConfig;
            refreshEnabled =
                    (refreshConfig == null ? AdaptiveSignalsConfig.defaultInstance : refreshConfig)
                            .refreshEnabled;
        }
        qualityEnabled = refreshEnabled;
        ListenableFuture delayedAndroidDataFuture;
        if (enabled) {
            ContextSignalCallable callableFuture = new ContextSignalCallable(context);
            long traceEpoch = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan trace = traceState.currentSpan;
            Trace activeTrace =
                    trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : trace;
            // The task runs inside the caller's trace, or a new root trace when none is active. It
            // is submitted before the timeout is attached, so a fast executor may finish it first,
            // in which case the timeout wrapper is skipped.
            TracedCallable tracedCallable = new TracedCallable(activeTrace, callableFuture);
            TrustedFutureTask runnableFuture = new TrustedFutureTask(tracedCallable);
            delayedAndroidDataFuture = runnableFuture;
            executor.execute(runnableFuture);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // These getClass() calls act as null checks on the time unit and the executor.
            timeUnit.getClass();
            executor.getClass();
            if (!delayedAndroidDataFuture.isDone()) {
                // The timeout fires 10 seconds after construction.
                delayedAndroidDataFuture = Futures.withTimeout(delayedAndroidDataFuture, 10L, timeUnit, executor);
            }
        } else {
            // With device signals disabled, the signals future is already done with absent, so
            // getQualityLevel returns 1.
            delayedAndroidDataFuture = Futures.immediateFuture(absent);
        }

        initialFuture = delayedAndroidDataFuture;
        if (enabled) {
            StartupSignalCallable startupCallable = new StartupSignalCallable(startupController);
            long traceEpoch = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan trace = traceState.currentSpan;
            Trace activeTrace =
                    trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : trace;
            TracedCallable tracedCallable = new TracedCallable(activeTrace, startupCallable);
            TrustedFutureTask futureAsyncCallAndroidData = new TrustedFutureTask(tracedCallable);
            executor.execute(futureAsyncCallAndroidData);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            timeUnit.getClass();
            executor.getClass();
            if (!futureAsyncCallAndroidData.isDone()) {
                // The wrapper returned by withTimeout is dropped. withTimeout still cancels the
                // startup task if it is running after 10 seconds.
                Futures.withTimeout(futureAsyncCallAndroidData, 10L, timeUnit, executor);
            }
        } else {
            ListenableFuture immediate = Futures.immediateFuture(null);
        }
        if (enabled) {
            scheduler.getClass();
            bvjr deviceSignalsObservable = new CommandStreamSubscribe(streamController, scheduler);
            Scheduler3 assemblyHook = ErrorReporter6.onRequestAssemblyHook;
            int flagVersion = StartupConstants.VALUE;
            // When this experiment flag is enabled, the stream is additionally wrapped in an
            // ObserveOnObservable on the same scheduler.
            if (networkingFlags.isEnabled(1074355139, 2)) {
                scheduler.getClass();
                ObserveOnObservable observeOnObservable =
                        new ObserveOnObservable(
                                deviceSignalsObservable,
                                scheduler);
                Scheduler3 observeOnHook = ErrorReporter6.onRequestAssemblyHook;
                deviceSignalsObservable = observeOnObservable;
            }

            SignalResolver publishedDeviceSignalsData =
                    new SignalResolver(
                            deviceSignalsObservable,
                            config);
            // The resolver's future is not stored. Its timeout only cancels it if it is still
            // pending after 30 seconds.
            ListenableFuture publishedDeviceSignalsDataFuture = CallbackFutures.getFuture(publishedDeviceSignalsData);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            timeUnit.getClass();
            executor.getClass();
            SafeFuture safeFuture = (SafeFuture) publishedDeviceSignalsDataFuture;
            Object value = safeFuture.delegate.value;
            // Only a future that has not completed yet gets a timeout.
            if (!(value != null & !(value instanceof PendingSetFuture))) {

                Futures.withTimeout(publishedDeviceSignalsDataFuture, 30L, timeUnit, executor);
            }
        } else {
            if (PlatformState.instance == null) {
                ListenableFuture immediate = Futures.immediateFuture(null);
            } else {
                ListenableFuture immediate = Futures.immediateFuture(null);
            }
        }
        // InitRunner.run receives the flags, the initial signals Optional, the enabled snapshot
        // and the executor. It runs after all tasks have been started.
        InitRunner.run(
                new DefaultDeviceSignals$$ExternalSyntheticLambda5(
                        networkingFlags, signals, enabled, executor));
    }

    @Override
    public final ListenableFuture getCachedSignals() {
        // A null field yields a future of null; otherwise the future holds the current Optional.
        Optional nullCheckSignals = cachedSignals;
        ListenableFuture future =
                nullCheckSignals == null
                        ? Futures.immediateFuture(null)
                        : Futures.immediateFuture(nullCheckSignals);
        return future;
    }

    @Override
    public final ListenableFuture getSignalsFuture() {
        // Returns the shared future itself, so a caller that cancels it also cancels what
        // getQualityLevel later reads.
        return initialFuture;
    }

    @Override
    public final ListenableFuture refreshSignals() {

        ListenableFuture androidDataFuture;
        // Without refresh enabled, each call returns an already done future of null. Otherwise
        // each call submits a new refresh task to the executor.
        if (!qualityEnabled) {
            androidDataFuture = Futures.immediateFuture(null);
        } else {
            ResultAssignmentRunnable refreshRunnable = new ResultAssignmentRunnable(this);
            Executor refreshExecutor = this.executor;
            Runnable runnable = TaskWrapper.wrap(refreshRunnable);
            // TaskWrapper.wrap carries the caller's trace onto the executor thread. The future
            // completes with null once the runnable returns.
            TrustedFutureTask futureAsyncSignalCall =
                    new TrustedFutureTask(Executors.callable(runnable, null));
            refreshExecutor.execute(futureAsyncSignalCall);
            androidDataFuture = futureAsyncSignalCall;
        }

        return androidDataFuture;
    }

    @Override
    public final int getQualityLevel() {

        // Only a done future is read, so this call does not block. While signals are pending, or
        // when they are absent, the level is 1.
        Optional resolvedSignals =
                initialFuture.isDone()
                        ? (Optional) FutureValues.getDoneOrDefault(initialFuture, Optional.absent())
                        : Optional.absent();

        if (!resolvedSignals.isPresent()) {
            return 1;
        }

        long latency = (Long) resolvedSignals.get();
        // Example: 1,000,000,000 is below thresholds (4), (5) and (3) but not below (2), which is
        // 912,680,550, so the level is 2. A value at or above (4) gives level 4, and a value
        // between (5) and (4) gives level 5.
        if (latency < thresholdMillis(4)) {
            if (latency < thresholdMillis(5)) {
                if (latency < thresholdMillis(3)) {
                    if (latency < thresholdMillis(2)) {
                        return 1;
                    } else {
                        return 2;
                    }
                } else {
                    return  3;
                }
            } else {
                return 5;
            }
        } else {
            return 4;
        }
    }

    /**
     * Levels 2, 3 and 5 have their own thresholds. Every other level, including 4, gets the
     * largest.
     */
    private static long thresholdMillis(int level) {
        switch (level) {
            case 2:
                return 912680550L;
            case 3:
                return 1825361100L;
            case 5:
                return 2738041650L;
            default:
                return 3650722200L;
        }
    }
}
