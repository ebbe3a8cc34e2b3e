package unnamed;

/**
 * Adapts an Initializer to Runnable; any exception from initialize propagates to the thread
 * running it.
 */
public final class TaskRunner implements Runnable {
    public final Initializer task;

    public TaskRunner(Initializer initializer) {
        this.task = initializer;
    }

    @Override
    public final void run() {
        this.task.initialize();
    }
}
