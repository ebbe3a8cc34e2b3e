/*
 * Turns an enabled flag into a future list of CPU signals. When enabled, it wraps source in
 * SubscribeOnCompletable with the filter scheduler, collects the result through
 * CpuSignalsTransformerAlt, and bounds the wait to 30 seconds. When disabled or timed out, the
 * result is an empty ImmutableList; other failures reach the caller.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalsAsyncFunction implements AsyncFunction {
    public final DeviceSignalsProvider executionContext;
    public final bvjr source;
    public final Scheduler2 filter;
    public final DeviceStatsReader cpuReader;
    public final ExperimentConfig experimentFlags;

    public SignalsAsyncFunction(
            DeviceSignalsProvider executionContext,
            bvjr source,
            Scheduler2 filter,
            DeviceStatsReader cpuReader,
            ExperimentConfig experimentFlags) {
        this.executionContext = executionContext;
        this.source = source;
        this.filter = filter;
        this.cpuReader = cpuReader;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public final ListenableFuture apply(Object t) {
        // A null flag throws NullPointerException when it is unboxed.
        Boolean taskEnabled = (Boolean)t;
        ImmutableList defaultCollection = ImmutableList.of();
        // When disabled, complete immediately with the empty list.
        if (!taskEnabled) {
            if (defaultCollection == null) {
                return Futures.immediateFuture(null);
            }
            return Futures.immediateFuture(defaultCollection);
        }
        bvjr requestObservable;

        Scheduler2 scheduler = filter;
        // getClass() is a null check: a null scheduler throws here.
        scheduler.getClass();

        requestObservable =
                new SubscribeOnCompletable(source, scheduler);

        // When that experiment check is true, the same scheduler is also passed to
        // CompletableObserveOn around the wrapped source.
        if (experimentFlags.isInRange(1074355139, 2)) {
            scheduler.getClass();
            requestObservable =
                    new CompletableObserveOn(
                            requestObservable,
                            scheduler);
        }


        // The transformer's attachCompleter hands the observer to the wrapped source, whose
        // completion sets the CPU frequency list.
        ListenableFuture instanceFuture =
                CallbackToFutureAdapter.getFuture(new CpuSignalsTransformerAlt(requestObservable, cpuReader));

        // Time the future out after 30 seconds.
        long timeout = 30L;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        ScheduledExecutorService successData = executionContext.executor;
        successData.getClass();

        SafeFutureDelegate delegate = ((SafeFuture) instanceFuture).delegate;
        Object value = delegate.value;
        // Only a future that is not done yet gets a timeout.
        if (!(value != null & !(value instanceof SetFuture))) {
            // The timer runs on the store's scheduled executor.
            instanceFuture = Futures.withTimeout(instanceFuture, timeout, unit, successData);
        }

        // On timeout, fall back to the empty list.
        FallbackFunction fallbackFunction = new FallbackFunction(defaultCollection);
        DirectExecutor contextPropagatedExecutor = DirectExecutor.INSTANCE;

        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Reuses the caller's trace span, or creates a root when no span or a no-op span is
        // current.
        TraceSpan fallbackSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        ContextPropagatingCallback propagatedFallback = new ContextPropagatingCallback(fallbackSpan, fallbackFunction);

        // Only TimeoutException is caught; a failure set by the observer's onError reaches the
        // caller as it is. The fallback runs directly under the captured trace span.
        ListenableFuture catchingFuture = Futures.catching(instanceFuture, TimeoutException.class, propagatedFallback, contextPropagatedExecutor);
        return catchingFuture;
    }
}
