/*
 * Runs a task and then tells its SerialExecutor2 to schedule the next task; the finally block
 * makes sure scheduleNext runs on a normal return and when the task throws.
 */
package unnamed;

public final class ReleasingRunnable2 implements Runnable {
    public final SerialExecutor2 releasable;
    public final Runnable task;

    public ReleasingRunnable2(final SerialExecutor2 executor, final Runnable task) {
        releasable = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        final SerialExecutor2 releasable = this.releasable;
        final Runnable task = this.task;
        try {
            task.run();
        }
        finally {
            releasable.scheduleNext();
        }
    }
}
