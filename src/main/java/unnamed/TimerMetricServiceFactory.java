/*
 * Builds a new TimerMetricService on each get(). A MetricComponentFactory is assembled from the
 * metrics config's five providers. The executor is resolved, the state provider is wrapped lazily,
 * and a TimerAggregator is built from the aggregator source's provider. The module provider is
 * passed on as the ntme provider.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class TimerMetricServiceFactory implements Provider2 {
  private final InjectProvider metricsConfig;
  private final InjectProvider executor;
  private final InjectProvider stateProvider;
  private final InjectProvider module;
  private final InjectProvider aggregatorSource;

  public TimerMetricServiceFactory(
      InjectProvider metricsConfig,
      InjectProvider executor,
      InjectProvider stateProvider,
      InjectProvider module,
      InjectProvider aggregatorSource) {
    this.metricsConfig = metricsConfig;
    this.executor = executor;
    this.stateProvider = stateProvider;
    this.module = module;
    this.aggregatorSource = aggregatorSource;
  }

  @Override
  public final Object get() {
    // metricsConfig must be a MetricComponentModules. Its provider fields are read directly rather
    // than through get().
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectProvider shutdownProvider = modules.shutdownProvider;
    InjectProvider limiterProvider = modules.limiterProvider;
    InjectProvider samplerProvider = modules.samplerProvider;
    InjectProvider configProvider = modules.configProvider;
    InjectProvider recorderProvider = modules.recorderProvider;
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    // The executor is resolved on each call but is not passed to the service, whose metric
    // component uses DirectExecutor.INSTANCE.
    Executor executorInstance = (Executor) this.executor.get();
    InjectProvider source = this.aggregatorSource;
    Lazy lazyState = ScopedProvider.lazy(this.stateProvider);
    // aggregatorSource must be a TimerAggregatorSource. Its provider field, not its get(), feeds
    // the new TimerAggregator.
    InjectProvider aggregatorProvider = ((TimerAggregatorSource) source).provider;
    TimerAggregator aggregator = new TimerAggregator(aggregatorProvider);
    // The module provider becomes the ntme provider and is not resolved here.
    InjectProvider ntmeProvider = this.module;
    return new TimerMetricService(metricComponentFactory, lazyState, ntmeProvider, aggregator);
  }
}
