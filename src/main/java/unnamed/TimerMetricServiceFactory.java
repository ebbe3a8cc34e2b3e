package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new TimerMetricService on each get(), passing the module provider on as the ntme
 * provider.
 */
public final class TimerMetricServiceFactory implements Provider2 {
  private final InjectableProvider metricsConfig;
  private final InjectableProvider executor;
  private final InjectableProvider stateProvider;
  private final InjectableProvider module;
  private final InjectableProvider aggregatorSource;

  public TimerMetricServiceFactory(
      InjectableProvider metricsConfig,
      InjectableProvider executor,
      InjectableProvider stateProvider,
      InjectableProvider module,
      InjectableProvider aggregatorSource) {
    this.metricsConfig = metricsConfig;
    this.executor = executor;
    this.stateProvider = stateProvider;
    this.module = module;
    this.aggregatorSource = aggregatorSource;
  }

  @Override
  public final Object get() {
    // metricsConfig must be a MetricComponentModules; any other provider type fails with
    // ClassCastException.
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectableProvider shutdownProvider = modules.shutdownProvider;
    InjectableProvider limiterProvider = modules.limiterProvider;
    InjectableProvider samplerProvider = modules.samplerProvider;
    InjectableProvider configProvider = modules.configProvider;
    InjectableProvider recorderProvider = modules.recorderProvider;
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    Executor executorInstance = (Executor) this.executor.get();
    InjectableProvider source = this.aggregatorSource;
    Lazy lazyState = LazyProviders.of(this.stateProvider);
    // aggregatorSource must be a TimerAggregatorSource; its inner provider seeds a new
    // TimerAggregator on every call.
    InjectableProvider aggregatorProvider = ((TimerAggregatorSource) source).provider;
    TimerAggregator aggregator = new TimerAggregator(aggregatorProvider);
    InjectableProvider ntmeProvider = this.module;
    return new TimerMetricService(metricComponentFactory, lazyState, ntmeProvider, aggregator);
  }
}
