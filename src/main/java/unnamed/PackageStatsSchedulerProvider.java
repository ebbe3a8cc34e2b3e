/*
 * Builds a new PackageStatsScheduler on each get(). A MetricComponentFactory is made from the
 * metrics config's five providers. The app context, lifecycle and executor are resolved, and a
 * LastSendStore is assembled from the timer module's context, clock and preferences providers. The
 * state provider is wrapped lazily and the client provider is passed through unresolved.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PackageStatsSchedulerProvider implements Provider2 {
  private final InjectProvider metricsConfig;
  private final InjectProvider context;
  private final InjectProvider registry;
  private final InjectProvider executor;
  private final InjectProvider lazyState;
  private final InjectProvider timerModule;
  private final InjectProvider client;

  public PackageStatsSchedulerProvider(
      InjectProvider metricsConfig,
      InjectProvider context,
      InjectProvider registry,
      InjectProvider executor,
      InjectProvider lazyState,
      InjectProvider timerModule,
      InjectProvider client) {
    this.metricsConfig = metricsConfig;
    this.context = context;
    this.registry = registry;
    this.executor = executor;
    this.lazyState = lazyState;
    this.timerModule = timerModule;
    this.client = client;
  }

  @Override
  public final Object get() {
    // metricsConfig must be a MetricComponentModules. Its provider fields are read directly, not
    // through get().
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectProvider shutdownProvider = modules.shutdownProvider;
    InjectProvider limiterProvider = modules.limiterProvider;
    InjectProvider samplerProvider = modules.samplerProvider;
    InjectProvider configProvider = modules.configProvider;
    InjectProvider recorderProvider = modules.recorderProvider;
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    // context must be a bufy or this cast throws. Its nested field supplies the Context handed to
    // the scheduler.
    Context appContext = ((bufy) this.context).a.a;
    AppLifecycle lifecycle = (AppLifecycle) this.registry.get();
    Executor executorInstance = (Executor) this.executor.get();
    // timerModule must be a TimerModule. Its contextProvider, clockProvider and
    // preferencesProvider fields are all read below.
    TimerModule module = (TimerModule) this.timerModule;
    Context storeContext = ((bufy) module.contextProvider).a.a;
    InjectProvider clockProvider = module.clockProvider;
    Lazy stateProvider = ScopedProvider.lazy(this.lazyState);
    // The clock is resolved once per get() and kept by the LastSendStore. The preferences provider
    // is handed over unresolved and is only called when the store is read or written.
    Clock2 clock = (Clock2) clockProvider.get();
    InjectProvider preferencesProvider = module.preferencesProvider;
    LastSendStore lastSendStore = new LastSendStore(storeContext, clock, preferencesProvider);
    InjectProvider storageStatsFetcher = this.client;
    // The client provider becomes the storageStatsFetcher that the scheduler passes into its
    // metric component.
    return new PackageStatsScheduler(
        metricComponentFactory,
        appContext,
        lifecycle,
        executorInstance,
        stateProvider,
        lastSendStore,
        storageStatsFetcher);
  }
}
