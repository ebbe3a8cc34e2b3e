package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new PackageStatsScheduler on every get(), with a fresh metric component factory and a
 * fresh LastSendStore.
 */
public final class PackageStatsSchedulerProvider implements Provider2 {
  private final InjectableProvider metricsConfig;
  private final InjectableProvider context;
  private final InjectableProvider registry;
  private final InjectableProvider executor;
  private final InjectableProvider lazyState;
  private final InjectableProvider timerModule;
  private final InjectableProvider client;

  public PackageStatsSchedulerProvider(
      InjectableProvider metricsConfig,
      InjectableProvider context,
      InjectableProvider registry,
      InjectableProvider executor,
      InjectableProvider lazyState,
      InjectableProvider timerModule,
      InjectableProvider client) {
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
    // Providers are cast to concrete module types and their fields read directly, so any other
    // provider type fails with ClassCastException.
    MetricComponentModules modules = (MetricComponentModules) this.metricsConfig;
    InjectableProvider shutdownProvider = modules.shutdownProvider;
    InjectableProvider limiterProvider = modules.limiterProvider;
    InjectableProvider samplerProvider = modules.samplerProvider;
    InjectableProvider configProvider = modules.configProvider;
    InjectableProvider recorderProvider = modules.recorderProvider;
    MetricComponentFactory metricComponentFactory =
        new MetricComponentFactory(
            recorderProvider, configProvider, samplerProvider, limiterProvider, shutdownProvider);
    Context appContext = ((ApplicationModule) this.context).module.context;
    AppLifecycle lifecycle = (AppLifecycle) this.registry.get();
    Executor executorInstance = (Executor) this.executor.get();
    TimerModule module = (TimerModule) this.timerModule;
    // LastSendStore takes its context from the timer module, not from the context provider used
    // for the scheduler.
    Context storeContext = ((ApplicationModule) module.contextProvider).module.context;
    InjectableProvider clockProvider = module.clockProvider;
    // State is passed on as a Lazy; the scheduler and its task call get() on it when a capture
    // runs.
    Lazy stateProvider = LazyProviders.of(this.lazyState);
    // The clock is resolved once here and shared by every read and write of the send time.
    Clock2 clock = (Clock2) clockProvider.get();
    InjectableProvider preferencesProvider = module.preferencesProvider;
    LastSendStore lastSendStore = new LastSendStore(storeContext, clock, preferencesProvider);
    InjectableProvider storageStatsFetcher = this.client;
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
