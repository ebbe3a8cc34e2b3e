package unnamed;

import android.app.Application;

/**
 * The application component: one per process, built by the application's component holder
 * (ApplicationComponentManager) on first use. Its fields are the application-scoped bindings that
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

  /*
   * The bindings AppComponent (the application-scoped injection component) reads, in the order it
   * first reads them. Each is unbound, as above, unless its comment says otherwise; AppComponent
   * only hands the providers on, calls get(), or reads a DelegatingProvider's delegate.
   */
  /**
   * Provides the application context held by applicationContextModule (a bufy over it, as
   * BackgroundTransitionerProvider reads the context binding AppComponent hands it); set in the
   * constructor, after the module.
   */
  public final InjectProvider context;
  public final InjectProvider clock = new DelegatingProvider();
  public final InjectProvider backgroundExecutor = new DelegatingProvider();
  /**
   * The executor binding that AppComponent passes where ControllerProvider and
   * BackgroundTransitionerProvider take their Executor (unbound, as above).
   */
  public final InjectProvider applicationExecutor = new DelegatingProvider();
  public final InjectProvider scheduler = new DelegatingProvider();
  public final InjectProvider accountManager = new DelegatingProvider();
  public final InjectProvider featureFlags = new DelegatingProvider();
  /** Scoped: ObserverBundleProvider takes it as a ScopedProvider (unbound beneath, as above). */
  public final ScopedProvider lightweightExecutor =
      (ScopedProvider) ScopedProvider.provider(new DelegatingProvider());
  public final InjectProvider blockingExecutor = new DelegatingProvider();
  public final InjectProvider eventLogger = new DelegatingProvider();
  public final InjectProvider sharedSettings = new DelegatingProvider();
  public final InjectProvider networkClient = new DelegatingProvider();
  public final InjectProvider lifecycleObserver = new DelegatingProvider();
  public final InjectProvider memoryMonitor = new DelegatingProvider();
  public final InjectProvider configStore = new DelegatingProvider();
  public final InjectProvider crashReporter = new DelegatingProvider();
  public final InjectProvider userPreferences = new DelegatingProvider();
  public final InjectProvider batteryMonitor = new DelegatingProvider();
  public final InjectProvider experimentStore = new DelegatingProvider();
  public final InjectProvider handlerExecutor = new DelegatingProvider();
  public final InjectProvider audioManager = new DelegatingProvider();
  public final InjectProvider mainExecutor = new DelegatingProvider();
  public final InjectProvider connectivityMonitor = new DelegatingProvider();
  public final InjectProvider trackSelector = new DelegatingProvider();
  public final InjectProvider keyStore = new DelegatingProvider();
  public final InjectProvider playbackTracker = new DelegatingProvider();
  public final InjectProvider volumeController = new DelegatingProvider();
  public final InjectProvider queueGateway = new DelegatingProvider();
  public final InjectProvider renderersFactory = new DelegatingProvider();
  public final InjectProvider packageManager = new DelegatingProvider();
  public final InjectProvider mediaPlayerFactory = new DelegatingProvider();
  public final InjectProvider powerManager = new DelegatingProvider();
  public final InjectProvider cacheDirectory = new DelegatingProvider();
  public final InjectProvider eventDispatcher = new DelegatingProvider();
  public final InjectProvider resourceLoader = new DelegatingProvider();
  public final InjectProvider playbackAnalytics = new DelegatingProvider();
  public final InjectProvider rendererCapabilities = new DelegatingProvider();
  public final InjectProvider playbackStats = new DelegatingProvider();
  public final InjectProvider keyResolver = new DelegatingProvider();
  public final InjectProvider keyExchange = new DelegatingProvider();
  public final InjectProvider loadControl = new DelegatingProvider();
  public final InjectProvider restrictionFilter = new DelegatingProvider();
  public final InjectProvider requestQueue = new DelegatingProvider();
  public final InjectProvider sessionPreferences = new DelegatingProvider();
  public final InjectProvider httpOptions = new DelegatingProvider();
  public final InjectProvider qualityLogger = new DelegatingProvider();
  public final InjectProvider contentWarnings = new DelegatingProvider();
  public final InjectProvider notificationChannel = new DelegatingProvider();
  public final InjectProvider accessibilityObserver = new DelegatingProvider();
  public final InjectProvider mediaTelemetry = new DelegatingProvider();
  public final InjectProvider retryStrategy = new DelegatingProvider();
  public final InjectProvider seekPolicy = new DelegatingProvider();
  public final InjectProvider qualityValidator = new DelegatingProvider();
  /** Scoped: ObserverBundleProvider takes it as a ScopedProvider (unbound beneath, as above). */
  public final ScopedProvider volumePolicy =
      (ScopedProvider) ScopedProvider.provider(new DelegatingProvider());
  public final InjectProvider remoteConfig = new DelegatingProvider();
  public final InjectProvider uiAdapter = new DelegatingProvider();
  public final InjectProvider usageUploader = new DelegatingProvider();
  public final InjectProvider jobLauncher = new DelegatingProvider();
  public final InjectProvider castManager = new DelegatingProvider();
  public final InjectProvider rejectionHandler = new DelegatingProvider();
  public final InjectProvider rateBuffer = new DelegatingProvider();
  public final InjectProvider globalScheduler = new DelegatingProvider();
  public final InjectProvider clientConfig = new DelegatingProvider();
  public final InjectProvider routeController = new DelegatingProvider();
  public final InjectProvider navigationLinker = new DelegatingProvider();
  public final InjectProvider lazyLoader = new DelegatingProvider();
  public final InjectProvider notificationZone = new DelegatingProvider();
  public final InjectProvider audioFocus = new DelegatingProvider();
  public final InjectProvider defaultListeners = new DelegatingProvider();
  public final InjectProvider updateWatcher = new DelegatingProvider();
  public final InjectProvider resumeEngine = new DelegatingProvider();
  public final InjectProvider versionInfo = new DelegatingProvider();
  public final InjectProvider offlineAccess = new DelegatingProvider();
  public final InjectProvider offlinePolicy = new DelegatingProvider();
  public final InjectProvider contentResolver = new DelegatingProvider();
  public final InjectProvider uriResolver = new DelegatingProvider();
  public final InjectProvider playbackVerifier = new DelegatingProvider();
  public final InjectProvider readinessIndicator = new DelegatingProvider();
  public final InjectProvider rankingKeys = new DelegatingProvider();
  public final InjectProvider webBridge = new DelegatingProvider();
  public final InjectProvider mediaTransport = new DelegatingProvider();
  public final InjectProvider outputDevice = new DelegatingProvider();
  public final InjectProvider captionController = new DelegatingProvider();
  public final InjectProvider resolutionRules = new DelegatingProvider();
  public final InjectProvider networkHealth = new DelegatingProvider();
  public final InjectProvider recoveryHandler = new DelegatingProvider();
  public final InjectProvider regionLock = new DelegatingProvider();
  public final InjectProvider castInfo = new DelegatingProvider();
  public final InjectProvider uploadQueue = new DelegatingProvider();
  public final InjectProvider youthOptions = new DelegatingProvider();
  public final InjectProvider youthPolicy = new DelegatingProvider();
  public final InjectProvider broadcastChannel = new DelegatingProvider();
  public final InjectProvider linkWatcher = new DelegatingProvider();
  public final InjectProvider resumeNotifier = new DelegatingProvider();
  public final InjectProvider mainLooper = new DelegatingProvider();
  public final InjectProvider remoteCommands = new DelegatingProvider();
  public final InjectProvider cacheZone = new DelegatingProvider();
  public final InjectProvider playerSource = new DelegatingProvider();
  public final InjectProvider queueEditor = new DelegatingProvider();
  public final InjectProvider resumePolicy = new DelegatingProvider();
  public final InjectProvider videoValidator = new DelegatingProvider();
  public final InjectProvider videoWatcher = new DelegatingProvider();
  public final InjectProvider geoUtil = new DelegatingProvider();
  public final InjectProvider widgetBridge = new DelegatingProvider();
  public final InjectProvider themeHandler = new DelegatingProvider();
  public final InjectProvider nowPlayingAdapter = new DelegatingProvider();
  public final InjectProvider userExperience = new DelegatingProvider();
  public final InjectProvider videoExtras = new DelegatingProvider();
  public final InjectProvider uiZoom = new DelegatingProvider();
  public final InjectProvider orientationReader = new DelegatingProvider();
  public final InjectProvider widgetController = new DelegatingProvider();
  public final InjectProvider mediaCache = new DelegatingProvider();
  public final InjectProvider offlineEvents = new DelegatingProvider();
  public final InjectProvider diskInspector = new DelegatingProvider();
  public final InjectProvider telemetryEmitter = new DelegatingProvider();
  public final InjectProvider dataAccess = new DelegatingProvider();
  public final InjectProvider settingsKeys = new DelegatingProvider();
  public final InjectProvider routeTable = new DelegatingProvider();
  public final InjectProvider teaserEngine = new DelegatingProvider();
  public final InjectProvider trackStore = new DelegatingProvider();
  public final InjectProvider tabBridge = new DelegatingProvider();
  public final InjectProvider uiBanner = new DelegatingProvider();
  public final InjectProvider queueDispatcher = new DelegatingProvider();
  public final InjectProvider ruleMatcher = new DelegatingProvider();
  public final InjectProvider uiFormatter = new DelegatingProvider();
  public final InjectProvider timeTracker = new DelegatingProvider();
  public final InjectProvider widgetEvents = new DelegatingProvider();
  public final InjectProvider storageUsage = new DelegatingProvider();
  public final InjectProvider qualitySelector = new DelegatingProvider();
  public final InjectProvider qualityUpdater = new DelegatingProvider();
  public final InjectProvider qualityMonitor = new DelegatingProvider();
  public final InjectProvider trackGrouper = new DelegatingProvider();
  public final InjectProvider qualityObserver = new DelegatingProvider();
  public final InjectProvider qualityPolicy = new DelegatingProvider();
  public final InjectProvider keyJournal = new DelegatingProvider();
  public final InjectProvider usageLimiter = new DelegatingProvider();
  public final InjectProvider queueUpdater = new DelegatingProvider();
  public final InjectProvider mediaHandler = new DelegatingProvider();
  public final InjectProvider usageStats = new DelegatingProvider();
  public final InjectProvider trackNormalizer = new DelegatingProvider();
  public final InjectProvider trackOrderer = new DelegatingProvider();
  public final InjectProvider pageGateway = new DelegatingProvider();
  public final InjectProvider qualityWatcher = new DelegatingProvider();
  public final InjectProvider usageValidator = new DelegatingProvider();
  public final InjectProvider ratingAdapter = new DelegatingProvider();

  /*
   * The bindings ActivityBindings reads. The root graph and the two modules are objects the tree
   * creates; the rest are unbound, as above.
   */
  /** The root graph of application-wide bindings. */
  public final RootGraph root = new RootGraph();
  public final InjectProvider sharedContext = new DelegatingProvider();
  public final InjectProvider requestExecutor = new DelegatingProvider();
  public final InjectProvider bindingZone = new DelegatingProvider();
  public final InjectProvider bindingHost = new DelegatingProvider();
  public final InjectProvider bindingCallback = new DelegatingProvider();
  public final InjectProvider queryExecutor = new DelegatingProvider();
  public final InjectProvider errorKeeper = new DelegatingProvider();
  public final InjectProvider viewState = new DelegatingProvider();
  public final InjectProvider requestJournal = new DelegatingProvider();
  public final InjectProvider mediaQueue = new DelegatingProvider();
  public final InjectProvider inputQueue = new DelegatingProvider();
  public final InjectProvider injector = new DelegatingProvider();
  public final InjectProvider deviceState = new DelegatingProvider();
  public final InjectProvider clientOptions = new DelegatingProvider();
  public final InjectProvider activeAccount = new DelegatingProvider();
  public final InjectProvider windowManager = new DelegatingProvider();
  public final InjectProvider videoFormats = new DelegatingProvider();
  public final InjectProvider uiThread = new DelegatingProvider();
  /** The offline transfer module. */
  public final TransferModule transferModule = new TransferModule();
  public final InjectProvider settingsStore = new DelegatingProvider();
  /** The renderer module. */
  public final RendererModule rendererModule = new RendererModule();
  public final InjectProvider queueWorker = new DelegatingProvider();
  public final InjectProvider queueSink = new DelegatingProvider();
  public final InjectProvider queueQuota = new DelegatingProvider();
  public final InjectProvider queueLimiter = new DelegatingProvider();
  public final InjectProvider queryGate = new DelegatingProvider();
  public final InjectProvider playbackZone = new DelegatingProvider();
  public final InjectProvider offlineCache = new DelegatingProvider();
  public final InjectProvider mediaRouter = new DelegatingProvider();
  public final InjectProvider keyRegistry = new DelegatingProvider();
  public final InjectProvider jsonParser = new DelegatingProvider();
  public final InjectProvider jobExecutor = new DelegatingProvider();
  public final InjectProvider inputTracker = new DelegatingProvider();
  public final InjectProvider inputPipeline = new DelegatingProvider();
  public final InjectProvider inputLoader = new DelegatingProvider();
  public final InjectProvider inputGate = new DelegatingProvider();
  public final InjectProvider identityStore = new DelegatingProvider();
  public final InjectProvider httpInterceptor = new DelegatingProvider();
  public final InjectProvider hostResolver = new DelegatingProvider();
  public final InjectProvider hostOptions = new DelegatingProvider();
  public final InjectProvider handlerRegistry = new DelegatingProvider();
  public final InjectProvider graphMetrics = new DelegatingProvider();
  public final InjectProvider gestureZone = new DelegatingProvider();
  public final InjectProvider eventEmitter = new DelegatingProvider();
  public final InjectProvider errorObserver = new DelegatingProvider();
  public final InjectProvider errorCollector = new DelegatingProvider();
  public final InjectProvider displayKeeper = new DelegatingProvider();
  public final InjectProvider dispatcherSource = new DelegatingProvider();
  public final InjectProvider clientRegistry = new DelegatingProvider();
  public final InjectProvider appOptions = new DelegatingProvider();
  public final InjectProvider accountWatcher = new DelegatingProvider();
  public final InjectProvider accountNotifier = new DelegatingProvider();

  public ServiceGraph(Application application) {
    this.application = application;
    this.applicationContextModule = new bufw(application);
    this.context = new bufy(this.applicationContextModule);
  }

  /** This component again, as the player overlay views' injection (InjectedOverlayView) reaches it. */
  public final ServiceGraph parent = this;
  /**
   * The interaction-logging binding the player overlay views read: InjectedOverlayView casts the
   * provider itself to a ConfigProvider4 and reads its config source (a
   * ScreenInteractionLoggingController). Unbound, as above.
   */
  public final InjectProvider configProvider = new DelegatingProvider();

  /** This component again, as the toolbar's injection (UnpluggedToolbarBase) reaches it through appComponent.appComponent. */
  public final ServiceGraph appComponent = this;
  /** Provides the toolbar presenter (ToolbarDependencies) the toolbar is injected with (unbound, as above). */
  public final InjectProvider nodeLock = new DelegatingProvider();
  /** Provides the LocationCard the toolbar is injected with (unbound, as above). */
  public final InjectProvider locationCardProvider = new DelegatingProvider();
  /** The AccountController binding the toolbar reads through its delegate (unbound, as above). */
  public final InjectProvider accountDelegate = new DelegatingProvider();

  /** This component again, as the highlight views' injection reaches it through appComponent.inner. */
  public final ServiceGraph inner = this;
  /** Provides the PlayerModeState the highlight button is injected with (unbound, as above). */
  public final InjectProvider modeProvider = new DelegatingProvider();
  /**
   * The interaction-logger binding ButtonGroupSelectorBase reads: it casts the provider itself to
   * an InteractionHolder (over an OptionalHolder2 of an InteractionLoggerSource) and reads its
   * holder. Unbound, as above, until it can be built as one.
   */
  public final InjectProvider reportJoin = new DelegatingProvider();
}
