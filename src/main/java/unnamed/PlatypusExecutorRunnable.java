/*
 * Hands the wrapped task to the owner's executor. It wraps the task in ErrorReportingRunnable when
 * the owner has no watchdog histogram, and otherwise in TimedRunnable so that its timings are
 * recorded.
 */
package unnamed;

public final class PlatypusExecutorRunnable implements Runnable {
    public final PlatypusExecutor owner;
    public final Runnable task;

    public PlatypusExecutorRunnable(PlatypusExecutor platypusExecutors, Runnable runnable) {
        this.owner = platypusExecutors;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlatypusExecutor executors = this.owner;
        Runnable runnable = this.task;
        LatencyHistogram latencyHistogram = executors.watchdog;
        if (latencyHistogram == null) {
            executors.executor.execute(new ErrorReportingRunnable(executors, runnable, "Platypus executor error."));
        } else {
            // The clock is read here, before execute, so the recorded queue delay includes the
            // wait in the executor's queue.
            executors.executor.execute(new TimedRunnable(executors, runnable, "Platypus executor error.", latencyHistogram, new FixedTimeSupplier(executors.clock.nanoTime())));
        }
    }
}
