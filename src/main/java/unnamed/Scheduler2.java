package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks, now or after a delay, on the threads a subclass provides. Each call returns a
 * Disposable that cancels the task.
 */
public abstract class Scheduler2 {
    public Disposable schedule(Runnable task) {
        return schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);

    public Disposable scheduleNow(Runnable task) {
        return schedule(task);
    }
}
