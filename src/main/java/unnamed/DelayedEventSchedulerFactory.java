package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() call creates a new DelayedEventScheduler.
 */
public final class DelayedEventSchedulerFactory implements Provider2 {
    private final ValueProvider netConfigProvider;
    private final ValueProvider loggingConfigProvider;
    private final ValueProvider executorProvider;

    public DelayedEventSchedulerFactory(ValueProvider loggingConfigProvider, ValueProvider netConfigProvider, ValueProvider executorProvider) {
        this.loggingConfigProvider = loggingConfigProvider;
        this.netConfigProvider = netConfigProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ValueProvider provider = this.executorProvider;
        // The logging and net config providers fill the scheduler's tierConfigProvider and
        // configProvider, in that order.
        ValueProvider provider2 = ((DelegatingProvider) provider).delegate;
        if (provider2 != null) {
            return new DelayedEventScheduler(this.loggingConfigProvider, this.netConfigProvider, (ScheduledExecutorService) provider2.get());
        }
        // Fails when the executor delegate has not been set.
        throw new IllegalStateException();
    }
}
