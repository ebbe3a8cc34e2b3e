/*
 * Runs on the scheduler thread once the retry delay set in ServiceConnectionFailedTask has passed,
 * and posts manager.connect() to the task executor as a PrioritizedTask, so the reconnect itself
 * runs on the executor rather than on the scheduler thread.
 */
package unnamed;

public final class ScheduledReconnectRunner implements Runnable {
    public final ServiceConnectionFailedTask task;

    public ScheduledReconnectRunner(ServiceConnectionFailedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ComponentManager manager = this.task.listener.manager;
        TaskExecutor2 taskExecutor = manager.components.taskExecutor;
        AppComponents4.requireNonNull(taskExecutor);
        Runnable runnable = () -> manager.connect();
        // Throws if the executor has not been started, in which case the connect is never queued.
        if (!taskExecutor.started) {
            throw new IllegalStateException("Not initialized");
        }
        taskExecutor.execute(new PrioritizedTask(taskExecutor, runnable, false, "Task exception on worker thread"));
    }
}
