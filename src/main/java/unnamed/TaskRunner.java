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
}
