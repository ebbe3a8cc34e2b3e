/*
 * Decorator over a ListeningScheduledExecutorService that carries trace context into tasks.
 * Runnable paths pass the task through TaskWrapper.wrap. Callable paths take a span from the
 * calling thread's TraceState, either the current span or a new root, and pair it with the
 * callable in a CallableFuture before forwarding. The ExecutorService overloads of schedule and
 * submit forward to named helpers, so both entry points share one wrapping step. ExecutorModule
 * wraps its primary, secondary and tertiary executors in this class when context propagation is
 * on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Every task is wrapped on the submitting thread at call time: runnables by TaskWrapper.wrap and
 * callables in a CallableFuture holding a span. The wrapped task is then forwarded to delegate.
 */
public final class ContextPropagatingScheduledExecutor
        extends AbstractDelegatingExecutorService {

    /**
     * The executor that tasks are forwarded to after being wrapped with the
     * submitting thread's trace context.
     */
    final ListeningScheduledExecutorService delegate;

    /**
     * The delegate is stored as given with no null check, so a null delegate fails with
     * NullPointerException on first use.
     */
    public ContextPropagatingScheduledExecutor(ListeningScheduledExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * Every delegate accessor in this class returns this same executor, typed as the base class
     * asks.
     */
    @Override
    protected Object delegate() {
        return delegate;
    }

    /**
     * Runnables go through TaskWrapper.wrap alone, with no explicit span lookup, unlike the
     * callable paths.
     */
    public ListenableScheduledFuture scheduleRunnable(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(TaskWrapper.wrap(command), delay, unit);
    }

    public ListenableScheduledFuture scheduleCallable(Callable callable, long delay, TimeUnit unit) {
        long marker = TaskWrapper.baseTime;
        // Null is rejected here, before the TraceState lookup and before anything reaches the
        // delegate.
        Objects.requireNonNull(callable);
        // The current span is used unless it is absent or the no-op span; in that case
        // RootTrace.createRoot supplies one from the trace state.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        // The delegate receives the CallableFuture, so the future returned to the caller is the
        // delegate's own scheduled future.
        CallableFuture tracedCallable = new CallableFuture(span, callable);
        return delegate.schedule(tracedCallable, delay, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(TaskWrapper.wrap(command));
    }

    protected ListeningExecutorService listeningDelegate() {
        return delegate;
    }

    @Override
    protected ExecutorService executorServiceDelegate() {
        return delegate;
    }

    @Override
    protected ListeningScheduledExecutorService scheduledDelegate() {
        return delegate;
    }

    public ListenableFuture submitRunnable(Runnable command) {
        return delegate.submit(TaskWrapper.wrap(command));
    }

    /**
     * Same span choice as scheduleCallable, but the task is submitted for immediate execution.
     */
    public ListenableFuture submitCallable(Callable callable) {
        long marker = TaskWrapper.baseTime;
        Objects.requireNonNull(callable);
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : currentSpan;
        CallableFuture tracedCallable = new CallableFuture(span, callable);
        return delegate.submit(tracedCallable);
    }

    /**
     * The value goes straight to the delegate, which per the ExecutorService contract returns it
     * from the future once the wrapped runnable completes.
     */
    public ListenableFuture submitRunnableWithResult(Runnable command, Object value) {
        return delegate.submit(TaskWrapper.wrap(command), value);
    }


    /**
     * The ExecutorService overloads forward to the named helpers, so callers get the same wrapping
     * through either interface.
     */
    @Override
    public ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return scheduleCallable(callable, delay, unit);
    }

    @Override
    public ListenableFuture submit(Callable callable) {
        return submitCallable(callable);
    }

    @Override
    public ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduleRunnable(command, delay, unit);
    }

    @Override
    public ListenableFuture submit(Runnable command, Object value) {
        return submitRunnableWithResult(command, value);
    }

    @Override
    public ListenableFuture submit(Runnable task) {
        return submitRunnable(task);
    }
}
