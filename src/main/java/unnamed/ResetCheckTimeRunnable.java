/*
 * Clears the task's lastCheckTime when run, so the next seeking update starts a new timeout
 * window.
 */
package unnamed;

public final class ResetCheckTimeRunnable implements Runnable {
    public final ReloadCheckTask task;

    public ResetCheckTimeRunnable(ReloadCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.lastCheckTime = null;
    }
}
