package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class PeriodicFutureTask extends AbstractFuture implements Runnable, ListenableScheduledFuture {

    final HandlerScheduledExecutorService owner;

    /**
     * The number of times this has run so far, used to compute the next execution time.
     */
    final AtomicLong runCount = new AtomicLong(0);
    /**
     * The time this was first scheduled, used to compute the next execution time.
     */
    final long startTime;
    /**
     * The period between executions, in milliseconds.
     */
    final long periodMillis;
    /**
     * Whether to interpret {@code periodMillis} as fixed-rate or fixed-delay.
     */
    final boolean fixedRate;
    /**
     * The task to run. Set to null if the task throws.
     */
    Runnable delegate;

    public PeriodicFutureTask(
            HandlerScheduledExecutorService owner,
            Runnable delegate,
            long startTimeMillis,
            long periodMillis,
            boolean fixedRate) {
        this.owner = owner;
        this.delegate = delegate;
        this.startTime = startTimeMillis;
        this.periodMillis = periodMillis;
        this.fixedRate = fixedRate;
    }

    /**
     * Next due time is startTime plus runCount periods, clamped at zero. Example: start 1000,
     * period 200, after 3 runs it is due at 1600; at now 1650 this returns 0, not -50.
     */
    private long remainingDelay() {
        long nextTimeToRun =
                startTime
                        + runCount.get() * periodMillis;
        return Math.max(0, nextTimeToRun - owner.clock.nowMillis());
    }

    @Override
    public int compareTo(Object other) {
        return HandlerScheduledExecutorService.compareDelays(this, (Delayed) other);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return timeUnit.convert(remainingDelay(), TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the task once, then reposts itself; the chain of reposts ends when the future is done
     * or the task throws.
     */
    @Override
    public void run() {
        // Once the future is done, an already posted run does nothing and is not reposted.
        if (isDone()) {
            return;
        }

        // Counted before running, so in fixed-rate mode remainingDelay points at the next slot
        // rather than the current one.
        runCount.incrementAndGet();

        try {
            delegate.run();
        } catch (Throwable t) {
            delegate = null;
            setException(t);
            return;
        }

        // Fixed-rate measures from the original schedule, so late runs catch up with zero delay;
        // fixed-delay waits a full period after this run ends.
        long delay =
                fixedRate
                        ? remainingDelay()
                        : periodMillis;

        // Schedule the next execution of the task.
        owner.handler.postDelayed(this, delay);
    }
}
