/*
 * Sets up timer metrics while it is constructed. It creates a metric component that runs on
 * DirectExecutor.INSTANCE with the ntme provider. It then hands a lambda carrying the aggregator
 * and state provider to BackgroundRunner. Shutdown does nothing.
 */
package unnamed;

import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricServiceImpl$$ExternalSyntheticLambda4;

import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;
import dagger.Lazy;

final class TimerMetricService extends ServiceBase implements ShutdownListener {

  public TimerMetricService(
      MetricComponentFactory metricComponentFactory,
      Lazy stateProvider,
      Provider ntmeProvider,
      TimerAggregator aggregator) {
    new ConcurrentHashMap<>();
    metricComponentFactory.create(DirectExecutor.INSTANCE, stateProvider, ntmeProvider);
    // The aggregator and state provider are captured by the lambda, so the background work uses
    // the same lazy state as the component.
    BackgroundRunner.runInBackground(
        new TimerMetricServiceImpl$$ExternalSyntheticLambda4(aggregator, stateProvider));
  }

  @Override
  public final void onShutdown() {}
}
