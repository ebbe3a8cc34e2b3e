/*
 * Runs the wrapped task unless it has been nulled; task is volatile so another thread can disarm
 * it, and runOnce clears it before the first run so later invocations do nothing.
 */
package unnamed;

final class OnceRunnable implements Runnable {
    public volatile Runnable task;
    private final boolean runOnce;

    public OnceRunnable(Runnable task, boolean runOnce) {
        this.task = task;
        this.runOnce = runOnce;
    }

    @Override
    public void run() {
        Runnable localTask = this.task;
        if (localTask != null) {
            boolean isRun = this.runOnce;
            if (isRun) {
                this.task = null;
            }
            localTask.run();
        }
    }
}
