/*
 * Pairs a PipUpdateTask with the Executor it is meant to run on, holding both in final public
 * fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final PipUpdateTask task;
    public final Executor executor;

    public ExecutorBinding(PipUpdateTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
