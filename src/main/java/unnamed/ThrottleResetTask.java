package unnamed;

/**
 * Runs a postponed task, then clears the throttler's flag so later tasks run at once. If the task
 * throws, the flag stays set.
 */
public final class ThrottleResetTask implements Runnable {
    public ThrottleResetTask(Runnable task, Throttler throttler) {
        this.task = task;
        this.throttler = throttler;
    }


    public final Runnable task;
    public final Throttler throttler;

    @Override
    public final void run() {
        this.task.run();
        this.throttler.throttling = false;
    }
}
