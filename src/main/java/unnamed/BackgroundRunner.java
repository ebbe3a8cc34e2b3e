package unnamed;

/**
 * Runs a one-off start-up task of a metric service (AggregatorModule, TimerMetricService) off the
 * calling thread, so the service's constructor does not wait for it.
 */
public final class BackgroundRunner {
    private BackgroundRunner() {
    }

    /** Starts the task on a new background thread and returns at once. */
    public static void runInBackground(Runnable task) {
        new Thread(task, "BackgroundRunner").start();
    }
}
