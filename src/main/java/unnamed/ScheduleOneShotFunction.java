/*
 * Schedules a task once on the PlatypusExecutor after delayNanos and returns its Future; each
 * apply, as made by FutureTimer.schedule and reset, starts a new full delay.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class ScheduleOneShotFunction implements Function<Runnable, Future> {
    public final PlatypusExecutor executor;
    public final long delayNanos;

    public ScheduleOneShotFunction(PlatypusExecutor executor, long delayNanos) {
        this.executor = executor;
        this.delayNanos = delayNanos;
    }

    @Override
    public final Future apply(Runnable task) {
        return executor.scheduleDelayed(delayNanos, TimeUnit.NANOSECONDS, task);
    }
}
