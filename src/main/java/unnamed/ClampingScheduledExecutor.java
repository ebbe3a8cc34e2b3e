/*
 * A scheduled thread pool that works with try-with-resources and caps every delay and period
 * before handing them to ScheduledThreadPoolExecutor. close shuts the pool down and blocks until
 * it terminates. The schedule overrides replace only values above the cap and pass smaller values
 * through unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ClampingScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {

    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();
            boolean done = false;
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, later ones are only recorded, and the interrupt flag is set again after
            // the wait so the caller still sees it.
            while (!done) {
                try {
                    done = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                    }
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Delays and periods are capped at 2^25 seconds.
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // The cap is 2^25 seconds expressed in the caller's unit, 33,554,432,000 for MILLISECONDS:
        // a 40,000,000,000 ms delay becomes 33,554,432,000, while 5,000 passes through unchanged.
        return super.schedule(command, delay > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : delay, unit);
    }

    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The initial delay and the period are each capped separately by the same rule.
        return super.scheduleAtFixedRate(command, initialDelay > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : initialDelay, period > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : period, unit);
    }

    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return super.scheduleWithFixedDelay(command, initialDelay > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : initialDelay, delay > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : delay, unit);
    }

    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return super.schedule(callable, delay > unit.convert(1 << 25, TimeUnit.SECONDS) ? unit.convert(1 << 25, TimeUnit.SECONDS) : delay, unit);
    }
    public ClampingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    /**
     * The third argument is not used, so this builds the same pool as the two-argument
     * constructor.
     */
    public ClampingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, int ignored) {
        super(corePoolSize, threadFactory);
    }
}
