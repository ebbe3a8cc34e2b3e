/*
 * Builds a new AggregatorModule on each get(). It assembles a MetricComponentFactory from the five
 * providers held by the metrics config. It resolves the task executor straight away and wraps the
 * state provider lazily. The two extractor providers are passed on without being called, so they
 * are resolved only when the module's metric components ask for them.
 */
package unnamed;

import dagger.Lazy;

public final class AggregatorModuleProvider implements Provider2 {
  private final InjectProvider metricsConfig;
  private final InjectProvider taskExecutorProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider baseExtractorProvider;
  private final InjectProvider ntmeProvider;

  public AggregatorModuleProvider(
      InjectProvider metricsConfig,
      InjectProvider taskExecutorProvider,
      InjectProvider stateProvider,
      InjectProvider baseExtractorProvider,
      InjectProvider ntmeProvider) {
    this.metricsConfig = metricsConfig;
    this.taskExecutorProvider = taskExecutorProvider;
    this.stateProvider = stateProvider;
    this.baseExtractorProvider = baseExtractorProvider;
    this.ntmeProvider = ntmeProvider;
  }

  @Override
  public final Object get() {
    // metricsConfig must be a MetricComponentModules or this cast throws ClassCastException. Its
    // fields are read directly, not through get().
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectProvider shutdownProvider = modules.shutdownProvider;
    InjectProvider limiterProvider = modules.limiterProvider;
    InjectProvider samplerProvider = modules.samplerProvider;
    InjectProvider configProvider = modules.configProvider;
    InjectProvider recorderProvider = modules.recorderProvider;
    // The factory is passed the recorder, config, sampler, limiter and shutdown providers in that
    // order. The same order is used by the other providers in this package that build a
    // MetricComponentFactory.
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    // The executor is resolved on each get() and must be a TaskExecutor. The state provider, by
    // contrast, is only wrapped in a Lazy here and is not resolved yet.
    TaskExecutor taskExecutor = (TaskExecutor) this.taskExecutorProvider.get();
    Lazy lazyState = ScopedProvider.lazy(this.stateProvider);
    InjectProvider baseExtractors = this.baseExtractorProvider;
    InjectProvider ntmes = this.ntmeProvider;
    return new AggregatorModule(
        metricComponentFactory, taskExecutor, lazyState, baseExtractors, ntmes);
  }
}
