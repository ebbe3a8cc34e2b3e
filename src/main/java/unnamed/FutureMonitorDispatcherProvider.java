package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Builds a new FutureMonitorDispatcher on each get(). The providers must yield a TimeSource and a
 * ListeningScheduledExecutorService.
 */
public final class FutureMonitorDispatcherProvider implements Provider2 {
    public final InjectProvider clockProvider;
    public final InjectProvider executorProvider;

    public FutureMonitorDispatcherProvider(InjectProvider clockProvider, InjectProvider executorProvider) {
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new FutureMonitorDispatcher((TimeSource) this.clockProvider.get(), (ListeningScheduledExecutorService) this.executorProvider.get());
    }
}
