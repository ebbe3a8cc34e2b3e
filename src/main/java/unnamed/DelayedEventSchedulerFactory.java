/*
 * Each get call builds a new DelayedEventScheduler. It passes the logging config provider as the
 * tier source and the net config provider as the event source, and takes the executor from the
 * delegate of executorProvider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedEventSchedulerFactory implements Provider2 {
    private final InjectProvider netConfigProvider;
    private final InjectProvider loggingConfigProvider;
    private final InjectProvider executorProvider;

    public DelayedEventSchedulerFactory(InjectProvider loggingConfigProvider, InjectProvider netConfigProvider, InjectProvider executorProvider) {
        this.loggingConfigProvider = loggingConfigProvider;
        this.netConfigProvider = netConfigProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.executorProvider;
        // executorProvider must be a DelegatingProvider; an unset delegate raises
        // IllegalStateException instead of building a scheduler.
        InjectProvider provider2 = ((DelegatingProvider) provider).delegate;
        if (provider2 != null) {
            return new DelayedEventScheduler(this.loggingConfigProvider, this.netConfigProvider, (ScheduledExecutorService) provider2.get());
        }
        throw new IllegalStateException();
    }
}
