/*
 * One-shot future that HandlerScheduledExecutorService posts to its Handler. When the Handler
 * fires, run calls the callable once and completes the future with its result or exception. The
 * due time is absolute, so getDelay shrinks as the owner's clock advances and never drops below
 * zero.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

final class ScheduledCallableTask extends AbstractFuture implements Runnable, ListenableScheduledFuture {

    final HandlerScheduledExecutorService owner;

    /**
     * The task to run. Cleared once it starts running.
     */
    private Callable callable;

    /**
     * The time at which this must run, in milliseconds.
     */
    private final long startTime;

    public ScheduledCallableTask(
            HandlerScheduledExecutorService owner,
            Callable callable,
            long startTimeMillis) {
        this.owner = owner;
        this.callable = callable;
        this.startTime = startTimeMillis;
    }

    @Override
    public int compareTo(Object other) {
        return HandlerScheduledExecutorService.compareDelays(this, (Delayed) other);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        // Example: startTime 3000 with the clock at 3500 gives -500 ms, which is clamped to 0.
        return Math.max(
                0,
                timeUnit.convert(
                        startTime - owner.clock.nowMillis(), TimeUnit.MILLISECONDS));
    }

    @Override
    public void run() {
        // A cancelled or already finished future skips the call, so cancelling before the Handler
        // fires keeps the callable from running.
        if (isDone()) {
            return;
        }

        try {
            Callable callable = this.callable;
            this.callable = null;  // Drop the reference so the callable is not retained.
            // If the future was cancelled meanwhile, set returns false and the result is dropped.
            this.set(callable.call());
        } catch (Throwable t) {
            // Any Throwable, Errors included, becomes the future's exception instead of reaching
            // the Handler's looper.
            setException(t);
        }
    }
}
