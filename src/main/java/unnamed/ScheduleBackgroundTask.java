/*
 * Carries the backgrounding timestamp and sessionDuration to the worker executor. run wraps a
 * BackgroundUploadRunnable for this task in a normal-priority PrioritizedTask and enqueues it, so
 * that work runs through the executor rather than on the calling thread.
 */
package unnamed;

final class ScheduleBackgroundTask implements Runnable {
    final BackgroundTaskComponent component;
    final long sessionDuration;
    final long timestamp;

    public ScheduleBackgroundTask(BackgroundTaskComponent backgroundTaskComponent, long timestamp, long sessionDuration) {
        this.component = backgroundTaskComponent;
        this.timestamp = timestamp;
        this.sessionDuration = sessionDuration;
    }

    @Override
    public final void run() {
        TaskExecutor2 executor = this.component.components.worker;
        AppComponents4.checkComponent(executor);

        BackgroundUploadRunnable runnable = new BackgroundUploadRunnable(this);

        // Enqueuing before the executor has started fails with an exception.
        if (!executor.started) {
            throw new IllegalStateException("Not initialized");
        }

        PrioritizedTask task = new PrioritizedTask(executor, runnable, false,
                "Task exception on worker thread");
        executor.enqueue(task);
    }
}
