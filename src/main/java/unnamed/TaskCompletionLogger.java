/*
 * Runs as the completion listener that WakeLockTransferRunner.schedule attaches to each task's
 * future, on the runner's executor.
 */
package unnamed;

public final class TaskCompletionLogger implements Runnable {

    public final WakeLockTransferRunner runner;

    public TaskCompletionLogger(WakeLockTransferRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        WakeLockTransferRunner runner = this.runner;
        runner.getClass().getName();
    }
}
