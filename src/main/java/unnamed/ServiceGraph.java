package unnamed;

import android.app.Application;

/**
 * The application component: one per process, built by the application's component holder
 * (bueo) on first use. Its fields are the application-scoped bindings that
 * UnpluggedInjectedApplication.injectApplication() copies into the application.
 *
 * <p>A binding whose object has no implementation in the tree yet is a DelegatingProvider with no
 * delegate: reading it throws IllegalStateException, as an unset binding does. Binding one is
 * setting its delegate (or replacing the field's provider) in the constructor.
 */
public final class ServiceGraph {
  public final Application application;
  /** The module that holds the application context. */
  public final bufw applicationContextModule;
  /** This component; the injection reads the bindings through it. */
  public final ServiceGraph graph = this;
  public final ServiceGraphHolder graphHolder = new ServiceGraphHolder(this);

  public final InjectProvider deviceInfoProvider = new DelegatingProvider();
  /** Provides the application's ScheduledExecutorService. */
  public final InjectProvider applicationContext = new DelegatingProvider();
  /** Provides the AccountStore. */
  public final InjectProvider clockProvider2 = new DelegatingProvider();
  /** Provides the ContainerFactory. */
  public final InjectProvider containerFactoryProvider = new DelegatingProvider();
  /** Provides the IdentityProvider that configOwner hands out. */
  final InjectProvider identityProvider = new DelegatingProvider();
  public final InjectProvider configOwner = new IdentityProviderSupplier(identityProvider);
  public final InjectProvider traceManagerProvider = new DelegatingProvider();
  public final InjectProvider startupObserversProvider = new DelegatingProvider();
  public final InjectProvider lifecycleCallbacksProvider = new DelegatingProvider();
  public final InjectProvider clockProvider = new DelegatingProvider();
  public final InjectProvider logFlusherProvider = new DelegatingProvider();
  public final InjectProvider crashHandlersProvider = new DelegatingProvider();
  public final InjectProvider errorReporterProvider = new DelegatingProvider();
  public final InjectProvider primesProvider = new DelegatingProvider();
  public final InjectProvider memoryMonitorProvider = new DelegatingProvider();
  public final InjectProvider networkMonitorProvider = new DelegatingProvider();
  public final InjectProvider notificationChannelsProvider = new DelegatingProvider();
  public final InjectProvider startupTaskProvider = new DelegatingProvider();
  public final InjectProvider backgroundTasksProvider = new DelegatingProvider();
  public final InjectProvider prefetcherProvider = new DelegatingProvider();
  public final InjectProvider sessionManagerProvider = new DelegatingProvider();
  public final InjectProvider downloadManagerProvider = new DelegatingProvider();
  public final InjectProvider experimentsProvider = new DelegatingProvider();
  public final InjectProvider playbackMonitorProvider = new DelegatingProvider();
  public final InjectProvider startupListenerProvider = new DelegatingProvider();
  public final InjectProvider offlineSyncProvider = new DelegatingProvider();
  public final InjectProvider mediaSessionProvider = new DelegatingProvider();
  public final InjectProvider castManagerProvider = new DelegatingProvider();
  public final InjectProvider pushRegistrationProvider = new DelegatingProvider();
  public final InjectProvider accountStateMonitorProvider = new DelegatingProvider();
  public final InjectProvider cacheCleanerProvider = new DelegatingProvider();
  public final InjectProvider diskMonitorProvider = new DelegatingProvider();
  public final InjectProvider locationMonitorProvider = new DelegatingProvider();
  public final InjectProvider playerPreloaderProvider = new DelegatingProvider();
  public final InjectProvider imageLoaderProvider = new DelegatingProvider();
  public final InjectProvider screenTrackerProvider = new DelegatingProvider();
  public final InjectProvider themeManagerProvider = new DelegatingProvider();
  public final InjectProvider watchHistoryProvider = new DelegatingProvider();
  public final InjectProvider connectivityMonitorProvider = new DelegatingProvider();
  public final InjectProvider activityTrackerProvider = new DelegatingProvider();
  public final InjectProvider accountsProvider = new DelegatingProvider();
  public final InjectProvider dataSyncSchedulerProvider = new DelegatingProvider();
  public final InjectProvider appUpdateCheckerProvider = new DelegatingProvider();
  public final InjectProvider userAgentProvider = new DelegatingProvider();
  public final InjectProvider playbackPreferencesProvider = new DelegatingProvider();
  public final InjectProvider accountIdResolverProvider = new DelegatingProvider();
  public final InjectProvider eventLoggerProvider = new DelegatingProvider();
  public final InjectProvider accountIdCacheProvider = new DelegatingProvider();
  /** Provides the ClientConfig2. */
  public final InjectProvider clientConfigProvider = new DelegatingProvider();
  /** Provides the LocationInfoManager. */
  public final InjectProvider locationProviderProvider = new DelegatingProvider();
  /** Provides the ClientSettingsStore. */
  public final InjectProvider clientSettingsStoreProvider = new DelegatingProvider();
  /** Provides the HighlightStore that the lens views are injected with. */
  public final InjectProvider highlightStoreProvider = new DelegatingProvider();
  /** This component, as the views' injection (through WiuModule.appComponent) reaches it. */
  public final ServiceGraph singletonComponent = this;
  /** This component again, under the name the persistent nav bar's injection reads it by. */
  public final ServiceGraph component = this;
  /** Provides the SpanStore (the nav bar's state store). */
  public final InjectProvider spanStoreProvider = new DelegatingProvider();

  /** This component again, under the name the views' and fragments' injection reads it by. */
  public final ServiceGraph appGraph = this;
  /** Taken by TextCardStack and ActivityComponent2 as a SubjectHolder (unbound, as above). */
  public final InjectProvider subjectHolderProvider = new DelegatingProvider();
  /** The HighlightStore binding again, under the name some views' injection reads it by. */
  public final InjectProvider highlightProvider = highlightStoreProvider;
  /**
   * Provides the listener registry the views, fragments and ActivityComponent2 take (unbound, as
   * above).
   */
  public final InjectProvider listenerRegistryProvider = new DelegatingProvider();
  /** Provides the spoiler-mode handler the lens views take (unbound, as above). */
  public final InjectProvider spoilerModeHandlerProvider = new DelegatingProvider();
  /**
   * The playback icon map binding the nav bar, bell button and text card views read: callers cast
   * the provider itself to a HolderFactory3 (over a ProfileComponentProvider) and read its
   * provider. Those classes do not compile yet, so the binding is unbound here (a DelegatingProvider
   * with no delegate, as above) until it can be built as one.
   */
  public final InjectProvider profileHolderFactory = new DelegatingProvider();
  /** The same binding under the names other views' injection reads it by. */
  public final InjectProvider holderFactory = profileHolderFactory;
  public final InjectProvider deviceSettings = profileHolderFactory;
  /** This component again, as the watched-state overlay's injection reaches it. */
  public final ServiceGraph baseComponent = this;
  /**
   * The toggle converter binding: the watched-state overlay casts the provider itself to a
   * ToggleConverterWrapperFactoryProvider, which does not compile yet; unbound, as above.
   */
  public final InjectProvider toggleConverterFactoryProvider = new DelegatingProvider();
  /** Provides the AppComponents the injected view host takes (unbound, as above). */
  public final InjectProvider appComponentsProvider = new DelegatingProvider();

  public ServiceGraph(Application application) {
    this.application = application;
    this.applicationContextModule = new bufw(application);
  }
}
