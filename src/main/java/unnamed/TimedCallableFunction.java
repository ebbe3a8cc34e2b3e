/*
 * Turns an enabled flag into a future. When the flag is true, the callable runs on the executor
 * under the current trace, and a result still missing after 10 seconds is replaced with
 * defaultValue. When the flag is false, defaultValue is returned at once. Only a timeout becomes
 * the default; any other failure of the task reaches the caller.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedCallableFunction implements AsyncFunction {
    public final Callable callable;
    public final ScheduledExecutorService executor;
    /**
     * Returned when the flag is disabled or the task times out; it may be null.
     */
    public final Object defaultValue;

    public TimedCallableFunction(Callable instanceCallable, ScheduledExecutorService executor, Object v) {
        callable = instanceCallable;
        this.executor = executor;
        defaultValue = v;
    }

    @Override
    public final ListenableFuture apply(Object t) {
        // Unboxing a null flag throws NullPointerException.
        boolean timerEnabled = (Boolean)t;
        Object successData = defaultValue;
        ListenableFuture wrapped;
        if (timerEnabled) {
            // Run the callable under the current trace, or under a new root trace if there is none.
            ThreadLocal traceStates = TraceRegistry.current;
            TraceState traceState = (TraceState) traceStates.get();
            TraceSpan currentSpan = traceState.currentSpan;
            TraceSpan callSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState)
                    : currentSpan;
            ScheduledExecutorService executorService = executor;
            Callable instanceCallable = callable;
            CallableFuture tracedCallable = new CallableFuture(callSpan, instanceCallable);
            ListenableFutureTask callableRunnable = ListenableFutureTask.create(tracedCallable);
            ListenableFuture delegate = callableRunnable;
            // The task is started before the timeout is attached, so its 10 seconds count from
            // after execute returns.
            executorService.execute(callableRunnable);

            TimeUnit unit = TimeUnit.SECONDS;
            unit.getClass();
            executorService.getClass();

            // Time the task out after 10 seconds unless it is already done.
            if (!delegate.isDone()) {
                // A task that is already done skips the timer, for instance when the executor ran
                // it during execute. Example: a callable taking 12 s yields defaultValue at about
                // 10 s.
                delegate = Futures.withTimeout(delegate, 10L, unit, executorService);
            }

            // On timeout, fall back to the default value.
            FallbackFunction fallbackFunction = new FallbackFunction(successData);
            DirectExecutor simpleExecutor = DirectExecutor.INSTANCE;

            // The trace state is read again for the fallback span, which wraps FallbackFunction so
            // it runs under a trace.
            TraceState fallbackState = (TraceState) traceStates.get();
            TraceSpan fallbackCurrentSpan = fallbackState.currentSpan;
            TraceSpan fallbackSpan = fallbackCurrentSpan == null || fallbackCurrentSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(fallbackState)
                    : fallbackCurrentSpan;
            ContextPropagatingCallback propagatedFallback = new ContextPropagatingCallback(fallbackSpan, fallbackFunction);

            ListenableFuture catchingFuture = Futures.catching(delegate, TimeoutException.class, propagatedFallback, simpleExecutor);
            wrapped = catchingFuture;
        } else {
            // Both branches give an immediate future holding successData, null included.
            wrapped = successData == null ? Futures.immediateFuture(null) : Futures.immediateFuture(successData);
        }
        return wrapped;
    }
}
