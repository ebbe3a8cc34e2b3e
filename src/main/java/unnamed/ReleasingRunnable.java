/*
 * Runs the task, then calls BoundedExecutor.onTaskComplete in a finally block, so the slot is
 * handed on or released even when the task throws.
 */
package unnamed;

public final class ReleasingRunnable implements Runnable {
    public final Runnable task;
    public final BoundedExecutor releaser;

    public ReleasingRunnable(Runnable task, BoundedExecutor releaser) {
        this.task = task;
        this.releaser = releaser;
    }

    public final void run() {
        Runnable task = this.task;
        BoundedExecutor releaser = this.releaser;
        try {
            task.run();
        } finally {
            releaser.onTaskComplete();
        }
    }
}
