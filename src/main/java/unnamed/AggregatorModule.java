/*
 * Builds two metric components from the same factory while constructing. The first is built at
 * once with the background executor and the base extractor provider. The second is built through
 * BackgroundRunner with the ntme provider. Shutdown does nothing.
 */
package unnamed;

import javax.inject.Provider;
import dagger.Lazy;

final class AggregatorModule extends ServiceBase implements ShutdownListener {

  public AggregatorModule(
      MetricComponentFactory metricComponentFactory,
      TaskExecutor backgroundExecutor,
      Lazy stateProvider,
      Provider baseExtractorProvider,
      Provider ntmeProvider) {
    metricComponentFactory.create(backgroundExecutor, stateProvider, baseExtractorProvider);
    BackgroundRunner.runInBackground(
        () -> metricComponentFactory.create(backgroundExecutor, stateProvider, ntmeProvider));
  }

  @Override
  public final void onShutdown() {
  }
}
