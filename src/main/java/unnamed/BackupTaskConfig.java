/*
 * Immutable holder for an executor, a ConcurrencyLimiter and a Runnable, stored exactly as passed
 * in.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackupTaskConfig {
    public final Executor executor;

    public final ConcurrencyLimiter lock;

    public final Runnable callback;

    public BackupTaskConfig(Executor executor, ConcurrencyLimiter lock, Runnable runnable) {
        this.executor = executor;
        this.lock = lock;
        this.callback = runnable;
    }
}
