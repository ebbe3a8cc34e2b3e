package unnamed;

public final class ParallelWorkerFuturesProvider implements bugp {
  public final bugu dependenciesProvider;
  public final bugu workersProvider;
  public final bugu fallbackProvider;

  public ParallelWorkerFuturesProvider(bugu dependencies, bugu workers, bugu fallback) {
    this.dependenciesProvider = dependencies;
    this.workersProvider = workers;
    this.fallbackProvider = fallback;
  }

  /**
   * Each call builds a new FutureMonitorDispatcher from the current clock and executor. The
   * workers and fallback providers are passed on unresolved.
   */
  @Override
  public final Object get() {
    // The cast requires a FutureMonitorDispatcherProvider; any other bugu throws
    // ClassCastException here.
    FutureMonitorDispatcherProvider dependencies = (FutureMonitorDispatcherProvider) this.dependenciesProvider;
    Object clock = dependencies.clockProvider.get();
    Object executor = dependencies.executorProvider.get();
    FutureMonitorDispatcher monitor = new FutureMonitorDispatcher((Clock3) clock, (bbig) executor);
    return new ParallelWorkerFutures(monitor, this.workersProvider, this.fallbackProvider);
  }
}
