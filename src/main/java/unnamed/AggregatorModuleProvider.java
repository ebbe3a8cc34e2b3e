package unnamed;

/**
 * Builds a new AggregatorModule on each get(), each with its own MetricComponentFactory.
 */
public final class AggregatorModuleProvider implements Provider2 {
  private final InjectableProvider metricsConfig;
  private final InjectableProvider taskExecutorProvider;
  private final InjectableProvider stateProvider;
  private final InjectableProvider baseExtractorProvider;
  private final InjectableProvider ntmeProvider;

  public AggregatorModuleProvider(
      InjectableProvider metricsConfig,
      InjectableProvider taskExecutorProvider,
      InjectableProvider stateProvider,
      InjectableProvider baseExtractorProvider,
      InjectableProvider ntmeProvider) {
    this.metricsConfig = metricsConfig;
    this.taskExecutorProvider = taskExecutorProvider;
    this.stateProvider = stateProvider;
    this.baseExtractorProvider = baseExtractorProvider;
    this.ntmeProvider = ntmeProvider;
  }

  @Override
  public final Object get() {
    // metricsConfig must be a MetricComponentModules. The factory takes its five providers in
    // recorder, config, sampler, limiter, shutdown order.
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectableProvider shutdownProvider = modules.shutdownProvider;
    InjectableProvider limiterProvider = modules.limiterProvider;
    InjectableProvider samplerProvider = modules.samplerProvider;
    InjectableProvider configProvider = modules.configProvider;
    InjectableProvider recorderProvider = modules.recorderProvider;
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    // The task executor is resolved eagerly, while the state provider is only wrapped as a Lazy.
    TaskExecutor taskExecutor = (TaskExecutor) this.taskExecutorProvider.get();
    Lazy lazyState = LazyProviders.of(this.stateProvider);
    InjectableProvider baseExtractors = this.baseExtractorProvider;
    InjectableProvider ntmes = this.ntmeProvider;
    return new AggregatorModule(
        metricComponentFactory, taskExecutor, lazyState, baseExtractors, ntmes);
  }
}
