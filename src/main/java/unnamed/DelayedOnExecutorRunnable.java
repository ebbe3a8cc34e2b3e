/*
 * Wraps a task so that, while it runs, the executor's thread-local onExecutorFlag is TRUE and
 * isOnExecutor reports true on that thread. The finally block removes the flag even if the task
 * throws.
 */
package unnamed;

public final class DelayedOnExecutorRunnable implements Runnable {
    public final ThreadLocalExecutor executor;
    public final Runnable task;

    public DelayedOnExecutorRunnable(ThreadLocalExecutor threadLocalExecutor, Runnable runnable) {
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
