package unnamed;

/**
 * Adapts a PendingActionQueue to Runnable: running it runs the queue's pending actions; any
 * exception propagates to the thread running it.
 */
public final class TaskRunner implements Runnable {
    public final PendingActionQueue task;

    public TaskRunner(PendingActionQueue initializer) {
        this.task = initializer;
    }

    @Override
    public final void run() {
        this.task.runPendingActions();
    }

    /** Runs the task on the executor (the push service's way to start a PushIntentTask). */
    public static void submit(java.util.concurrent.Executor executor, Runnable task) {
        executor.execute(task);
    }
}
