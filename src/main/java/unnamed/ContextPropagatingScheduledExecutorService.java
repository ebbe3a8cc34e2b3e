/*
 * Wraps a ScheduledExecutorService so that work handed to execute, submit, schedule,
 * scheduleAtFixedRate or scheduleWithFixedDelay while tracing is active runs under the span
 * current at submission. Runnables are wrapped in TaskRunnable and Callables in CallableFuture
 * before delegating. shutdown, shutdownNow, isShutdown, isTerminated, awaitTermination and both
 * invokeAll and invokeAny forms go to the delegate as given, so their tasks get no span. The
 * getClass calls on arguments and results act as early null checks that throw
 * NullPointerException. close shuts the delegate down and blocks until it terminates.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ContextPropagatingScheduledExecutorService implements ScheduledExecutorService, AutoCloseable {
    /**
     * Every call ends up on this executor; the wrapper adds only span wrapping and null checks.
     */
    public final ScheduledExecutorService delegate;

    public ContextPropagatingScheduledExecutorService(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // A null command fails here, before tracing is checked.
        command.getClass();
        long timestamp = TaskWrapper.baseTime;
        // The span is read on the submitting thread, so the task runs under the caller's span, not
        // the worker's.
        if (TaskWrapper.isTracing()) {
            TraceSpan span = TaskWrapper.currentSpan();
            delegate.execute(new TaskRunnable(span, command));
        } else {
            // Without tracing, the command is passed through untouched.
            delegate.execute(command);
        }
    }

    // Shuts down and waits for termination; an interrupt forces shutdownNow once and is restored afterwards.
    @Override
    public final void close() {
        // Once the delegate has terminated, close returns at once, so a second close does no work.
        if ((Object) this != ForkJoinPool.commonPool() && !delegate.isTerminated()) {
            // Stops new tasks while letting queued and running ones finish.
            delegate.shutdown();
            boolean terminated = false;
            boolean interrupted = false;

            while (!terminated) {
                try {
                    TimeUnit tu = TimeUnit.DAYS;
                    tu.getClass();
                    // Waits in one-day slices and loops until termination, so close blocks until
                    // every queued and running task ends.
                    terminated = delegate.awaitTermination(1L, tu);
                } catch (InterruptedException e) {
                    // Only the first interrupt calls shutdownNow, which tries to interrupt running
                    // tasks and drops queued ones. Later interrupts just keep waiting.
                    if (!interrupted) {
                        delegate.shutdownNow().getClass();
                    }

                    interrupted = true;
                }
            }

            // The interrupt status cleared by the caught exception is set again so the caller can
            // still see it.
            if (interrupted) {
                Thread current = Thread.currentThread();
                current.interrupt();
            }
        }

    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started, checked for null.
        var pending = delegate.shutdownNow();
        pending.getClass();
        return pending;
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // A null unit fails before reaching the delegate.
        unit.getClass();
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final Future<?> submit(Runnable task) {
        long timestamp = TaskWrapper.baseTime;
        // The Future comes from the delegate, so cancelling it acts on the wrapped task.
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            Future future = delegate.submit(new TaskRunnable(traceSpan, task));
            future.getClass();
            return future;
        } else {
            Future future = delegate.submit(task);
            future.getClass();
            return future;
        }
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            // The CallableFuture wrapper carries the span; the Future still yields the callable's
            // result.
            Future future = delegate.submit(new CallableFuture(traceSpan, task));
            future.getClass();
            return future;
        } else {
            Future future = delegate.submit(task);
            future.getClass();
            return future;
        }
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T value) {
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            // The value is what the Future yields once the wrapped runnable completes.
            Future future = delegate.submit(new TaskRunnable(traceSpan, task), value);
            future.getClass();
            return future;
        } else {
            Future future = delegate.submit(task, value);
            future.getClass();
            return future;
        }
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        tasks.getClass();
        // Tasks are handed over without span wrapping, unlike submit.
        var futures = delegate.invokeAll(tasks);
        futures.getClass();
        return futures;
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        tasks.getClass();
        unit.getClass();
        List futures = delegate.invokeAll(tasks, timeout, unit);
        futures.getClass();
        return futures;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        tasks.getClass();
        // Likewise unwrapped; returns the result of one task that completed without throwing.
        return delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        tasks.getClass();
        unit.getClass();
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        unit.getClass();
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            // Wrapping happens at scheduling time, so the span is the one current now, not when
            // the delay expires.
            runnable = new TaskRunnable(traceSpan, runnable);
        }
        ScheduledFuture scheduledFuture = delegate.schedule(runnable, delay, unit);
        scheduledFuture.getClass();
        return scheduledFuture;
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        unit.getClass();
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            callable = new CallableFuture(traceSpan, callable);
        }
        ScheduledFuture<V> scheduledFuture = delegate.schedule(callable, delay, unit);
        scheduledFuture.getClass();
        return scheduledFuture;
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        // The single TaskRunnable is reused for every period, so each run sees the span captured
        // here.
        runnable.getClass();
        unit.getClass();
        Object runnable1 = runnable;
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            runnable1 = new TaskRunnable(traceSpan, runnable);
        }
        // At a fixed rate, periods are measured between start times.
        ScheduledFuture<?> scheduledFuture = delegate.scheduleAtFixedRate((Runnable) runnable1, initialDelay, delay, unit);
        scheduledFuture.getClass();
        return scheduledFuture;
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        runnable.getClass();
        unit.getClass();
        Object runnable1 = runnable;
        long timestamp = TaskWrapper.baseTime;
        if (TaskWrapper.isTracing()) {
            TraceSpan traceSpan = TaskWrapper.currentSpan();
            runnable1 = new TaskRunnable(traceSpan, runnable);
        }
        // With a fixed delay, the gap runs from the end of one run to the start of the next.
        ScheduledFuture<?> scheduledFuture = delegate.scheduleWithFixedDelay((Runnable) runnable1, initialDelay, delay, unit);
        scheduledFuture.getClass();
        return scheduledFuture;
    }
}
