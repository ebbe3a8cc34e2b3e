/*
 * Provider whose get fetches a BackupTaskConfig from the injected delegate and returns a new
 * BackupPlaceholder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskProvider implements Provider2 {
    private final InjectProvider delegate;

    public ExecutorTaskProvider(InjectProvider sourceProvider) {
        this.delegate = sourceProvider;
    }

    @Override
    public final Object get() {
        // The delegate is asked again on every call, so each placeholder costs one fresh lookup.
        BackupTaskConfig backupTaskConfig = (BackupTaskConfig) this.delegate.get();
        Executor executor = backupTaskConfig.executor;
        ConcurrencyLimiter handler = backupTaskConfig.lock;
        Runnable runnable = backupTaskConfig.callback;
        return new BackupPlaceholder();
    }
}
