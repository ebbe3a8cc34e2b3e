/*
 * Schedules a task to run first after delayNanos and then every periodNanos through
 * Scheduler.scheduleRepeating, using the executor's clock, and returns the resulting Future to
 * FutureTimer. apply picks the task wrapper and the target executor from the PlatypusExecutor's
 * own settings.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class ScheduleRepeatingFunction implements Function<Runnable, Future> {
    public final PlatypusExecutor executor;
    public final long delayNanos;
    public final long periodNanos;

    public ScheduleRepeatingFunction(PlatypusExecutor executor, long delayNanos, long periodNanos) {
        this.executor = executor;
        this.delayNanos = delayNanos;
        this.periodNanos = periodNanos;
    }

    @Override
    public Future apply(Runnable task) {
        Runnable wrappedTask;
        PlatypusExecutor executor = this.executor;
        boolean isCustomExecutor = executor.isCustomExecutor;
        // Custom executors with a watchdog get a TimedRunnable run on a PlatypusScheduledExecutor
        // built around the executor; custom ones without a watchdog get an ErrorReportingRunnable
        // and non-custom ones a PlatypusExecutorRunnable, both scheduled on
        // executor.scheduledExecutor.
        if (isCustomExecutor) {
            LatencyHistogram watchdog = executor.watchdog;
            if (watchdog != null) {
                PlatypusScheduledExecutor platExecutor = new PlatypusScheduledExecutor(executor);
                ScheduledStartSupplier scheduledStartSupplier = new ScheduledStartSupplier(platExecutor);
                TimedRunnable timedRunnable = new TimedRunnable(executor, task, "Platypus executor error.", watchdog, scheduledStartSupplier);
                return Scheduler.scheduleRepeating(timedRunnable, this.delayNanos, this.periodNanos, TimeUnit.NANOSECONDS, executor.clock, platExecutor);
            }
            wrappedTask = new ErrorReportingRunnable(executor, task, "Platypus executor error.");
        } else {
            wrappedTask = new PlatypusExecutorRunnable(executor, task);
        }
        return Scheduler.scheduleRepeating(wrappedTask, this.delayNanos, this.periodNanos, TimeUnit.NANOSECONDS, executor.clock, executor.scheduledExecutor);
    }
}
