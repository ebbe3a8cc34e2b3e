/*
 * Executor settings; ExecutorFactory builds its own executor when getExecutor() returns null.
 */
package unnamed;

public abstract class ExecutorConfig {
    public abstract int getPoolSize();

    public abstract int getThreadPriority();

    public abstract ExecutorHandle getExecutor();

    public abstract boolean isEnabled();
}
