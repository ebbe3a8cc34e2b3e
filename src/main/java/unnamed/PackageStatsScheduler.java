/*
 * Arranges one package-storage capture for the next time the app goes to the background.
 * onBackground removes this observer from the lifecycle tracker and submits a PackageStatsTask on
 * the executor. That task reads the context, state provider, last-send store and metric component
 * held here. onShutdown adds the observer back. CAPTURE_INTERVAL_MS is the minimum gap the task
 * enforces between sends.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import dagger.Lazy;

/** Receives a callback at app background time to capture total package size. */
final class PackageStatsScheduler extends CaptureBase implements LifecycleObserver, ShutdownListener {
  public final MetricComponent metricController;
  public final Context context;
  public final Lazy stateProvider;
  public final LastSendStore lastSendStore;
  private final Executor executor;
  private final AppLifecycle lifecycle;

  public PackageStatsScheduler(
      MetricComponentFactory metricComponentFactory,
      Context context,
      AppLifecycle lifecycle,
      Executor executor,
      Lazy stateProvider,
      LastSendStore lastSendStore,
      Provider storageStatsFetcher) {
    // The metric component is bound to the same executor that runs the capture task and to the
    // storage stats fetcher provider.
    metricController =
        metricComponentFactory.create(executor, stateProvider, storageStatsFetcher);
    this.executor = executor;
    this.context = context;
    this.stateProvider = stateProvider;
    this.lastSendStore = lastSendStore;
    this.lifecycle = lifecycle;
  }

  @Override
  public final void onForeground(MeasurementEventName traceName) {
    // no op.
  }

  @Override
  public final void onBackground(MeasurementEventName traceName) {
    // The observer is removed before the task is submitted, so further background events start no
    // more captures until onShutdown re-adds it.
    lifecycle.tracker.observers.remove(this);
    PackageStatsTask task = new PackageStatsTask(this);
    Futures.submitAsync(task, executor);
  }

  @Override
  public final void onShutdown() {
    lifecycle.tracker.observers.add(this);
  }

  /**
   * Twelve hours is 43,200,000 ms. The task compares this against the time stored by
   * LastSendStore.
   */
  public static final long CAPTURE_INTERVAL_MS = TimeUnit.HOURS.toMillis(12);
}
