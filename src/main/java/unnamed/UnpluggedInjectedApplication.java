/*
 * Application class that owns one ApplicationComponentManager built around an ApplicationHolder of
 * itself and returns it from both componentHolder() and cN(). injectApplication copies bindings
 * from the application ServiceGraph into the application's fields after casting this to
 * UnpluggedTikTokRoot_Application. Some fields receive the provider itself, some a
 * ScopedProvider.lazy wrapper, and some the result of get(), so those objects are created during
 * injection. Three reads go through DelegatingProvider delegates and throw IllegalStateException
 * when one is null.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedTikTokRoot_Application;

import java.util.concurrent.ScheduledExecutorService;

public class UnpluggedInjectedApplication extends BaseUnpluggedApplication {
  /**
   * Set to true before any injection work, so a later call returns at once even if an earlier call
   * threw partway through.
   */
  private boolean initialized = false;
  /**
   * Built during field initialisation and wraps this; the same manager is returned for the whole
   * life of the application.
   */
  private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ApplicationHolder(this));

  @Override
  public final ApplicationComponentManager componentHolder() {
    return this.componentHolder;
  }

  @Override
  public final bugi cN() {
    return this.componentHolder;
  }

  /** Copies the application-scoped bindings into the application's injected fields once. */
  @Override
  public final void injectApplication() {
    if (!this.initialized) {
      this.initialized = true;
      Object component = this.componentHolder().ct();
      UnpluggedTikTokRoot_Application application = (UnpluggedTikTokRoot_Application) this;
      // The bindings are read two levels down, from graphHolder.component and then its graph.
      ServiceGraph graphComponent = ((ServiceGraph) component).graphHolder.component;
      ServiceGraph graph = graphComponent.graph;
      // traceManager, clock, errorReporter, deviceInfo, connectivityMonitor and activityTracker
      // are fetched with get() here, so those objects exist once injection finishes.
      application.traceManager = (TraceManager) graph.traceManagerProvider.get();
      application.startupObservers = graph.startupObserversProvider;
      application.lifecycleCallbacks = graph.lifecycleCallbacksProvider;
      application.clock = (TimeSource) graph.clockProvider.get();
      // Because logFlusher is a lazy, FlushTask creates the flusher only when it first runs.
      application.logFlusher = ScopedProvider.lazy(graph.logFlusherProvider);
      application.crashHandlers = graph.crashHandlersProvider;
      application.errorReporter = (ErrorReporter) graph.errorReporterProvider.get();
      application.primes = graph.primesProvider;
      application.memoryMonitor = graph.memoryMonitorProvider;
      application.networkMonitor = graph.networkMonitorProvider;
      application.notificationChannels = ScopedProvider.lazy(graph.notificationChannelsProvider);
      // The provider itself is stored; each init task calls get() on it when its stage runs.
      application.startupTask = graph.startupTaskProvider;
      application.backgroundTasks = graph.backgroundTasksProvider;
      application.prefetcher = ScopedProvider.lazy(graph.prefetcherProvider);
      application.sessionManager = graph.sessionManagerProvider;
      application.downloadManager = graph.downloadManagerProvider;
      application.deviceInfo = (DeviceInfo) graph.deviceInfoProvider.get();
      application.experiments = graph.experimentsProvider;
      InjectProvider scheduledExecutorProvider = ((DelegatingProvider) graph.applicationContext).delegate;
      // If this throws, the fields assigned above are kept and initialized is already true.
      if (scheduledExecutorProvider == null) {
        throw new IllegalStateException();
      }
      application.scheduledExecutor = (ScheduledExecutorService) scheduledExecutorProvider.get();
      application.playbackMonitor = ScopedProvider.lazy(graph.playbackMonitorProvider);
      StartupListener startupListener = (StartupListener) graph.startupListenerProvider.get();
      application.offlineSync = graph.offlineSyncProvider;
      application.mediaSession = graph.mediaSessionProvider;
      application.castManager = graph.castManagerProvider;
      application.pushRegistration = graph.pushRegistrationProvider;
      application.accountStateMonitor = graph.accountStateMonitorProvider;
      application.cacheCleaner = graph.cacheCleanerProvider;
      application.diskMonitor = graph.diskMonitorProvider;
      application.locationMonitor = graph.locationMonitorProvider;
      application.playerPreloader = graph.playerPreloaderProvider;
      application.imageLoader = graph.imageLoaderProvider;
      application.screenTracker = graph.screenTrackerProvider;
      application.themeManager = graph.themeManagerProvider;
      application.watchHistory = graph.watchHistoryProvider;
      application.connectivityMonitor = (NetworkStatus) graph.connectivityMonitorProvider.get();
      application.activityTracker = (StateTracker) graph.activityTrackerProvider.get();
      application.accounts = graph.accountsProvider;
      application.dataSyncScheduler = graph.dataSyncSchedulerProvider;
      application.appUpdateChecker = graph.appUpdateCheckerProvider;
      // containerFactory is read through graphComponent rather than through graph like its
      // neighbours.
      application.containerFactory = graphComponent.containerFactoryProvider;
      application.userAgent = graph.userAgentProvider;
      // The delegate of the same clockProvider2 provider that AccountComponent3 passes to
      // IdentityResolverFactory and SettingsFactory is cast to AccountStore here.
      InjectProvider accountStoreProvider = ((DelegatingProvider) graph.clockProvider2).delegate;
      if (accountStoreProvider == null) {
        throw new IllegalStateException();
      }
      application.accountStore = (AccountStore) accountStoreProvider.get();
      application.playbackPreferences = graph.playbackPreferencesProvider;
      // configOwner is stored as the identity provider supplier; AccountIdResolveTask casts a
      // field of this name to IdentityProviderSupplier and reads its wrapperProvider delegate.
      application.identityProviderSupplier = graph.configOwner;
      // accountIdResolver and accountIdCache are stored as providers; AccountIdResolveTask and
      // AccountSelectionListener read their DelegatingProvider delegates from fields of these
      // names.
      application.accountIdResolver = graph.accountIdResolverProvider;
      application.eventLogger = graph.eventLoggerProvider;
      application.accountIdCache = graph.accountIdCacheProvider;
    }
  }
}
