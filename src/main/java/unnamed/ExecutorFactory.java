/*
 * Returns an executor handle on each get(): a handle from the config is used as is; otherwise a
 * scheduled pool of the configured size and thread priority is built, unless an installed supplier
 * provides the handle instead.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorFactory implements Provider2
{
    private final InjectProvider configSource;
    private final InjectProvider settingsSource;

    public ExecutorFactory(InjectProvider configSource, InjectProvider settingsSource)
    {
        this.configSource = configSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get()
    {
        ExecutorConfig config = (ExecutorConfig) configSource.get();
        // settingsSource must be an OptionalSettingsSource whose holder is an OptionalHolder2, or
        // these casts throw ClassCastException.
        OptionalSettings settings = (OptionalSettings) ((OptionalHolder2) ((OptionalSettingsSource) settingsSource).holder).value;
        ExecutorOverride executorOverride = new ExecutorOverride(settings);
        ExecutorHandle executorHandle = config.getExecutor();
        if (executorHandle == null)
        {
            // A new pool is built on every get() that reaches this branch, so calls do not share
            // it.
            int poolSize = config.getPoolSize();
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize,
                    new PriorityThreadFactory(config.getThreadPriority()),
                    new ExecutorRejectionHandler()
            );
            executor.setMaximumPoolSize(poolSize);
            executorHandle = new ExecutorHandleImpl(executor);
            // an installed supplier replaces the default executor
            ExecutorSupplier supplier = executorOverride.supplier;
            if (supplier != null)
            {
                executorHandle = supplier.create();
            }
        }
        // Throws NullPointerException if the supplier returned null, so no caller receives a null
        // handle.
        executorHandle.getClass();
        return executorHandle;
    }
}
