/*
 * Marks the current thread as running on the ThreadLocalExecutor for the length of the task: the
 * flag is set to TRUE before the call and removed in finally, so it never outlives a throwing
 * task.
 */
package unnamed;

public final class FlaggedRunnable implements Runnable {
    public final ThreadLocalExecutor executor;
    public final Runnable task;

    public FlaggedRunnable(ThreadLocalExecutor threadLocalExecutor, Runnable runnable) {
        this.executor = threadLocalExecutor;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadLocalExecutor threadLocalExecutor = this.executor;
        threadLocalExecutor.onExecutorFlag.set(Boolean.TRUE);
        try {
            this.task.run();
        } finally {
            threadLocalExecutor.onExecutorFlag.remove();
        }
    }
}
