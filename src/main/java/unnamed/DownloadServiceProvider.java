/*
 * Assembles a complete DownloadService each time get() runs. It reads every dependency from the
 * injected providers and copies them into a DownloadServiceBuilder, starting a traced startup task
 * when a secondary source is present. It then fills a ComponentBuilder with context, executor,
 * source, config and transport modules and builds bindings from them. Those bindings produce the
 * cleanup, sync, verification and migration tasks that feed a DownloadCoordinator. The
 * coordinator, store, wrapped executor and builder settings go into the returned DownloadService.
 * All bindings are created inside get(), so each call builds its own graph.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

/**
 * Holds seventeen providers passed at construction; none is read until get() runs.
 */
public final class DownloadServiceProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider configProvider;
  private final InjectProvider sessionsProvider;
  private final InjectProvider requestProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider tasksProvider;
  private final InjectProvider supplierProvider;
  private final InjectProvider primarySourceProvider;
  private final InjectProvider secondarySourceProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider metricsProvider;
  private final InjectProvider tagProvider;
  private final InjectProvider storageProvider;
  private final InjectProvider networkProvider;
  private final InjectProvider pathProvider;

  public DownloadServiceProvider(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider sessionsProvider, InjectProvider requestProvider, InjectProvider clockProvider, InjectProvider schedulerProvider, InjectProvider tasksProvider, InjectProvider supplierProvider, InjectProvider primarySourceProvider, InjectProvider secondarySourceProvider, InjectProvider executorProvider, InjectProvider loggerProvider, InjectProvider metricsProvider, InjectProvider tagProvider, InjectProvider storageProvider, InjectProvider networkProvider, InjectProvider pathProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sessionsProvider = sessionsProvider;
    this.requestProvider = requestProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.tasksProvider = tasksProvider;
    this.supplierProvider = supplierProvider;
    this.primarySourceProvider = primarySourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.metricsProvider = metricsProvider;
    this.tagProvider = tagProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public final Object get() {
    // Reads the context straight from the factory's module instead of calling get().
    // contextProvider must be an AppContextFactory, or the cast throws ClassCastException.
    Context context = ((AppContextFactory) contextProvider).module.context;
    // The config provider must be a DelegatingProvider whose delegate is assigned. A null delegate
    // means it is not wired yet, and get() stops with IllegalStateException.
    InjectProvider configDelegate = ((DelegatingProvider) configProvider).delegate;
    if (configDelegate == null) {
      throw new IllegalStateException();
    }
    // The delegate's value serves as the executor service for the whole client, despite the
    // variable name.
    ListeningExecutorService config = (ListeningExecutorService) configDelegate.get();
    ImmutableList sessions = (ImmutableList) sessionsProvider.get();
    // The request component is built directly from the factory's two inner providers rather than
    // through the factory's own get().
    RequestComponentFactory requestVar = (RequestComponentFactory) requestProvider;
    InjectProvider secondProvider = requestVar.secondProvider;
    InjectProvider firstProvider = requestVar.firstProvider;
    RequestComponent request = new RequestComponent(firstProvider, secondProvider);
    TimeSource clock = (TimeSource) clockProvider.get();
    Scheduler scheduler = (Scheduler) schedulerProvider.get();
    // Objects.requireNonNull makes a null from the wrapped provider fail here with
    // NullPointerException, and the value is then held as a present reference. The same pattern
    // repeats for the store backend, logger, storage and network.
    Object obj = ((ProviderWrapper) tasksProvider).provider.get();
    PresentRef importanceTasks = new PresentRef(Objects.requireNonNull(obj));
    Supplier supplier = (Supplier) supplierProvider.get();
    // Optional values are read from the holder's value field rather than through get(), so each
    // may be absent.
    OptionalRef primarySource = (OptionalRef) ((OptionalHolder2) primarySourceProvider).value;
    OptionalRef secondarySource = (OptionalRef) ((OptionalHolder2) secondarySourceProvider).value;
    Object obj1 = ((ProviderWrapper) executorProvider).provider.get();
    PresentRef storeBackend = new PresentRef(Objects.requireNonNull(obj1));
    Object obj2 = ((ProviderWrapper) loggerProvider).provider.get();
    PresentRef loggerRef = new PresentRef(Objects.requireNonNull(obj2));
    MetricsRecorder metrics = (MetricsRecorder) metricsProvider.get();
    OptionalRef trafficTag = (OptionalRef) ((OptionalHolder2) tagProvider).value;
    Object obj3 = ((ProviderWrapper) storageProvider).provider.get();
    PresentRef storage = new PresentRef(Objects.requireNonNull(obj3));
    Object obj4 = ((ProviderWrapper) networkProvider).provider.get();
    PresentRef network = new PresentRef(Objects.requireNonNull(obj4));
    OptionalRef inlineDownloads = (OptionalRef) ((OptionalHolder2) pathProvider).value;
    DownloadServiceBuilder clientBuilder = new DownloadServiceBuilder();
    // The builder keeps the application context obtained from the injected one.
    clientBuilder.context = context.getApplicationContext();
    // getClass() acts as a null check: it throws NullPointerException if the executor service is
    // null before it is stored.
    config.getClass();
    clientBuilder.executorService = config;
    List sessionList = clientBuilder.sessions;
    // Sessions are appended to the builder's own list, and this same list object is later handed
    // to DownloadService.
    sessionList.addAll(sessions);
    // The request component is always stored as present here.
    clientBuilder.requestComponent = new PresentRef(request);
    clientBuilder.clock = clock;
    clientBuilder.scheduler = scheduler;
    clientBuilder.importanceTasks = importanceTasks;
    // Suppliers.memoize lets the wrapped supplier compute its value at most once after a
    // successful call; later calls return the cached result.
    clientBuilder.supplier = Suppliers.memoize(supplier);
    clientBuilder.primarySource = primarySource;
    clientBuilder.secondarySource = secondarySource;
    clientBuilder.storeBackend = storeBackend;
    clientBuilder.loggerRef = loggerRef;
    clientBuilder.trafficTag = trafficTag;
    // When no inline download class is injected, or() supplies InlineDownloadService.class as the
    // default.
    clientBuilder.inlineDownloads = inlineDownloads.or(new PresentRef(InlineDownloadService.class));
    clientBuilder.metrics = metrics;
    clientBuilder.storage = storage;
    clientBuilder.network = network;
    // These getClass() calls throw NullPointerException if any required builder field is null.
    // That happens before any task is started or any module is built.
    clientBuilder.context.getClass();
    clientBuilder.requestComponent.getClass();
    clientBuilder.clock.getClass();
    clientBuilder.metrics.getClass();
    clientBuilder.scheduler.getClass();
    clientBuilder.importanceTasks.getClass();
    clientBuilder.supplier.getClass();
    clientBuilder.network.getClass();
    ListeningExecutorService executorService = clientBuilder.executorService;
    // Wraps the executor service in a SerialExecutor. This wrapper, not the raw service, goes to
    // the startup task, the ExecutorModule, the launcher and the returned DownloadService.
    Executor executor = new SerialExecutor(executorService);
    // The startup task is scheduled only when a secondary source is present; otherwise nothing
    // runs while building.
    if (clientBuilder.secondarySource.isPresent()) {
      // Run the startup task under the current trace, or a new one when none is active.
      ClearcutStartupTask startupTask = new ClearcutStartupTask(clientBuilder);
      long traceOrigin = TraceTime.origin;
      ThreadLocal stateLocal = TraceRegistry.current;
      TraceState taskState = (TraceState) stateLocal.get();
      TraceSpan taskCurrent = taskState.currentSpan;
      Trace taskTrace = taskCurrent == null || taskCurrent == NoopTrace.INSTANCE ? TraceStarter.begin(taskState) : taskCurrent;
      TracedRunnable tracedTask = new TracedRunnable(taskTrace, startupTask);
      // The future completes with a null result once the traced runnable finishes, and that result
      // is what the callback below receives.
      ListenableFutureTask futureTask = ListenableFutureTask.create(tracedTask, null);
      executor.execute(futureTask);
      StartupCallback startupCallback = new StartupCallback();
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      // The trace is looked up again for the callback, so it binds to whichever trace is current
      // at this point rather than the one used for the task.
      TraceState callbackState = (TraceState) stateLocal.get();
      TraceSpan callbackCurrent = callbackState.currentSpan;
      Trace callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? TraceStarter.begin(callbackState) : callbackCurrent;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, startupCallback);
      // The callback is attached after the task was submitted; Futures.addCallback still invokes
      // it if the task has already finished.
      Futures.addCallback(futureTask, tracedCallback, directExecutor);
    }
    ComponentBuilder componentBuilder = clientBuilder.componentBuilder;
    Context builderContext = clientBuilder.context;
    // All five component modules are filled from the builder's fields here, and the checks further
    // down require every one to be set.
    componentBuilder.contextModule = new ContextModule(builderContext);
    ListeningExecutorService moduleExecutorService = clientBuilder.executorService;
    componentBuilder.executorModule = new ExecutorModule(executor, moduleExecutorService);
    OptionalRef moduleSource = clientBuilder.primarySource;
    Supplier moduleSupplier = clientBuilder.supplier;
    componentBuilder.sourceModule = new SourceModule(moduleSource, moduleSupplier);
    // Uses the injected storage when present, otherwise one from DefaultStorageSupplier. This
    // single object goes to both ConfigModule and DownloadService.
    Storage defaultedStorage = (Storage) clientBuilder.storage.orElseGet(new DefaultStorageSupplier());
    DownloadStore downloadStore;
    // With a store backend, a BackedDownloadStore is built over it using a RandomSource around the
    // shared SecureRandom and the traffic tag. Without one, an EmptyDownloadStore is used.
    if (clientBuilder.storeBackend.isPresent()) {
      Context storeContext = clientBuilder.context;
      // get() is reached only after isPresent() returned true just above.
      StoreBackend backend = (StoreBackend) clientBuilder.storeBackend.get();
      SecureRandom secureRandom = SecureRandomHolder.random;
      RandomSource randomSource = new RandomSource(secureRandom);
      OptionalRef storeTrafficTag = clientBuilder.trafficTag;
      downloadStore = new BackedDownloadStore(storeContext, backend, randomSource, storeTrafficTag);
    } else {
      downloadStore = new EmptyDownloadStore();
    }
    Context holderContext = clientBuilder.context;
    AppContextHolder contextHolder = new AppContextHolder(holderContext);
    // The context holder must be stored before ConfigModule is built, because the module reads it
    // from the builder a few lines below.
    clientBuilder.contextHolder = new PresentRef(contextHolder);
    TimeSource moduleClock = clientBuilder.clock;
    Scheduler moduleScheduler = clientBuilder.scheduler;
    OptionalRef moduleImportance = clientBuilder.importanceTasks;
    OptionalRef moduleLogger = clientBuilder.loggerRef;
    OptionalRef moduleTrafficTag = clientBuilder.trafficTag;
    // customization is not assigned in this method, so ConfigModule receives whatever the builder
    // holds initially.
    OptionalRef moduleCustomization = clientBuilder.customization;
    OptionalRef moduleContextHolder = clientBuilder.contextHolder;
    componentBuilder.configModule = new ConfigModule(moduleClock, moduleScheduler, downloadStore, moduleImportance, moduleLogger, moduleTrafficTag, moduleCustomization, moduleContextHolder, defaultedStorage);
    ListeningExecutorService transportExecutorService = clientBuilder.executorService;
    MetricsRecorder moduleMetrics = clientBuilder.metrics;
    componentBuilder.transportModule = new TransportModule(transportExecutorService, moduleMetrics);
    ContextModule contextModule = componentBuilder.contextModule;
    // Each module was given a newly constructed object above, so these checks pass on this path.
    // They reject an unset module with a message naming its class.
    if (contextModule == null) {
      String message = String.valueOf(ContextModule.class.getCanonicalName()).concat(" must be set");
      throw new IllegalStateException(message);
    }
    SourceModule sourceModule = componentBuilder.sourceModule;
    if (sourceModule == null) {
      String message = String.valueOf(SourceModule.class.getCanonicalName()).concat(" must be set");
      throw new IllegalStateException(message);
    }
    ExecutorModule executorModule = componentBuilder.executorModule;
    if (executorModule == null) {
      String message = String.valueOf(ExecutorModule.class.getCanonicalName()).concat(" must be set");
      throw new IllegalStateException(message);
    }
    ConfigModule configModule = componentBuilder.configModule;
    if (configModule == null) {
      String message = String.valueOf(ConfigModule.class.getCanonicalName()).concat(" must be set");
      throw new IllegalStateException(message);
    }
    TransportModule transportModule = componentBuilder.transportModule;
    if (transportModule == null) {
      String message = String.valueOf(TransportModule.class.getCanonicalName()).concat(" must be set");
      throw new IllegalStateException(message);
    }
    // Bindings are created in dependency order: each factory takes bindings built on earlier
    // lines, so a line cannot move above its inputs.
    InjectProvider storeBinding = CachingProvider.wrap(new DownloadStoreFactory(configModule));
    InjectProvider monitorBinding = CachingProvider.wrap(new DownloadMonitorFactory(configModule));
    // contextFactory is left unwrapped and shared by the endpoint, transport, worker and handler
    // factories below.
    ContextProviderFactory contextFactory = new ContextProviderFactory(contextModule);
    InjectProvider settingsBinding = CachingProvider.wrap(new SettingsFactory(configModule));
    InjectProvider storageBinding = CachingProvider.wrap(new StorageFactory(configModule));
    QueueHandlerFactory queueHandlerFactory = new QueueHandlerFactory(contextFactory, monitorBinding, settingsBinding, storageBinding);
    InjectProvider fetchEndpointBinding = CachingProvider.wrap(new FetchEndpointFactory(contextFactory, settingsBinding));
    InjectProvider clockBinding = CachingProvider.wrap(new ClockFactory(configModule));
    StorageAccessFactory storageAccessFactory = new StorageAccessFactory(storageBinding);
    // The fetch, prefetch, sync and manifest chains follow one shape. An endpoint is built from
    // context and settings. A transport is built over it with clock, store, storage access and
    // settings. A worker then uses that transport and the executor.
    InjectProvider fetchTransportBinding = CachingProvider.wrap(new FetchTransportFactory(transportModule, contextFactory, fetchEndpointBinding, clockBinding, storeBinding, storageAccessFactory, settingsBinding));
    InjectProvider executorBinding = CachingProvider.wrap(new ExecutorFactory(executorModule));
    InjectProvider fetchWorkerBinding = CachingProvider.wrap(new FetchWorkerFactory(contextFactory, monitorBinding, fetchTransportBinding, executorBinding, storageBinding));
    InjectProvider prefetchEndpointBinding = CachingProvider.wrap(new PrefetchEndpointFactory(contextFactory, settingsBinding));
    InjectProvider prefetchTransportBinding = CachingProvider.wrap(new PrefetchTransportFactory(transportModule, contextFactory, prefetchEndpointBinding, clockBinding, storeBinding, storageAccessFactory, settingsBinding));
    InjectProvider prefetchWorkerBinding = CachingProvider.wrap(new PrefetchWorkerFactory(contextFactory, monitorBinding, prefetchTransportBinding, executorBinding, storageBinding));
    // The queue factory combines the fetch and prefetch workers and endpoints with the queue
    // handler; only its DownloadQueueBinding wrapper is handed out.
    DownloadQueueFactory queueFactory = new DownloadQueueFactory(contextFactory, storeBinding, queueHandlerFactory, fetchWorkerBinding, prefetchWorkerBinding, fetchEndpointBinding, prefetchEndpointBinding, storageAccessFactory, clockBinding, executorBinding, storageBinding);
    InjectProvider queueBinding = CachingProvider.wrap(new DownloadQueueBinding(queueFactory));
    InjectProvider primarySourceBinding = CachingProvider.wrap(new PrimarySourceFactory(sourceModule));
    InjectProvider schedulerBinding = CachingProvider.wrap(new SchedulerFactory(configModule));
    InjectProvider importanceBinding = CachingProvider.wrap(new ImportanceFactory(configModule));
    InjectProvider observerTransportBinding = CachingProvider.wrap(new ObserverTransportFactory(transportModule, contextFactory, settingsBinding));
    InjectProvider eventSinkBinding = CachingProvider.wrap(EventSinkFactory.INSTANCE);
    InjectProvider eventLoggerBinding = CachingProvider.wrap(new EventLoggerFactory(eventSinkBinding));
    InjectProvider observerBinding = CachingProvider.wrap(new StoreObserverFactory(observerTransportBinding, eventLoggerBinding, executorBinding));
    InjectProvider supplierSourceBinding = CachingProvider.wrap(new SupplierSourceFactory(sourceModule));
    TrackerHandlerFactory trackerHandlerFactory = new TrackerHandlerFactory(contextFactory, eventLoggerBinding, monitorBinding, settingsBinding, executorBinding);
    InjectProvider syncEndpointBinding = CachingProvider.wrap(new SyncEndpointFactory(contextFactory, settingsBinding));
    InjectProvider syncTransportBinding = CachingProvider.wrap(new SyncTransportFactory(transportModule, contextFactory, syncEndpointBinding, clockBinding, storeBinding, storageAccessFactory, settingsBinding));
    InjectProvider syncWorkerBinding = CachingProvider.wrap(new SyncWorkerFactory(contextFactory, eventLoggerBinding, monitorBinding, syncTransportBinding, executorBinding));
    InjectProvider manifestEndpointBinding = CachingProvider.wrap(new ManifestEndpointFactory(contextFactory, settingsBinding));
    InjectProvider manifestTransportBinding = CachingProvider.wrap(new ManifestTransportFactory(transportModule, contextFactory, manifestEndpointBinding, clockBinding, storeBinding, storageAccessFactory, settingsBinding));
    InjectProvider manifestWorkerBinding = CachingProvider.wrap(new ManifestWorkerFactory(contextFactory, eventLoggerBinding, monitorBinding, manifestTransportBinding, executorBinding, storageBinding));
    // The file tracker is assembled in the same way from the sync and manifest workers and
    // endpoints, plus the tracker handler.
    FileTrackerFactory trackerFactory = new FileTrackerFactory(storeBinding, trackerHandlerFactory, syncWorkerBinding, manifestWorkerBinding, syncEndpointBinding, manifestEndpointBinding, storageAccessFactory, clockBinding, executorBinding, storageBinding);
    InjectProvider trackerBinding = CachingProvider.wrap(new FileTrackerBinding(trackerFactory));
    InjectProvider resourceBinding = CachingProvider.wrap(new ResourceFactory(configModule, contextFactory));
    InjectProvider trafficTagBinding = CachingProvider.wrap(new TrafficTagFactory(configModule));
    InjectProvider backgroundExecutorBinding = CachingProvider.wrap(new BackgroundExecutorFactory(executorModule));
    // Only a BackedDownloadStore gets the store observer, set as a present reference;
    // requireNonNull rejects a null observer.
    if (downloadStore instanceof BackedDownloadStore) {
      BackedDownloadStore backedStore = (BackedDownloadStore) downloadStore;
      StoreObserver storeObserver = (StoreObserver) observerBinding.get();
      backedStore.observer = new PresentRef(Objects.requireNonNull(storeObserver));
    }
    // serviceClass stays absent unless the builder holds an inline download class, in which case
    // it becomes present with that class.
    OptionalRef serviceClass = AbsentRef.INSTANCE;
    Context applicationContext = clientBuilder.context.getApplicationContext();
    SerialExecutor launcherExecutor = new SerialExecutor(executor);
    Suppliers.memoize(clientBuilder.supplier);
    if (clientBuilder.importanceTasks.isPresent()) {
      ImportanceTask importanceTask = (ImportanceTask) clientBuilder.importanceTasks.get();
    }
    if (clientBuilder.inlineDownloads.isPresent()) {
      Class inlineClass = (Class) clientBuilder.inlineDownloads.get();
      serviceClass = new PresentRef(inlineClass);
    }
    new ServiceLauncher(applicationContext, serviceClass, launcherExecutor);
    Context serviceContext = clientBuilder.context;
    DownloadStore serviceStore = (DownloadStore) storeBinding.get();
    Context moduleContext = contextModule.context;
    moduleContext.getClass();
    DownloadStore coordinatorStore = (DownloadStore) storeBinding.get();
    // DownloadComponents.fileDownloader is called with identical bindings for the coordinator, for
    // cleanup and for sync.
    FileDownloader fileDownloader = DownloadComponents.fileDownloader(contextModule, storeBinding, monitorBinding, settingsBinding, storageBinding, clockBinding, executorBinding, queueBinding, primarySourceBinding, schedulerBinding, importanceBinding, observerBinding, supplierSourceBinding,
        trackerBinding);
    DownloadQueue downloadQueue = (DownloadQueue) queueBinding.get();
    SharedFileManager sharedFileManager = DownloadComponents.sharedFileManager(contextModule, storeBinding, monitorBinding, settingsBinding, storageBinding, clockBinding, executorBinding, queueBinding, primarySourceBinding, schedulerBinding, importanceBinding, eventLoggerBinding, observerBinding,
        supplierSourceBinding, trackerBinding, resourceBinding, trafficTagBinding, backgroundExecutorBinding);
    FileTracker fileTracker = (FileTracker) trackerBinding.get();
    moduleContext.getClass();
    FileTracker cleanupTracker = (FileTracker) trackerBinding.get();
    FileDownloader cleanupDownloader = DownloadComponents.fileDownloader(contextModule, storeBinding, monitorBinding, settingsBinding, storageBinding, clockBinding, executorBinding, queueBinding, primarySourceBinding, schedulerBinding, importanceBinding, observerBinding, supplierSourceBinding,
        trackerBinding);
    DownloadQueue cleanupQueue = (DownloadQueue) queueBinding.get();
    DownloadStore cleanupStore = (DownloadStore) storeBinding.get();
    EventLogger cleanupLogger = (EventLogger) eventLoggerBinding.get();
    TimeSource cleanupClock = (TimeSource) clockBinding.get();
    OptionalRef cleanupSettings = (OptionalRef) settingsBinding.get();
    DownloadMonitor cleanupMonitor = (DownloadMonitor) monitorBinding.get();
    Executor cleanupExecutor = (Executor) executorBinding.get();
    Storage cleanupStorage = (Storage) storageBinding.get();
    // Every CleanupTask dependency comes from the bindings built above, so it works on the same
    // graph as the coordinator.
    CleanupTask cleanupTask = new CleanupTask(moduleContext, cleanupTracker, cleanupDownloader, cleanupQueue, cleanupStore, cleanupLogger, cleanupClock, cleanupSettings, cleanupMonitor, cleanupExecutor, cleanupStorage);
    DownloadMonitor coordinatorMonitor = (DownloadMonitor) monitorBinding.get();
    moduleContext.getClass();
    FileTracker syncTracker = (FileTracker) trackerBinding.get();
    FileDownloader syncDownloader = DownloadComponents.fileDownloader(contextModule, storeBinding, monitorBinding, settingsBinding, storageBinding, clockBinding, executorBinding, queueBinding, primarySourceBinding, schedulerBinding, importanceBinding, observerBinding, supplierSourceBinding,
        trackerBinding);
    TimeSource syncClock = (TimeSource) clockBinding.get();
    DownloadStore syncStore = (DownloadStore) storeBinding.get();
    DownloadMonitor syncMonitor = (DownloadMonitor) monitorBinding.get();
    OptionalRef syncSettings = (OptionalRef) settingsBinding.get();
    Executor syncExecutor = (Executor) executorBinding.get();
    // SyncTask receives its own downloader from a separate DownloadComponents call, plus the
    // shared tracker, clock, store, monitor, settings and executor bindings.
    SyncTask syncTask = new SyncTask(moduleContext, syncTracker, syncDownloader, syncClock, syncStore, syncMonitor, syncSettings, syncExecutor);
    SharedFileManager verificationManager = DownloadComponents.sharedFileManager(contextModule, storeBinding, monitorBinding, settingsBinding, storageBinding, clockBinding, executorBinding, queueBinding, primarySourceBinding, schedulerBinding, importanceBinding, eventLoggerBinding, observerBinding,
        supplierSourceBinding, trackerBinding, resourceBinding, trafficTagBinding, backgroundExecutorBinding);
    FileTracker verificationTracker = (FileTracker) trackerBinding.get();
    DownloadStore verificationStore = (DownloadStore) storeBinding.get();
    Executor verificationExecutor = (Executor) executorBinding.get();
    // VerificationTask is built around the SharedFileManager from a second
    // DownloadComponents.sharedFileManager call.
    VerificationTask verificationTask = new VerificationTask(verificationManager, verificationTracker, verificationStore, verificationExecutor);
    moduleContext.getClass();
    DownloadStore migrationStore = (DownloadStore) storeBinding.get();
    OptionalRef migrationSettings = (OptionalRef) settingsBinding.get();
    Storage migrationStorage = (Storage) storageBinding.get();
    StoreObserver migrationObserver = (StoreObserver) observerBinding.get();
    // MigrationTask receives only the store, the storage and the store observer.
    MigrationTask migrationTask = new MigrationTask(migrationStore, migrationStorage, migrationObserver);
    OptionalRef coordinatorSettings = (OptionalRef) settingsBinding.get();
    Executor coordinatorExecutor = (Executor) executorBinding.get();
    OptionalRef coordinatorTrafficTag = (OptionalRef) trafficTagBinding.get();
    Storage coordinatorStorage = (Storage) storageBinding.get();
    StoreObserver coordinatorObserver = (StoreObserver) observerBinding.get();
    FileTracker extraTracker = (FileTracker) trackerBinding.get();
    Executor extraExecutor = (Executor) executorBinding.get();
    Storage extraStorage = (Storage) storageBinding.get();
    // The coordinator gathers the store, downloader, queue, shared file manager, tracker, all four
    // tasks, monitor, settings, executor, traffic tag, storage and observer.
    DownloadCoordinator coordinator = new DownloadCoordinator(moduleContext, coordinatorStore, fileDownloader, downloadQueue, sharedFileManager, fileTracker, cleanupTask, coordinatorMonitor, syncTask, verificationTask, migrationTask, coordinatorSettings, coordinatorExecutor, coordinatorTrafficTag, coordinatorStorage,
        coordinatorObserver);
    OptionalRef requestComponent = clientBuilder.requestComponent;
    TimeSource serviceClock = clientBuilder.clock;
    OptionalRef serviceImportance = clientBuilder.importanceTasks;
    OptionalRef serviceInlineDownloads = clientBuilder.inlineDownloads;
    OptionalRef serviceNetwork = clientBuilder.network;
    EventLogger eventLogger = (EventLogger) eventLoggerBinding.get();
    // The service receives the builder's context, the bound store, the coordinator, the serial
    // executor, the builder's session list and options, the defaulted storage and the event
    // logger.
    return new DownloadService(serviceContext, serviceStore, coordinator, executor, sessionList, requestComponent, serviceClock, serviceImportance, serviceInlineDownloads, defaultedStorage, serviceNetwork, eventLogger);
  }
}
