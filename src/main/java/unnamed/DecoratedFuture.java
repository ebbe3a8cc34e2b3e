/*
 * Forwards each RunnableScheduledFuture call unchanged to the task it was built with, adding no
 * state or behavior of its own.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task as ClosableScheduledExecutor decorates it when tracing is on: it hands every
 * call on to the task it wraps.
 */
final class DecoratedFuture implements RunnableScheduledFuture<Object> {
    /**
     * The raw task passed in is kept in this typed field, and every method reads only it.
     */
    private final RunnableScheduledFuture<Object> task;

    DecoratedFuture(RunnableScheduledFuture task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final boolean isPeriodic() {
        return task.isPeriodic();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return task.getDelay(unit);
    }

    /**
     * Comparison is forwarded, so ordering by delay in a scheduled queue is the same as the
     * wrapped task's.
     */
    @Override
    public final int compareTo(Delayed other) {
        return task.compareTo(other);
    }

    /**
     * Cancelling the wrapper cancels the task itself, so isCancelled and isDone stay in step with
     * it.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return task.isDone();
    }

    /**
     * Both get methods block and throw exactly as the wrapped task's do.
     */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }
}
