package unnamed;

/**
 * Scheduler of the signal service: schedule runs a task after a delay in milliseconds, and
 * release is called by TimedRequest after each request ends.
 */
public interface Scheduler5 {
    void schedule(Runnable task, long delayMs);

    void release();
}
