package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * A timeout run on a scheduler. Its fields are read and written by DelayedTaskRunnable, the task
 * the scheduler runs: when elapsedMillis is set while state is 2 the task reschedules itself for
 * the remaining time, otherwise it records the result, sets state 3 and tells the callback.
 */
public final class ResettableTimeout {
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;
    public final TimeoutCallback callback;
    /** The task the scheduler runs for this timeout. */
    public final Runnable timeoutTask;
    public ScheduledFuture scheduledFuture;
    public int state;
    public long elapsedMillis;
    public int result;

    public ResettableTimeout(ScheduledExecutorService scheduler, long timeoutMillis, TimeoutCallback callback) {
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.timeoutTask = new DelayedTaskRunnable(this);
    }
}
