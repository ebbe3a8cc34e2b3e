/*
 * Holds a runnable and an executor as a node whose mutable next field links nodes into a singly
 * linked chain; only next can change after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

final class RunnableExecutorPair {
    // Shared marker instance holding no runnable or executor.
    static final RunnableExecutorPair sentinel = new RunnableExecutorPair(null, null);
    final Executor executor;
    RunnableExecutorPair next;
    final Runnable runnable;

    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
