/*
 * Builds a new ParallelWorkerFutures on each get. It gets a fresh FutureMonitorDispatcher made
 * from the clock and executor of the FutureMonitorDispatcherProvider in dependenciesProvider. The
 * workers and fallback providers are passed on unresolved.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ParallelWorkerFuturesProvider implements Provider2 {
  public final InjectProvider dependenciesProvider;
  public final InjectProvider workersProvider;
  public final InjectProvider fallbackProvider;

  public ParallelWorkerFuturesProvider(InjectProvider dependencies, InjectProvider workers, InjectProvider fallback) {
    this.dependenciesProvider = dependencies;
    this.workersProvider = workers;
    this.fallbackProvider = fallback;
  }

  @Override
  public final Object get() {
    // dependenciesProvider must be a FutureMonitorDispatcherProvider whose clock is a TimeSource
    // and whose executor is a ListeningScheduledExecutorService, or the casts fail.
    FutureMonitorDispatcherProvider dependencies = (FutureMonitorDispatcherProvider) this.dependenciesProvider;
    Object clock = dependencies.clockProvider.get();
    Object executor = dependencies.executorProvider.get();
    FutureMonitorDispatcher monitor = new FutureMonitorDispatcher((TimeSource) clock, (ListeningScheduledExecutorService) executor);
    return new ParallelWorkerFutures(monitor, this.workersProvider, this.fallbackProvider);
  }
}
