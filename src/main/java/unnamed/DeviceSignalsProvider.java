/*
 * Builds device signals from a chain of futures. The config load future is transformed into a
 * flags stage. That stage feeds a context signals stage, which is kept as the signals future, and
 * also a startup stage and a subscription stage. A second transform of another config load future
 * backs refreshSignals. getQualityLevel reads the finished signals future and maps its Long value
 * onto a level from 1 to 5. getCachedSignals returns whatever the volatile cachedSignals field
 * currently holds.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.google.android.libraries.youtube.adaptive.signals.internal.DefaultDeviceSignals2$$ExternalSyntheticLambda3;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.base.Optional;

public final class DeviceSignalsProvider implements DeviceSignals {

    public final Context context;
    public final SignalsSettings config;
    public final ScheduledExecutorService executor;
    private final ListenableFuture deviceFuture;
    private final ListenableFuture signalsFuture;
    /**
     * Starts as absent. It is volatile, so a write made on another thread is seen by the next
     * getCachedSignals call.
     */
    public volatile Optional cachedSignals;

    public DeviceSignalsProvider(
            ConfigDataSource androidDataSource,
            StartupController startupController,
            bvjr streamController,
            Context context,
            ScheduledExecutorService executor,
            Scheduler2 scheduler,
            SignalsSettings config,
            ExperimentFlags experimentsFlags,
            Optional signals) {
        Executor callbackExecutor = executor;
        Optional absent = Optional.absent();
        this.cachedSignals = absent;
        this.context = context;
        this.executor = executor;
        this.config = config;

        // Each stage below is wrapped with the current trace, creating one when none is active.
        ListenableFuture configFuture = androidDataSource.getLoadFuture();
        ConfigFlagsFunction flagsFunction = new ConfigFlagsFunction();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal traceLocal = TraceRegistry.current;
        TraceState flagsState = (TraceState) traceLocal.get();
        TraceSpan flagsTrace = flagsState.currentSpan;
        Trace activeFlagsTrace =
                flagsTrace == null || flagsTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(flagsState)
                        : flagsTrace;
        ContextPropagatingCallback tracedFlags = new ContextPropagatingCallback(activeFlagsTrace, flagsFunction);
        int futureMode = FutureFlags.mode;
        // With the direct executor, the flags function runs on whichever thread completes the
        // config load future. If that future is already complete, it runs immediately here in the
        // constructor.
        ListenableFuture loaded = Futures.transform(configFuture, tracedFlags, directExecutor);

        // A separate load future is requested for the device stage. deviceFuture depends only on
        // it and not on the flags stage, so refreshSignals does not wait for the flags function.
        ListenableFuture secondConfigFuture = androidDataSource.getLoadFuture();
        ConfigCheckFunction checkFunction = new ConfigCheckFunction();
        TraceState checkState = (TraceState) traceLocal.get();
        TraceSpan checkTrace = checkState.currentSpan;
        Trace activeCheckTrace =
                checkTrace == null || checkTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(checkState)
                        : checkTrace;
        ContextPropagatingCallback tracedCheck = new ContextPropagatingCallback(activeCheckTrace, checkFunction);
        ListenableFuture checked = Futures.transform(secondConfigFuture, tracedCheck, directExecutor);
        this.deviceFuture = checked;

        ContextSignalTask contextTask = new ContextSignalTask(context);
        ConditionalSignalFunction contextFunction =
                new ConditionalSignalFunction(contextTask, executor, absent);
        TraceState contextState = (TraceState) traceLocal.get();
        TraceSpan contextTrace = contextState.currentSpan;
        Trace activeContextTrace =
                contextTrace == null || contextTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(contextState)
                        : contextTrace;
        ContextCallable3 tracedContext =
                new ContextCallable3(activeContextTrace, contextFunction);
        // signalsFuture completes with the context stage's result. getSignalsFuture and
        // getQualityLevel both read it.
        ListenableFuture androidSignalsFuture = Futures.transformAsync(loaded, tracedContext, directExecutor);
        this.signalsFuture = androidSignalsFuture;

        StartupSignalTask startupTask = new StartupSignalTask(startupController);
        ConditionalSignalFunction startupFunction =
                new ConditionalSignalFunction(startupTask, executor, absent);
        TraceState startupState = (TraceState) traceLocal.get();
        TraceSpan startupTrace = startupState.currentSpan;
        Trace activeStartupTrace =
                startupTrace == null || startupTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(startupState)
                        : startupTrace;
        ContextCallable3 tracedStartup =
                new ContextCallable3(activeStartupTrace, startupFunction);
        // The startup stage's future is not kept, but the stage still runs once loaded completes.
        Futures.transformAsync(loaded, tracedStartup, directExecutor);

        SignalSubscriptionFunction subscriptionFunction =
                new SignalSubscriptionFunction(
                        this,
                        streamController,
                        scheduler,
                        config,
                        experimentsFlags);
        TraceState subscriptionState = (TraceState) traceLocal.get();
        TraceSpan subscriptionTrace = subscriptionState.currentSpan;
        Trace activeSubscriptionTrace =
                subscriptionTrace == null || subscriptionTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(subscriptionState)
                        : subscriptionTrace;
        ContextCallable3 tracedSubscription =
                new ContextCallable3(activeSubscriptionTrace, subscriptionFunction);
        // The direct executor runs the stage inline; any other executor reports rejections to the stage's future.
        Futures.transformAsync(loaded, tracedSubscription, executor);
        // InitRunner.run receives the flags, the initial signals Optional, the loaded future and
        // the executor. It is called last, after every stage has been chained onto loaded.
        InitRunner.run(
                new DefaultDeviceSignals2$$ExternalSyntheticLambda3(
                        experimentsFlags, signals, loaded, executor));
    }

    @Override
    public final ListenableFuture getCachedSignals() {
        // The volatile field is read once, so the null check and the returned value see the same
        // reference. A null field yields a future of null rather than a future of an absent
        // Optional.
        Optional signals = cachedSignals;
        return signals == null ? Futures.immediateFuture(null) : Futures.immediateFuture(signals);
    }

    @Override
    public final ListenableFuture getSignalsFuture() {
        ListenableFuture future = signalsFuture;
        // A done future is returned as is. A pending one is wrapped with
        // Futures.nonCancellationPropagating, so a caller's cancel cannot cancel the shared
        // signalsFuture that getQualityLevel later reads.
        if (!future.isDone()) {
            future = Futures.nonCancellationPropagating(future);
        }
        return future;
    }

    @Override
    public final ListenableFuture refreshSignals() {
        ConditionalExecutionFunction refreshFunction = new ConditionalExecutionFunction(this);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long traceEpoch = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = traceState.currentSpan;
        Trace activeTrace =
                trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : trace;
        ListenableFuture device = this.deviceFuture;
        ContextCallable3 tracedRefresh = new ContextCallable3(activeTrace, refreshFunction);
        // Each call chains a fresh ConditionalExecutionFunction onto deviceFuture, inside the
        // current or a new root trace. Once deviceFuture is done, the function runs at once on the
        // calling thread; before that, it runs on the thread that completes deviceFuture.
        ListenableFuture refreshed = Futures.transformAsync(device, tracedRefresh, directExecutor);
        return refreshed;
    }

    @Override
    public final int getQualityLevel() {

        // Only a done future is read, so this call does not block on pending signals. While
        // signals are pending the level is 1.
        Optional resolvedSignals =
                signalsFuture.isDone()
                        ? (Optional) FutureValues.getDoneOrDefault(signalsFuture, Optional.absent())
                        : Optional.absent();

        if (!resolvedSignals.isPresent()) {
            return 1;
        }

        // The resolved Optional must hold a Long, or this cast throws ClassCastException.
        long latency = (Long) resolvedSignals.get();
        // Thresholds rise in the order thresholdMillis(2) < (3) < (5) < (4). Example:
        // 2,000,000,000 is below (4) and (5) but not below (3), giving level 3. 3,000,000,000 is
        // below (4) but not below (5), giving level 5. Any value at or above (4), which is
        // 3,650,722,200, gives level 4.
        if (latency < thresholdMillis(4)) {
            if (latency < thresholdMillis(5)) {
                if (latency < thresholdMillis(3)) {
                    return latency < thresholdMillis(2) ? 1 : 2;
                }

                return 3;
            }

            return 5;
        }

        return 4;
    }

    /**
     * Every argument other than 2, 3 or 5, including the 4 used above, returns the largest
     * threshold.
     */
    private static long thresholdMillis(int i) {
        switch (i) {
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
