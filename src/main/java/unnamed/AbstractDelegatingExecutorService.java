/*
 * Every executor method, including shutdown and the termination queries, forwards straight to
 * scheduledDelegate(), which is called afresh on each call, so a subclass that returns a different
 * executor later redirects later calls too. The base keeps no state of its own: futures, lists and
 * results come back from the delegate as they are, and exceptions such as InterruptedException or
 * TimeoutException pass through as the delegate throws them.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled executor that hands every call on to scheduledDelegate(); subclasses override the
 * calls they change (wrapping or reporting tasks) and forward the rest.
 */
public abstract class AbstractDelegatingExecutorService implements ListeningScheduledExecutorService {
    protected AbstractDelegatingExecutorService() {
    }

    /** The executor every call is handed on to. */
    protected abstract ListeningScheduledExecutorService scheduledDelegate();

    /**
     * Returns the same object as scheduledDelegate(), typed as a plain Object.
     */
    protected Object delegate() {
        return scheduledDelegate();
    }

    /**
     * The same delegate again, typed as an ExecutorService.
     */
    protected ExecutorService executorServiceDelegate() {
        return scheduledDelegate();
    }

    @Override
    public void execute(Runnable command) {
        // Argument checks, such as a null command, are left to the delegate.
        scheduledDelegate().execute(command);
    }

    @Override
    public ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // This Runnable overload's future completes with null. The Callable overload below
        // completes with the callable's result.
        return scheduledDelegate().schedule(command, delay, unit);
    }

    @Override
    public ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return scheduledDelegate().schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Timing is measured from each run's start. Any check on a non-positive period is the
        // delegate's, not this class's.
        return scheduledDelegate().scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Timing is measured from each run's end, unlike scheduleAtFixedRate above.
        return scheduledDelegate().scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public ListenableFuture submit(Runnable task) {
        return scheduledDelegate().submit(task);
    }

    @Override
    public ListenableFuture submit(Runnable task, Object result) {
        // The future completes with the given result once the task finishes.
        return scheduledDelegate().submit(task, result);
    }

    @Override
    public ListenableFuture submit(Callable task) {
        return scheduledDelegate().submit(task);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        // The returned futures are all done when this returns, or it throws if interrupted while
        // waiting.
        return scheduledDelegate().invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return scheduledDelegate().invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return scheduledDelegate().invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return scheduledDelegate().invokeAny(tasks, timeout, unit);
    }

    @Override
    public void shutdown() {
        // Once this is called, isShutdown reports the delegate's state, so it turns true only if
        // the delegate's does.
        scheduledDelegate().shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // The list holds the tasks the delegate never started.
        return scheduledDelegate().shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return scheduledDelegate().isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return scheduledDelegate().isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before the delegate terminates.
        return scheduledDelegate().awaitTermination(timeout, unit);
    }
}
