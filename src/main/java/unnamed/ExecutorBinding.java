package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs a task with the executor it runs on. Both are fixed at construction.
 */
public final class ExecutorBinding {
    public final ExecutorTask task;
    public final Executor executor;

    public ExecutorBinding(ExecutorTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
