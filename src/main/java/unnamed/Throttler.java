package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Postpones tasks by five seconds until the first postponed task has run; after that, tasks run at once.
public final class Throttler implements MetricsStream {
    public Throttler(final ScheduledExecutorService backgroundExecutor) {
        // Starts on, so the earliest tasks are delayed.
        this.throttling = true;
        this.executor = backgroundExecutor;
    }

    private final ScheduledExecutorService executor;
    public boolean throttling;

    public final void execute(final Runnable runnable) {
        if (this.throttling) {
            // Each task that arrives while throttling is on gets its own five-second delay from
            // its own arrival.
            this.executor.schedule(new ThrottleResetTask(runnable, this), 5L, TimeUnit.SECONDS);
        } else {
            runnable.run();
        }
    }
}
