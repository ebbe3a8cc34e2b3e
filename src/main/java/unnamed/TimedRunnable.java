/*
 * Runs a task under the CommandLock class monitor and records four timings into the histogram:
 * queue delay from the supplier's start time to entry, lock wait until the monitor is held, task
 * run time, and thread CPU time. Failures go to the owner's logError, and the outer finally
 * records even then. Example: supplier 4,000 ns, entry 10,000, lock held 12,000, done 20,000 give
 * a queue delay of 6,000, a lock wait of 2,000 and a run time of 8,000.
 */
package unnamed;

import android.os.Debug;

import java.util.function.LongSupplier;

public final class TimedRunnable implements Runnable {
    public final String label;
    public final LatencyHistogram histogram;
    public final PlatypusExecutor owner;
    public final Runnable task;
    public final LongSupplier startTimeSupplier;

    public TimedRunnable(PlatypusExecutor platypusExecutors, Runnable runnable, String str, LatencyHistogram latencyHistogram, LongSupplier longSupplier) {
        this.owner = platypusExecutors;
        this.task = runnable;
        this.label = str;
        this.histogram = latencyHistogram;
        this.startTimeSupplier = longSupplier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        String str = this.label;
        LatencyHistogram latencyHistogram = this.histogram;
        LongSupplier longSupplier = this.startTimeSupplier;
        long threadCpuTimeNanos = Debug.threadCpuTimeNanos();
        PlatypusExecutor owner = this.owner;
        TimeSource clock = owner.clock;
        long nanoTime = clock.nanoTime();
        // Preset to the entry time so the finally block always has values; record clamps any
        // negative difference to zero.
        long j = nanoTime;
        long j2 = nanoTime;
        try {
            synchronized (CommandLock.class) {
                j = clock.nanoTime();
                try {
                    runnable.run();
                } finally {
                    // The end time is read before the monitor is released, so the run time
                    // excludes the release and any error logging.
                    j2 = owner.clock.nanoTime();
                }
            }
        } catch (Throwable th) {
            owner.logError(th, str);
        } finally {
            // Queue delay, lock wait, run time and thread CPU time.
            latencyHistogram.record(nanoTime - longSupplier.getAsLong(), j - nanoTime, j2 - j, Debug.threadCpuTimeNanos() - threadCpuTimeNanos);
        }
    }
}
