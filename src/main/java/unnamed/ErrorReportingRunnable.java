/*
 * Runs the wrapped task while holding the CommandLock class monitor, so it cannot overlap other
 * code synchronized on that class. Any Throwable is passed, with the fixed label, to the owner's
 * logError instead of escaping the thread.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final String label;
    public final PlatypusExecutor owner;
    public final Runnable task;

    public ErrorReportingRunnable(PlatypusExecutor platypusExecutors, Runnable runnable, String str) {
        this.owner = platypusExecutors;
        this.task = runnable;
        this.label = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            synchronized (CommandLock.class) {
                this.task.run();
            }
        } catch (Throwable th) {
            this.owner.logError(th, this.label);
        }
    }
}
