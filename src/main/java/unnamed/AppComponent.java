/*
 * Assembles a playback and settings object graph from the bindings of a host ServiceGraph. The
 * constructor creates one InjectProvider per binding, mostly wrapped with ScopedProvider.provider,
 * in strict dependency order: it calls E() early, then C() and then D() near the end. Bindings
 * that need each other are joined through DelegatingProvider holders; these are handed out empty
 * and filled only once their targets exist. The ContextComponent methods then call get() on chosen
 * providers and cast the result, and a few build a fresh object on each call. Every helper reads
 * host bindings through componentHost.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Each interface method below reads fields set during construction, so calling one before the
 * constructor returns would meet null fields or empty holders.
 */
public final class AppComponent implements ContextComponent {
    /**
     * Bindings that factories read from this component (PlayerSeekHelperFactory and others: the
     * playback start listener, the scroll holder delegate, the playback settings). Nothing in the
     * tree sets them yet, so they stay null until their bindings are found.
     */
    public InjectProvider historyProvider;
    public InjectProvider scrollHolder;
    public InjectProvider preferences;
    /**
     * Fields from here through playbackQueueFactoryE are assigned only inside E(). Java lets a
     * final field be assigned only in a constructor or initializer, so none of these can be final.
     */
    InjectProvider playbackSettingsHolder3;
    public InjectProvider playbackSettingsProvider12;
    InjectProvider settingsDefaults;
    InjectProvider playbackSettingsProvider13;
    InjectProvider playbackSettingsProvider14Factory;
    public InjectProvider playbackSettingsProvider14;
    public InjectProvider playbackSettingsProvider15;
    InjectProvider playbackSettingsProvider16;
    public InjectProvider playbackSettingsProvider17;
    InjectProvider playbackSettingsProvider18;
    InjectProvider playbackSettingsProvider19;
    InjectProvider settingsListeners;
    InjectProvider absentSettings;
    InjectProvider playbackSettingsProvider20;
    public InjectProvider playbackSettingsProvider21;
    /**
     * ResultController, PlaybackQueueFactory and SourceFactory are each kept twice: as the
     * concrete object, and as an OptionalHolder2 around a small factory built from it. Constructor
     * arguments receive the OptionalHolder2 wrapper.
     */
    ResultController resultController;
    InjectProvider resultControllerInstance;
    PlaybackQueueFactory playbackQueueFactory;
    InjectProvider playbackQueueFactoryInstance;
    SourceFactory sourceFactory;
    InjectProvider sourceFactoryInstance;
    InjectProvider playbackQueueFactoryC;
    InjectProvider playbackQueueFactoryD;
    InjectProvider ratingAdapters;
    InjectProvider playbackQueueFactoryE;
    /**
     * Fields from here through playbackSettingsProvider11 are assigned in C() or D(), which run
     * near the end of the constructor. Any constructor step placed before the C() call that read
     * one of them would receive null.
     */
    InjectProvider playbackCommandProvider2;
    InjectProvider playbackStatusProvider;
    InjectProvider playbackStepProvider;
    InjectProvider playbackStepProvider2;
    InjectProvider playbackStepProvider3;
    InjectProvider playbackStepProvider4;
    InjectProvider playbackSteps;
    InjectProvider settingsHolder;
    InjectProvider playbackSettingsRouter;
    InjectProvider themeHandlers;
    InjectProvider absentLogBinding;
    InjectProvider playbackLogHolder;
    InjectProvider playbackDirectorProvider;
    InjectProvider playbackSettingsManagerFactory;
    InjectProvider playbackSettingsProvider4;
    InjectProvider playbackSettingsProvider5;
    InjectProvider playbackSettingsProvider6;
    InjectProvider playbackSettingsProvider7;
    InjectProvider playbackSettingsProvider8;
    InjectProvider playbackSettingsHolder2;
    InjectProvider playbackSettingsProvider9;
    PlaybackDependencies playbackDependencies;
    InjectProvider playbackDirectorInstance;
    InjectProvider playbackPlayerSettingsHolder;
    InjectProvider playbackStateHolder;
    InjectProvider playbackReceiverProvider;
    InjectProvider resumeListeners;
    InjectProvider cachedResumeListeners;
    InjectProvider playbackSessionProvider;
    InjectProvider playbackRouterProvider;
    InjectProvider playbackRequestProvider;
    InjectProvider playbackCacheProvider;
    InjectProvider absentCacheBinding;
    InjectProvider widgetBridgeHolder;
    InjectProvider playbackTrackerProvider;
    InjectProvider playbackCommandProvider;
    InjectProvider playbackReporterProvider;
    InjectProvider playbackBridge;
    public InjectProvider switchProvider7;
    public InjectProvider switchProvider8;
    public InjectProvider switchProvider9;
    public InjectProvider switchProvider10;
    public InjectProvider switchProvider11;
    public InjectProvider switchProvider12;
    InjectProvider playbackSettingsProvider10;
    public InjectProvider playbackSettingsProvider11;
    public final AppComponent selfReference;
    /**
     * The host graph supplies every binding read as component.x; C(), D(), E() and several
     * accessors take no parameter and read it back through this field.
     */
    public final ServiceGraph componentHost;
    InjectProvider clockProvider;
    InjectProvider accountProvider;
    InjectProvider authProvider;
    public InjectProvider mainThreadProvider;
    InjectProvider networkProvider;
    InjectProvider threadPoolProvider;
    InjectProvider retryProvider;
    InjectProvider deviceProvider;
    InjectProvider storageProvider;
    InjectProvider logProvider;
    InjectProvider cryptoProvider;
    /**
     * Kept as a field and also fed into DirectorDependencies, whose OptionalHolder2 wrapper
     * becomes tokenProvider.
     */
    ProviderProviderHolder authHolder;
    InjectProvider tokenProvider;
    public InjectProvider primaryProvider;
    public InjectProvider configProvider;
    public InjectProvider routeProvider;
    InjectProvider routeProviderHolder;
    InjectProvider listenerHolder;
    public InjectProvider remoteProvider;
    InjectProvider callbackHolder;
    InjectProvider sessionProvider;
    InjectProvider fallbackProvider;
    InjectProvider lifecycleProvider;
    InjectProvider stateProvider;
    InjectProvider stateProviderHolder;
    /**
     * These final fields are each assigned directly in the constructor body, after the E() call
     * and no later than localeProvider.
     */
    final InjectProvider sessionFactoryProvider;
    final InjectProvider sessionClockProvider;
    final InjectProvider clockHolder;
    final InjectProvider factoryProvider;
    final InjectProvider sessionFactoryHolder;
    final InjectProvider fallbackFactory;
    final InjectProvider playerProvider;
    final InjectProvider fallbackProvider2;
    final InjectProvider indexedProvider;
    final InjectProvider indexedFactory;
    final InjectProvider cachedIndexedProvider;
    final InjectProvider starterFactory;
    final InjectProvider audioFactory;
    final InjectProvider requesterFactory;
    final InjectProvider starterValidatorFactory;
    final InjectProvider selectorFactory;
    final InjectProvider responseCacheSource;
    final InjectProvider providerHolderA;
    final InjectProvider providerHolderB;
    final InjectProvider providerHolderC;
    final InjectProvider providerHolderD;
    final InjectProvider emptyListFactoryHolder;
    final InjectProvider defaultFactoryHolderB;
    final InjectProvider emptyCollectionFactoryHolder;
    final InjectProvider providerHolderE;
    final InjectProvider bufferedSourceHolder;
    final InjectProvider bufferedSequenceProvider;
    final InjectProvider starterDelegate;
    final InjectProvider contextHolderX;
    public final InjectProvider sequencerProviderB;
    public final InjectProvider sequencerProviderA;
    final InjectProvider controllerProvider;
    final InjectProvider locatorDelegate;
    final InjectProvider responseCache;
    final InjectProvider cachedResponseCache;
    final InjectProvider localeProvider;
    /**
     * Fields from here on are assigned in the constructor body, after the final fields above; none
     * of them is set in C(), D() or E().
     */
    InjectProvider providerSource;
    InjectProvider settingsSourceProvider;
    public InjectProvider taskProvider7;
    InjectProvider sourceProviderHolder;
    public InjectProvider segmentDirectorCache;
    InjectProvider taskProvider8;
    public InjectProvider taskProvider9;
    InjectProvider continuationResolver;
    InjectProvider continuationHolder;
    InjectProvider playbackQueueProvider;
    public InjectProvider taskProvider10;
    InjectProvider attributeProvider;
    InjectProvider bufferedCallbackProvider;
    InjectProvider bufferDefaultsHolder;
    InjectProvider bufferDefaultsProvider;
    InjectProvider playbackProviderFactory;
    InjectProvider sessionMetricsHolder;
    InjectProvider playbackStarterFactory4;
    InjectProvider seekControllerFactory;
    InjectProvider seekControllerFactory2;
    InjectProvider backoffProvider;
    InjectProvider absentBridgeBinding;
    InjectProvider absentAdapterBinding;
    public InjectProvider contextDelegate;
    InjectProvider adapterProvider;
    InjectProvider absentEntryBinding;
    InjectProvider bridgeDelegate;
    public InjectProvider playbackWorkerFactory;
    InjectProvider playerSettingsHolder;
    InjectProvider segmentSourceProvider;
    InjectProvider settingsProvider2;
    InjectProvider observerBundleProvider;
    InjectProvider requestStateFillerProvider;
    InjectProvider playbackStateFactory;
    InjectProvider playbackHolder;
    InjectProvider playbackLoaderHolder;
    InjectProvider asyncSourceFactory;
    InjectProvider playbackSessionFactory;
    public InjectProvider playbackEntryProvider;
    InjectProvider playbackConfigHolder;
    InjectProvider playbackReporterFactory;
    public InjectProvider playbackControllerFactory;
    public InjectProvider switchProvider;
    public InjectProvider switchProvider2;
    public InjectProvider playbackEventProvider;
    public InjectProvider playbackEventProvider2;
    InjectProvider playbackStateMachine;
    public InjectProvider playbackBridgeProvider;
    InjectProvider mediaProviderHolder;
    public InjectProvider switchProvider3;
    InjectProvider playbackSessionFactory2;
    InjectProvider playbackTrackerFactory;
    InjectProvider playbackStateProviderFactory;
    InjectProvider playbackStateProvider;
    InjectProvider playbackAreas;
    InjectProvider playbackCoordinatorListenerFactory;
    InjectProvider coordinatorListeners;
    public InjectProvider playbackStreamProvider;
    public InjectProvider switchProvider4;
    public InjectProvider switchProvider5;
    InjectProvider playbackSinkFactory;
    InjectProvider playbackSinkProvider;
    InjectProvider playbackHolder2;
    InjectProvider streamControllerProvider;
    InjectProvider streamRegistrarProvider;
    InjectProvider sourceRegistryProvider;
    InjectProvider segmentDirectorProvider;
    InjectProvider segmentTracker;
    InjectProvider playbackStallProvider;
    InjectProvider playbackTimeoutFactory;
    InjectProvider playbackTimeoutProvider;
    InjectProvider playbackBufferProvider;
    InjectProvider playbackOrderProvider;
    InjectProvider playbackEventFactory3;
    InjectProvider playbackEventProvider3;
    InjectProvider playbackRegistryFactory;
    InjectProvider playbackRegistryProvider;
    InjectProvider playbackEventFactory;
    InjectProvider playbackEventProvider4;
    InjectProvider playbackPrimaryFactory;
    InjectProvider absentLateBinding;
    InjectProvider playbackLateBinder;
    InjectProvider playbackSecondaryFactory;
    InjectProvider playbackSecondaryProvider;
    InjectProvider playbackSettingsFactory;
    InjectProvider playbackSettingsHolder;
    InjectProvider playbackSettingsProvider;
    InjectProvider playbackSettingsProvider2;
    InjectProvider playbackSettingsFactory2;
    InjectProvider listenersDelegate;
    InjectProvider playbackSettingsTracker;
    InjectProvider playbackSettingsProvider3;
    InjectProvider appConfigProvider;
    InjectProvider clientProviderHolder;
    InjectProvider clientProviderFactory;
    InjectProvider engineSettings;
    InjectProvider playbackRouteFactory;
    InjectProvider playbackRouteProvider;
    InjectProvider playbackEmbargoFactory;
    InjectProvider playbackEmbargoProvider;
    InjectProvider playbackAdapterProvider;
    InjectProvider switchProvider6;
    InjectProvider playbackStoreProvider;
    InjectProvider playbackResolverProvider;
    InjectProvider playbackHandlerProvider;
    InjectProvider playbackDispatchProvider;
    InjectProvider playbackDispatchProvider2;
    InjectProvider playbackTrackProvider;
    InjectProvider playbackQueueHolder;
    InjectProvider playbackMixer;
    InjectProvider playbackSyncProvider;
    InjectProvider playbackRefProvider;
    InjectProvider playbackFactoryProvider;
    InjectProvider playbackFactoryProvider2Factory;
    InjectProvider playbackFactoryProvider2;
    InjectProvider playbackKeyFactory;
    InjectProvider playbackKeyProvider;
    InjectProvider playbackFallbackProvider;
    InjectProvider playbackStyleFactory;
    InjectProvider playbackStyleProvider;
    InjectProvider playbackMediaProvider;
    InjectProvider playbackEngineProvider;
    InjectProvider heartbeatControllerFactory;
    InjectProvider playbackLinkProvider;
    InjectProvider resumeNotifierHolder;
    InjectProvider playbackSourceProvider;
    InjectProvider playbackCompositeFactory;
    InjectProvider playbackCompositeProvider;
    InjectProvider playbackAutoFactory;
    InjectProvider playbackAutoProvider;
    InjectProvider policyMap;
    InjectProvider playbackPolicyProvider;
    InjectProvider playbackLaunchProvider;
    InjectProvider initListeners;
    InjectProvider playbackLoggerProvider;
    InjectProvider playbackInitProvider;
    public InjectProvider playbackFeedProvider;
    public InjectProvider playbackFeedProvider2;
    public InjectProvider playbackFeedProvider3;
    InjectProvider playbackFeedProvider4;
    InjectProvider modeSourceFactory;
    public InjectProvider seekBackActionFactory;
    public InjectProvider seekForwardActionFactory;
    InjectProvider playbackFeedProvider5;
    InjectProvider playbackFeedProvider6;

    /**
     * Every binding is built eagerly, in dependency order. A field must be assigned before any
     * later constructor argument reads it, because reading an unassigned field passes null without
     * any error. Loops between bindings are broken with DelegatingProvider instances that are created
     * empty, handed out, and filled exactly once further down.
     */
    public AppComponent(ServiceGraph component) {
        // selfReference and componentHost are set before any binding is built, so objects later
        // handed this component, such as PlaybackRequestBuilderProvider, find both populated.
        selfReference = this;
        this.componentHost = component;
        // ClockFactory is left unscoped; its only reader is PlaybackDirectorProvider, built in
        // C().
        this.clockProvider = new ClockFactory(component.context);
        // This starts a repeated shape: a stateless INSTANCE or shared factory is scoped, then fed
        // with the host context into a TaskProvider. The pairs account/auth, mainThread/network,
        // threadPool/retry, device/storage and log/crypto all follow it.
        this.accountProvider = ScopedProvider.provider(TaskFactory.INSTANCE);
        this.authProvider = ScopedProvider.provider(new TaskProvider(component.context, this.accountProvider));
        this.mainThreadProvider = ScopedProvider.provider(TaskFactory2.INSTANCE);
        this.networkProvider = ScopedProvider.provider(new TaskProvider2(component.context, this.mainThreadProvider));
        this.threadPoolProvider = ScopedProvider.provider(FactoryHolder.emptyFactory);
        this.retryProvider = ScopedProvider.provider(new TaskProvider3(component.context, this.threadPoolProvider));
        this.deviceProvider = ScopedProvider.provider(TaskFactory3.INSTANCE);
        this.storageProvider = ScopedProvider.provider(new TaskProvider4(component.context, this.deviceProvider));
        this.logProvider = ScopedProvider.provider(SequencerFactoryHolder.factory);
        this.cryptoProvider = ScopedProvider.provider(new TaskProvider5(component.context, this.logProvider));
        // Collects the clock, the second member of each pair above and backgroundExecutor, so all
        // five TaskProvider results must exist before this statement.
        ProviderProviderHolder authHolderVal = new ProviderProviderHolder(component.clock, this.authProvider,
                this.networkProvider, this.retryProvider, this.storageProvider, this.cryptoProvider,
                component.backgroundExecutor);
        this.authHolder = authHolderVal;
        // tokenProvider is an OptionalHolder2 around DirectorDependencies. C() reads it through
        // PlaybackListenerProvider, and D() reads it through PlaybackSettingsProvider6.
        DirectorDependencies taskProviderFactory = new DirectorDependencies(authHolderVal);
        this.tokenProvider = new OptionalHolder2(taskProviderFactory);
        // primaryProvider sits on threadPoolProvider, the same provider object that retryProvider,
        // taskProvider8 and playbackQueueProvider also receive.
        this.primaryProvider = ScopedProvider.provider(new ProviderFactory(this.threadPoolProvider));
        this.configProvider = ScopedProvider.provider(new TaskFactory4(component.context, component.scheduler));
        // routeProvider needs both primaryProvider and configProvider, so it must follow them. Its
        // wrapper routeProviderHolder later heads the first list that C() places in
        // listenersDelegate.
        this.routeProvider = ScopedProvider.provider(new TaskFactory5(component.accountManager, this.primaryProvider,
                this.configProvider, component.featureFlags, component.lightweightExecutor,
                component.blockingExecutor, component.eventLogger, component.backgroundExecutor));
        this.routeProviderHolder = ScopedProvider.provider(new TaskFactory6(this.routeProvider, component.sharedSettings));
        // listenerHolder is handed out empty here and to several consumers below, among them
        // ResponseCache2, BackgroundTransitionerProvider and PlaybackSettingsFactory. D() fills it
        // with PlaybackSettingsApplier, whose inputs depend on providers built much later.
        DelegatingProvider listeners = new DelegatingProvider();
        this.listenerHolder = listeners;
        this.remoteProvider = ScopedProvider.provider(new TaskFactory7(listeners, component.networkClient,
                component.backgroundExecutor));
        // callbackHolder is filled in C() with a scoped PlaybackListenerProvider. sessionProvider,
        // bufferedCallbackProvider and clientProviderFactory receive it while it is still empty;
        // PlaybackDirectorProvider in C() receives it after the fill.
        DelegatingProvider callbacks = new DelegatingProvider();
        this.callbackHolder = callbacks;
        this.sessionProvider = ScopedProvider.provider(new SessionFactory2(this.remoteProvider, callbacks));
        // fallbackProvider wraps sessionProvider and later becomes the first entry of the second
        // list that C() puts into listenersDelegate.
        this.fallbackProvider = ScopedProvider.provider(new TaskFactory8(this.sessionProvider, component.backgroundExecutor));
        // Wrapped with Providers3.of rather than ScopedProvider.provider. Its one consumer is
        // HeartbeatControllerFactory, which sits behind playbackInitProvider.
        this.lifecycleProvider = Providers3.of(new TaskFactory9(component.lifecycleObserver,
                component.memoryMonitor, component.configStore, component.crashReporter));
        // stateProvider feeds two consumers: stateProviderHolder, which PlaybackStarterLocator
        // later receives, and taskProvider7, whose value stateStream() returns.
        this.stateProvider = ScopedProvider.provider(TaskFactory10.INSTANCE);
        this.stateProviderHolder = ScopedProvider.provider(new TaskProvider6(component.context, this.stateProvider));
        // E() must run at exactly this point. SessionFactory3 on the next statement reads
        // playbackQueueFactoryD and playbackQueueFactoryE. Later steps read
        // playbackSettingsProvider12, 14, 17, 20 and 21, plus resultControllerInstance and
        // playbackQueueFactoryInstance. Calling E() any later would pass null for all of them.
        E();
        this.sessionFactoryProvider = ScopedProvider.provider(new SessionFactory3(component.clock,
                this.playbackQueueFactoryD, component.configStore, this.playbackQueueFactoryE,
                component.blockingExecutor, component.userPreferences, component.batteryMonitor,
                component.experimentStore, component.backgroundExecutor, component.handlerExecutor));
        // sessionClockProvider is a shared input of both SessionFactory7 and
        // PlaybackRequesterFactory below.
        this.sessionClockProvider = ScopedProvider.provider(new SessionFactory4(component.lightweightExecutor, component.clock));
        // clockHolder stays unscoped and has four consumers: SessionFactory7,
        // PlaybackAudioManagerFactory, PlaybackRequesterFactory and
        // PlaybackStarterValidatorFactory.
        this.clockHolder = new PlaybackHelperProvider(component.audioManager, component.mainExecutor,
                component.backgroundExecutor, component.blockingExecutor);
        this.factoryProvider = ScopedProvider.provider(SessionFactory6.INSTANCE);
        // SessionFactory7 and PlaybackRequesterFactory below take the same twelve leading
        // arguments in the same order; the requester adds mainExecutor as a thirteenth.
        this.sessionFactoryHolder = new SessionFactory7(
                component.connectivityMonitor,
                this.playbackSettingsProvider21,
                this.resultControllerInstance,
                component.trackSelector,
                this.playbackQueueFactoryInstance,
                this.sessionFactoryProvider,
                this.sessionClockProvider,
                this.clockHolder,
                this.playbackSettingsProvider14, component.blockingExecutor, component.backgroundExecutor,
                this.factoryProvider);
        // fallbackFactory is a shared constant instead of an object built per component;
        // PlaybackStarterFactory is its only consumer here.
        this.fallbackFactory = ProviderRef2.INSTANCE;
        this.playerProvider = new PlaybackStarterFactory(
                component.keyStore, component.playbackTracker, component.volumeController, component.queueGateway,
                component.renderersFactory, this.fallbackFactory, component.blockingExecutor,
                component.packageManager, component.mediaPlayerFactory, component.powerManager);
        this.fallbackProvider2 = new PlaybackStarterFactory2(component.backgroundExecutor);
        // The indexed chain works in three steps. It builds a plain EmptyResultProvider, passes it
        // to EmptyIndexedFactory, and scopes only the latter. starterFactory reads the scoped
        // form.
        this.indexedProvider = new EmptyResultProvider(component.cacheDirectory, EmptyCollectionHolder.INSTANCE);
        this.indexedFactory = new EmptyIndexedFactory(this.indexedProvider, component.cacheDirectory,
                component.packageManager);
        this.cachedIndexedProvider = ScopedProvider.provider(this.indexedFactory);
        this.starterFactory = new PlaybackStarterFactory3(component.context, component.audioManager,
                component.trackSelector, component.renderersFactory, component.eventDispatcher,
                component.resourceLoader, this.cachedIndexedProvider, component.playbackTracker);
        // PlaybackAudioManagerFactory combines sessionFactoryHolder, playerProvider,
        // fallbackProvider2 and starterFactory, so all four must already exist.
        this.audioFactory = new PlaybackAudioManagerFactory(
                this.sessionFactoryHolder, this.playerProvider, component.blockingExecutor, this.fallbackProvider2,
                component.playbackAnalytics, component.rendererCapabilities, component.playbackStats,
                this.starterFactory, component.mainExecutor, this.clockHolder, component.backgroundExecutor);
        this.requesterFactory = new PlaybackRequesterFactory(
                component.connectivityMonitor, this.playbackSettingsProvider21, this.resultControllerInstance,
                component.trackSelector, this.playbackQueueFactoryInstance, this.sessionFactoryProvider,
                this.sessionClockProvider, this.clockHolder, this.playbackSettingsProvider14,
                component.blockingExecutor, component.backgroundExecutor, this.factoryProvider,
                component.mainExecutor);
        this.starterValidatorFactory = new PlaybackStarterValidatorFactory(this.playerProvider, this.starterFactory,
                this.clockHolder);
        // selectorFactory joins the audio, requester and validator factories. Its one reader is
        // controllerProvider, which makes it the root of the starter graph built above.
        this.selectorFactory = new PlaybackStarterSelectorFactory(this.audioFactory, this.requesterFactory,
                this.starterValidatorFactory, component.blockingExecutor);
        // Ten scoped holders, responseCacheSource through bufferedSourceHolder, go into
        // BufferedSequenceProvider together. Each of them is also wrapped later by its own switch
        // provider, for example switchProvider5 over responseCacheSource and switchProvider7 over
        // providerHolderA.
        this.responseCacheSource = ScopedProvider.provider(ResponseCacheSource.INSTANCE);
        this.providerHolderA = ScopedProvider.provider(ProviderHolderA.INSTANCE);
        this.providerHolderB = ScopedProvider.provider(ProviderHolderB.INSTANCE);
        this.providerHolderC = ScopedProvider.provider(ProviderHolderC.INSTANCE);
        this.providerHolderD = ScopedProvider.provider(ProviderHolderD.INSTANCE);
        this.emptyListFactoryHolder = ScopedProvider.provider(EmptyListFactoryHolder.INSTANCE);
        this.defaultFactoryHolderB = ScopedProvider.provider(DefaultFactoryHolderB.INSTANCE);
        this.emptyCollectionFactoryHolder = ScopedProvider.provider(EmptyCollectionFactoryHolder.instance);
        this.providerHolderE = ScopedProvider.provider(ProviderHolderE.INSTANCE);
        this.bufferedSourceHolder = ScopedProvider.provider(BufferedSourceHolder.INSTANCE);
        this.bufferedSequenceProvider = ScopedProvider.provider(new BufferedSequenceProvider(this.responseCacheSource,
                this.providerHolderA, this.providerHolderB, this.providerHolderC, this.providerHolderD,
                this.emptyListFactoryHolder, this.defaultFactoryHolderB, this.emptyCollectionFactoryHolder,
                this.providerHolderE, this.bufferedSourceHolder));
        // ListenerModule, and through it controllerProvider, take this holder before
        // BackgroundTransitionerProvider exists. That provider needs controllerProvider, so the holder is
        // only filled at 417.
        this.starterDelegate = new DelegatingProvider();
        // ListenerModule wraps starterDelegate while it is still empty and becomes contextHolderX,
        // which controllerProvider and playbackStarterFactory4 read.
        this.contextHolderX = new ListenerModule(this.starterDelegate);
        // Both sequencer providers read deviceProvider. sequencerProviderA is passed to many
        // providers below and is what sequencerStream() returns.
        this.sequencerProviderB = ScopedProvider.provider(new SequencerProviderB(this.deviceProvider));
        this.sequencerProviderA = ScopedProvider.provider(new SequencerProviderA(this.deviceProvider));
        // controllerProvider takes contextHolderX, so ListenerModule must be built first. In turn
        // BackgroundTransitionerProvider, PlaybackStarterLocator, both seek controllers,
        // ContextEntry and PlaybackReporterProvider read controllerProvider.
        this.controllerProvider = ScopedProvider.provider(new ControllerProvider(component.clock, this.selectorFactory,
                component.keyResolver, component.scheduler, component.applicationExecutor, component.keyExchange,
                component.audioManager, component.queueGateway, this.bufferedSequenceProvider, this.contextHolderX,
                this.sequencerProviderB, this.sequencerProviderA, component.blockingExecutor,
                component.backgroundExecutor));
        // BackgroundTransitionerProvider needs this holder. Its target, PlaybackStarterLocator, reads
        // providerSource, which wraps starterDelegate. So it is filled at 426, after
        // starterDelegate.
        this.locatorDelegate = new DelegatingProvider();
        // ResponseCache2 reads listenerHolder while it is still empty. The unscoped responseCache
        // is kept only to build cachedResponseCache, and only the scoped one is passed on.
        this.responseCache = new ResponseCache2(this.listenerHolder);
        this.cachedResponseCache = ScopedProvider.provider(this.responseCache);
        // localeProvider reads playbackSettingsProvider20, which exists at this point only because
        // E() ran earlier.
        this.localeProvider = ScopedProvider.provider(new LocaleProvider(this.playbackSettingsProvider20));
        // BackgroundTransitionerProvider is scoped into a local, not a field. Its only stored
        // reference ends up in starterDelegate, so readers reach it through that holder, through
        // providerSource or through ListenerModule.
        InjectProvider chainVal = ScopedProvider.provider(new BackgroundTransitionerProvider(
                component.context, component.loadControl, this.playbackSettingsProvider12, this.controllerProvider,
                this.locatorDelegate, this.listenerHolder, component.restrictionFilter, this.remoteProvider,
                component.blockingExecutor, component.requestQueue, this.cachedResponseCache,
                component.backgroundExecutor, this.playbackSettingsProvider20, this.localeProvider,
                component.sessionPreferences, component.httpOptions, component.applicationExecutor,
                component.handlerExecutor));
        // Each DelegatingProvider is filled exactly once. The null check turns a second fill into an
        // IllegalStateException instead of silently swapping the target under consumers that
        // already hold the holder.
        DelegatingProvider starterProviders = (DelegatingProvider) this.starterDelegate;
        if (starterProviders.delegate != null) {
            throw new IllegalStateException();
        }
        starterProviders.delegate = chainVal;
        // ProviderSource wraps the holder that was just filled. providerSource then goes to
        // PlaybackStarterLocator and to PlaybackStarterFactory4.
        InjectProvider sourceVal = new ProviderSource(this.starterDelegate);
        this.providerSource = sourceVal;
        // PlaybackStarterLocator also lives only in a local. It is reachable through
        // locatorDelegate, which BackgroundTransitionerProvider already holds.
        InjectProvider fileProvider = ScopedProvider.provider(new PlaybackStarterLocator(this.stateProviderHolder, sourceVal,
                this.controllerProvider, this.remoteProvider));
        DelegatingProvider locators = (DelegatingProvider) this.locatorDelegate;
        if (locators.delegate != null) {
            throw new IllegalStateException();
        }
        locators.delegate = fileProvider;
        // settingsSourceProvider is read by attributeProvider here and by PlaybackDirectorProvider
        // in C().
        this.settingsSourceProvider = ScopedProvider.provider(new SettingsSourceProvider(this.sequencerProviderA,
                component.backgroundExecutor));
        this.taskProvider7 = ScopedProvider.provider(new TaskProvider7(this.stateProvider));
        // PlaybackRequestBuilderProvider receives this component while it is still being built. Any field
        // assigned after this line is still null if read before the constructor returns.
        PlaybackRequestBuilderProvider pHolderFactory = new PlaybackRequestBuilderProvider(this);
        // sourceProviderHolder stores the same unscoped object that SegmentDirectorCacheFactory
        // receives; it is never wrapped by ScopedProvider.
        this.sourceProviderHolder = pHolderFactory;
        this.segmentDirectorCache = ScopedProvider.provider(new SegmentDirectorCacheFactory(component.backgroundExecutor,
                component.handlerExecutor, pHolderFactory, this.remoteProvider, this.mainThreadProvider));
        // This run forms a chain. threadPoolProvider feeds taskProvider8. taskProvider8, with
        // accountProvider, mainThreadProvider and sequencerProviderB, feeds taskProvider9. The
        // chain then continues through continuationResolver, continuationHolder and
        // playbackQueueProvider to taskProvider10. Each step reads the field assigned just before
        // it, so the order cannot change.
        this.taskProvider8 = ScopedProvider.provider(new TaskProvider8(this.threadPoolProvider));
        this.taskProvider9 = ScopedProvider.provider(new TaskProvider9(this.accountProvider, this.mainThreadProvider,
                this.taskProvider8, this.sequencerProviderB, component.backgroundExecutor));
        this.continuationResolver = ScopedProvider.provider(new ContinuationResolverFactory(this.segmentDirectorCache,
                this.taskProvider9, component.backgroundExecutor));
        ProviderHolder13 fileProviderFactory = new ProviderHolder13(this.continuationResolver);
        this.continuationHolder = fileProviderFactory;
        this.playbackQueueProvider = ScopedProvider.provider(new PlaybackQueueProvider(this.threadPoolProvider,
                fileProviderFactory));
        // taskProvider10 ends that chain. attributeProvider, PlaybackEventRouterFactory,
        // PlaybackSessionFactory2, PlaybackStreamProvider, ContextEntry and others read it, and
        // playbackStateHolder() returns its value.
        this.taskProvider10 = ScopedProvider.provider(new TaskProvider10(this.primaryProvider, this.sequencerProviderA,
                this.taskProvider7, this.playbackQueueProvider, component.backgroundExecutor));
        // attributeProvider needs settingsSourceProvider and taskProvider10 from above.
        // playbackProviderHolder() returns its value, and ContextEntry receives it.
        this.attributeProvider = ScopedProvider.provider(new AttributeProvider(component.clock, component.context,
                component.qualityLogger, component.mainExecutor, component.contentWarnings,
                component.notificationChannel, this.settingsSourceProvider, component.mainExecutor,
                component.applicationExecutor, component.accessibilityObserver, component.backgroundExecutor,
                component.handlerExecutor, this.sequencerProviderA, this.primaryProvider, this.taskProvider10,
                component.backgroundExecutor));
        // Reads callbackHolder before C() fills it.
        this.bufferedCallbackProvider = ScopedProvider.provider(new BufferedCallbackProvider(this.callbackHolder));
        this.bufferDefaultsHolder = ScopedProvider.provider(BufferDefaultsHolder.INSTANCE);
        this.bufferDefaultsProvider = ScopedProvider.provider(new BufferDefaultsProvider(component.context,
                this.bufferDefaultsHolder));
        // playbackProviderFactory stays unscoped and is passed only to ContextEntry.
        this.playbackProviderFactory = new PlaybackProviderFactory(component.context, this.playbackSettingsProvider12,
                component.mediaTelemetry, component.mainExecutor, this.bufferDefaultsProvider,
                component.retryStrategy, component.backgroundExecutor);
        // SessionMetricsHolder is stored in a field and also passed straight into
        // PlaybackStarterFactory4.
        SessionMetricsHolder metricsHolder = new SessionMetricsHolder(this.playbackSettingsProvider17,
                this.playbackSettingsProvider12, component.backgroundExecutor);
        this.sessionMetricsHolder = metricsHolder;
        // PlaybackStarterFactory4 gathers bufferedSequenceProvider, providerSource,
        // controllerProvider and contextHolderX, so it must follow all of them.
        this.playbackStarterFactory4 = ScopedProvider.provider(new PlaybackStarterFactory4(
                this.bufferedSequenceProvider, this.playbackSettingsProvider17, metricsHolder, this.remoteProvider,
                component.mainExecutor, component.applicationExecutor, component.blockingExecutor, this.providerSource,
                this.controllerProvider, component.backgroundExecutor, this.contextHolderX));
        // Both seek controllers receive locatorDelegate, which is filled by now.
        // SeekControllerFactory2 also takes seekControllerFactory, so it must be built second.
        this.seekControllerFactory = ScopedProvider.provider(new SeekControllerFactory(
                component.connectivityMonitor, this.playbackStarterFactory4, this.controllerProvider,
                this.bufferedSequenceProvider, this.playbackSettingsProvider20, this.localeProvider,
                component.backgroundExecutor, component.seekPolicy, this.locatorDelegate, component.applicationExecutor));
        this.seekControllerFactory2 = ScopedProvider.provider(new SeekControllerFactory2(
                this.playbackSettingsProvider20, component.backgroundExecutor, component.seekPolicy,
                this.controllerProvider, this.playbackStarterFactory4, this.bufferedSequenceProvider,
                this.seekControllerFactory, this.locatorDelegate));
        // BackoffProvider combines the two seek controllers and stays unscoped; ContextEntry is
        // its reader.
        this.backoffProvider = new BackoffProvider(this.seekControllerFactory, this.seekControllerFactory2,
                this.sequencerProviderA, this.mainThreadProvider, this.playbackSettingsProvider20);
        // One Constants2.emptyOptionalHolder object stands for every unbound optional binding here: bridge,
        // adapter, entry and late binding. Consumers receive this object instead of null.
        InjectProvider absent = Constants2.emptyOptionalHolder;
        this.absentBridgeBinding = absent;
        this.absentAdapterBinding = absent;
        // contextDelegate is filled further down with the scoped ContextEntry. adapterProvider,
        // RequestStateFillerProvider and InlinePlaybackControllerProvider take it while it is
        // still empty. playbackSettingsSource() reads its delegate directly.
        DelegatingProvider contexts = new DelegatingProvider();
        this.contextDelegate = contexts;
        this.adapterProvider = ScopedProvider.provider(new AdapterProvider(this.absentAdapterBinding, contexts));
        this.absentEntryBinding = absent;
        // bridgeDelegate is filled in D() with the scoped PlaybackBridge; playbackWorkerFactory
        // wraps it right away.
        DelegatingProvider bridges = new DelegatingProvider();
        this.bridgeDelegate = bridges;
        this.playbackWorkerFactory = ScopedProvider.provider(new PlaybackWorkerFactory(bridges));
        // The shared empty ProviderMapResolver goes to PlayerSettingsHolder and
        // AsyncSourceFactory. The four-entry policyMap built later is a separate resolver.
        InjectProvider emptyMap = ProviderMapResolver.EMPTY;
        PlayerSettingsHolder settingsHolderVal = new PlayerSettingsHolder(emptyMap);
        this.playerSettingsHolder = settingsHolderVal;
        this.segmentSourceProvider = ScopedProvider.provider(new SegmentSourceProvider(settingsHolderVal,
                component.mainExecutor, this.playbackSettingsProvider20, component.backgroundExecutor));
        // settingsDefaults here and settingsListeners on the next statement both come from E();
        // without that earlier call both arguments would be null.
        this.settingsProvider2 = ScopedProvider.provider(new SettingsProvider2(component.context, this.settingsDefaults));
        this.observerBundleProvider = ScopedProvider.provider(new ObserverBundleProvider(this.settingsListeners,
                component.qualityValidator, component.volumePolicy, component.lightweightExecutor));
        this.requestStateFillerProvider = ScopedProvider.provider(new RequestStateFillerProvider(
                this.contextDelegate, this.playbackSettingsProvider20, component.applicationExecutor, component.mainExecutor,
                this.settingsProvider2, this.observerBundleProvider, component.backgroundExecutor));
        // PlaybackStateFactory needs requestStateFillerProvider, which needs settingsProvider2 and
        // observerBundleProvider, so these steps must keep this order.
        this.playbackStateFactory = ScopedProvider.provider(new PlaybackStateFactory(
                settingsHolderVal, this.playbackSettingsProvider20, this.requestStateFillerProvider,
                component.mainExecutor, component.applicationExecutor, component.backgroundExecutor));
        PlaybackHolder playbackHolderVal = new PlaybackHolder(component.remoteConfig);
        this.playbackHolder = playbackHolderVal;
        // PlaybackLoaderHolder joins segmentSourceProvider, playbackStateFactory and
        // playbackHolder; AsyncSourceFactory then reads it.
        PlaybackLoaderHolder loaderHolderVal = new PlaybackLoaderHolder(this.segmentSourceProvider,
                this.playbackStateFactory, playbackHolderVal, this.sequencerProviderA, this.playbackSettingsProvider20);
        this.playbackLoaderHolder = loaderHolderVal;
        this.asyncSourceFactory = ScopedProvider.provider(new AsyncSourceFactory(emptyMap, loaderHolderVal,
                this.bufferedSequenceProvider, this.playbackSettingsProvider20, this.localeProvider));
        // InlinePlaybackControllerProvider receives two holders: starterDelegate, which is already
        // filled, and contextDelegate, which is filled further down.
        this.playbackSessionFactory = ScopedProvider.provider(new InlinePlaybackControllerProvider(
                this.contextDelegate, this.playbackWorkerFactory, this.starterDelegate, component.backgroundExecutor,
                component.lightweightExecutor, component.uiAdapter, component.handlerExecutor,
                component.usageUploader, component.applicationExecutor, component.mainExecutor, this.localeProvider,
                this.asyncSourceFactory, this.factoryProvider));
        // playbackEntryProvider pairs the absent entry binding with playbackSessionFactory.
        // playbackHandler() returns its value, and the controller factory,
        // PlaybackSessionFactory2, the sink and PlaybackRefProvider read it.
        this.playbackEntryProvider = ScopedProvider.provider(new PlaybackEntryProvider(this.absentEntryBinding,
                this.playbackSessionFactory));
        this.playbackConfigHolder = ScopedProvider.provider(StateHolderFactory.INSTANCE);
        this.playbackReporterFactory = new PlaybackReporterFactory(
                component.lightweightExecutor, component.jobLauncher, component.cacheDirectory,
                this.sequencerProviderA, this.primaryProvider);
        // playbackControllerFactory needs adapterProvider, playbackEntryProvider and
        // playbackConfigHolder. playbackControllerHolder() returns its value, and both seek action
        // factories take it.
        this.playbackControllerFactory = ScopedProvider.provider(new PlaybackControllerFactory(
                this.adapterProvider, this.playbackEntryProvider, component.castManager,
                this.playbackSettingsProvider12, this.playbackSettingsProvider14, this.playbackConfigHolder,
                this.playbackReporterFactory, component.rejectionHandler, component.backgroundExecutor));
        // switchProvider and switchProvider2 must exist before PlaybackEventRouterFactory below,
        // which reads both.
        this.switchProvider = ScopedProvider.provider(new SwitchProvider(this.defaultFactoryHolderB));
        this.switchProvider2 = ScopedProvider.provider(new SwitchProvider2(this.providerHolderB));
        this.playbackEventProvider = ScopedProvider.provider(new PlaybackEventProvider(component.backgroundExecutor));
        this.playbackEventProvider2 = ScopedProvider.provider(new FlagLoadersProvider(component.mainExecutor,
                component.backgroundExecutor));
        // playbackStateMachine is read only by playbackBridgeProvider. That provider feeds
        // mediaProviderHolder here and PlaybackDependencies in D().
        this.playbackStateMachine = ScopedProvider.provider(new PlaybackEventRouterFactory(
                this.playbackControllerFactory, this.configProvider, component.rateBuffer,
                component.globalScheduler, this.taskProvider10, this.taskProvider7, this.switchProvider,
                this.switchProvider2, component.clock, component.backgroundExecutor, this.playbackEventProvider,
                this.playbackEventProvider2, this.playbackSettingsProvider12, this.cachedResponseCache));
        this.playbackBridgeProvider = new PlaybackBridgeProvider(this.absentBridgeBinding, this.playbackStateMachine);
        // mediaProviderHolder becomes the sole entry of the second list in engineSettings.
        this.mediaProviderHolder = new MediaProviderHolder(component.clientConfig, this.playbackBridgeProvider);
        this.switchProvider3 = ScopedProvider.provider(new SwitchProvider3(this.emptyCollectionFactoryHolder));
        // PlaybackSessionFactory2 needs switchProvider3 and switchProvider2 from just above.
        this.playbackSessionFactory2 = ScopedProvider.provider(new PlaybackSessionFactory2(this.bufferedSequenceProvider,
                this.taskProvider10, this.playbackEntryProvider, component.applicationExecutor, component.routeController,
                this.primaryProvider, this.sequencerProviderA, this.switchProvider3, this.configProvider,
                this.switchProvider2));
        this.playbackTrackerFactory = ScopedProvider.provider(new PlaybackTrackerFactory(
                component.navigationLinker, component.lazyLoader, component.backgroundExecutor,
                component.notificationZone, this.sequencerProviderB, this.sequencerProviderA, this.primaryProvider));
        // The unscoped PlaybackStateProvider is kept in its own field and then scoped; only the
        // scoped form joins engineSettings.
        this.playbackStateProviderFactory = new PlaybackStateProvider(component.eventLogger, component.audioFocus,
                this.sequencerProviderA, this.primaryProvider);
        this.playbackStateProvider = ScopedProvider.provider(this.playbackStateProviderFactory);
        // playbackAreas is a ListProviders whose first list holds one entry,
        // PlaybackAreaFactory.INSTANCE, and whose second list is empty.
        BindingFactory emptyFactory = ListProviders.EMPTY_FACTORY;
        List list = new ArrayList<>(1);
        List list1 = Collections.emptyList();
        list.add(PlaybackAreaFactory.INSTANCE);
        this.playbackAreas = new ListProviders(list, list1);
        this.playbackCoordinatorListenerFactory = new PlaybackCoordinatorListenerFactory(component.sessionPreferences,
                component.networkClient, component.backgroundExecutor, component.mainExecutor);
        // coordinatorListeners lists component.defaultListeners first and
        // PlaybackCoordinatorListenerFactory second, with an empty second list; the capacity of 2
        // matches the two add calls.
        List list2 = new ArrayList<>(2);
        List list3 = Collections.emptyList();
        list2.add(component.defaultListeners);
        list2.add(this.playbackCoordinatorListenerFactory);
        this.coordinatorListeners = new ListProviders(list2, list3);
        // PlaybackStreamProvider reads both lists built just above, along with taskProvider10.
        this.playbackStreamProvider = ScopedProvider.provider(new PlaybackStreamProvider(
                this.playbackSettingsProvider14, this.playbackSettingsProvider17, component.clock,
                this.playbackAreas, this.taskProvider10, this.coordinatorListeners));
        // switchProvider4 and switchProvider5 must exist before PlaybackSinkProvider, which reads
        // them alongside switchProvider.
        this.switchProvider4 = ScopedProvider.provider(new SwitchProvider4(this.providerHolderD));
        this.switchProvider5 = ScopedProvider.provider(new SwitchProvider5(this.responseCacheSource));
        this.playbackSinkFactory = new PlaybackSinkProvider(
                this.bufferedSequenceProvider, component.updateWatcher, component.keyResolver,
                this.playbackEntryProvider, this.switchProvider4, this.switchProvider, this.switchProvider5,
                this.taskProvider10, component.routeController, component.resumeEngine);
        this.playbackSinkProvider = ScopedProvider.provider(this.playbackSinkFactory);
        // PlaybackHolder2 bundles four host bindings, and StreamControllerProvider is its only
        // reader.
        PlaybackHolder2 playbackHolder2Val = new PlaybackHolder2(component.versionInfo, component.offlineAccess,
                component.offlinePolicy, component.contentResolver);
        this.playbackHolder2 = playbackHolder2Val;
        this.streamControllerProvider = ScopedProvider.provider(new StreamControllerProvider(playbackHolder2Val,
                this.taskProvider10, component.mainExecutor, component.backgroundExecutor));
        // StreamRegistrarProvider reads playbackSettingsHolder3, which E() assigns.
        this.streamRegistrarProvider = ScopedProvider.provider(new StreamRegistrarProvider(
                component.networkClient, this.playbackSettingsHolder3, this.playbackSettingsProvider12,
                component.remoteConfig, component.backgroundExecutor));
        this.sourceRegistryProvider = new SourceRegistryProvider(component.uriResolver, this.configProvider);
        this.segmentDirectorProvider = ScopedProvider.provider(new SegmentDirectorProvider(component.backgroundExecutor));
        this.segmentTracker = ScopedProvider.provider(new SegmentTracker(component.backgroundExecutor));
        // The stall provider joins the three smaller providers built just above. C() also reads it
        // through PlaybackTrackerProvider.
        this.playbackStallProvider = ScopedProvider.provider(new PlaybackStallProvider(
                this.sourceRegistryProvider, this.segmentDirectorProvider, this.segmentTracker,
                component.backgroundExecutor, this.sequencerProviderA));
        // The timeout, event and registry providers share one pattern: an unscoped factory kept in
        // a field, then its scoped form, which is the one added to engineSettings.
        this.playbackTimeoutFactory = new PlaybackTimeoutProvider(component.playbackVerifier, this.configProvider);
        this.playbackTimeoutProvider = ScopedProvider.provider(this.playbackTimeoutFactory);
        this.playbackBufferProvider = ScopedProvider.provider(new PlaybackStallMonitorFactory(
                component.readinessIndicator, this.primaryProvider, component.experimentStore,
                component.backgroundExecutor, this.sequencerProviderA));
        this.playbackOrderProvider = ScopedProvider.provider(new PlaybackOrderProvider(
                component.backgroundExecutor, component.rankingKeys, this.sequencerProviderA));
        PlaybackEventProvider3 eventFactoryVal = new PlaybackEventProvider3(
                component.remoteConfig, component.qualityLogger, component.scheduler, component.backgroundExecutor,
                this.sequencerProviderA);
        this.playbackEventFactory3 = eventFactoryVal;
        this.playbackEventProvider3 = ScopedProvider.provider(eventFactoryVal);
        this.playbackRegistryFactory = new PlaybackRegistryProvider(
                component.remoteConfig, component.qualityLogger, component.scheduler);
        this.playbackRegistryProvider = ScopedProvider.provider(this.playbackRegistryFactory);
        // playbackEventFactory is read by PlaybackEventProvider4 here and by
        // PlaybackHandlerProvider further down.
        this.playbackEventFactory = ScopedProvider.provider(PlaybackEventFactory.INSTANCE);
        this.playbackEventProvider4 = ScopedProvider.provider(new PlaybackEventProvider4(this.playbackEventFactory));
        this.playbackPrimaryFactory = ScopedProvider.provider(PlaybackPrimaryFactory.INSTANCE);
        // playbackLateBinder wraps the shared absent holder. verifyLateBinding() reads its binding
        // field back and falls back when the optional is empty.
        this.absentLateBinding = absent;
        this.playbackLateBinder = new PlaybackLateBinder(absent);
        this.playbackSecondaryFactory = ScopedProvider.provider(PlaybackSecondaryFactory.INSTANCE);
        this.playbackSecondaryProvider = ScopedProvider.provider(new PlaybackSecondaryProvider(
                component.context, this.playbackSecondaryFactory));
        // PlaybackSettingsFactory and PlaybackSettingsHolder both read listenerHolder while it is
        // still empty; D() fills it.
        this.playbackSettingsFactory = new PlaybackSettingsFactory(
                this.playbackPrimaryFactory, this.remoteProvider, this.listenerHolder, this.playbackLateBinder,
                component.networkClient, this.playbackSecondaryProvider);
        PlaybackSettingsHolder settingsHolderVal2 = new PlaybackSettingsHolder(this.playbackPrimaryFactory,
                this.listenerHolder, this.playbackSecondaryProvider);
        this.playbackSettingsHolder = settingsHolderVal2;
        this.playbackSettingsProvider = ScopedProvider.provider(new PlaybackSettingsProvider(
                this.playbackEventProvider4, this.primaryProvider, this.playbackSettingsFactory, settingsHolderVal2,
                component.backgroundExecutor));
        this.playbackSettingsProvider2 = ScopedProvider.provider(new PlaybackSettingsProvider2(this.playbackSecondaryFactory));
        this.playbackSettingsFactory2 = new PlaybackSettingsFactory2(
                this.remoteProvider, component.remoteConfig, component.blockingExecutor);
        // listenersDelegate goes to PlaybackSettingsTracker here and is filled in C(). It cannot
        // be filled now because its content includes playbackInitProvider, which is built near the
        // end of the constructor.
        DelegatingProvider listenersVal = new DelegatingProvider();
        this.listenersDelegate = listenersVal;
        PlaybackSettingsTracker trackerVal = new PlaybackSettingsTracker(listenersVal, component.remoteConfig);
        this.playbackSettingsTracker = trackerVal;
        this.playbackSettingsProvider3 = ScopedProvider.provider(new PlaybackSettingsProvider3(this.playbackSettingsProvider2,
                this.playbackSettingsFactory2, trackerVal));
        this.appConfigProvider = new AppConfigProvider(
                component.offlineAccess, component.webBridge, component.eventDispatcher, component.mediaTransport,
                component.lightweightExecutor);
        // ClientProviderHolder is kept unscoped in a field and passed directly to
        // ClientProviderFactory.
        ClientProviderHolder pHolderFactory2 = new ClientProviderHolder(component.context);
        this.clientProviderHolder = pHolderFactory2;
        this.clientProviderFactory = ScopedProvider.provider(new ClientProviderFactory(
                this.appConfigProvider, this.callbackHolder, this.remoteProvider, pHolderFactory2,
                this.sequencerProviderA, this.primaryProvider, this.mainThreadProvider));
        // engineSettings collects sixteen providers in a fixed order; the capacity of 16 matches
        // the sixteen add calls. mediaProviderHolder is alone in the second list. Each entry must
        // be assigned before this point, or null would be stored in the list.
        List engineSettingsVar = new ArrayList<>(16);
        List list5 = new ArrayList<>(1);
        list5.add(this.mediaProviderHolder);
        engineSettingsVar.add(this.playbackSessionFactory2);
        engineSettingsVar.add(this.playbackTrackerFactory);
        engineSettingsVar.add(this.playbackStateProvider);
        engineSettingsVar.add(this.playbackStreamProvider);
        engineSettingsVar.add(this.playbackSinkProvider);
        engineSettingsVar.add(this.streamControllerProvider);
        engineSettingsVar.add(this.streamRegistrarProvider);
        engineSettingsVar.add(this.playbackStallProvider);
        engineSettingsVar.add(this.playbackTimeoutProvider);
        engineSettingsVar.add(this.playbackBufferProvider);
        engineSettingsVar.add(this.playbackOrderProvider);
        engineSettingsVar.add(this.playbackEventProvider3);
        engineSettingsVar.add(this.playbackRegistryProvider);
        engineSettingsVar.add(this.playbackSettingsProvider);
        engineSettingsVar.add(this.playbackSettingsProvider3);
        engineSettingsVar.add(this.clientProviderFactory);
        this.engineSettings = new ListProviders(engineSettingsVar, list5);
        // Route and embargo each pair a scoped INSTANCE factory with a provider that also reads
        // the host context. playbackRouteFactory is read again in D() by PlaybackReceiverProvider,
        // and playbackEmbargoFactory by PlaybackSettingsProvider11.
        this.playbackRouteFactory = ScopedProvider.provider(PlaybackRouteFactory.INSTANCE);
        this.playbackRouteProvider = ScopedProvider.provider(new PlaybackRouteProvider(component.context,
                this.playbackRouteFactory));
        this.playbackEmbargoFactory = ScopedProvider.provider(PlaybackEmbargoFactory.INSTANCE);
        this.playbackEmbargoProvider = ScopedProvider.provider(new PlaybackEmbargoProvider(component.context,
                this.playbackEmbargoFactory));
        this.playbackAdapterProvider = ScopedProvider.provider(new PlaybackAdapterProvider(component.outputDevice,
                this.playbackSettingsProvider12));
        this.switchProvider6 = ScopedProvider.provider(new SwitchProvider6(component.captionController));
        this.playbackStoreProvider = ScopedProvider.provider(new PlaybackStoreProvider(this.remoteProvider));
        this.playbackResolverProvider = ScopedProvider.provider(new PlaybackResolverProvider(this.playbackStoreProvider,
                this.playbackSettingsProvider12, this.taskProvider10));
        // playbackHandlerProvider feeds four providers: two dispatch providers, the track provider
        // and the queue holder. These four are combined in playbackMixer, wrapped as steps in C(),
        // and read in this same order by createSettingsBundle().
        this.playbackHandlerProvider = ScopedProvider.provider(new PlaybackHandlerProvider(component.context,
                this.playbackEventFactory));
        this.playbackDispatchProvider = ScopedProvider.provider(new PlaybackDispatchProvider(this.playbackHandlerProvider,
                this.playbackSettingsProvider2));
        this.playbackDispatchProvider2 = ScopedProvider.provider(new PlaybackDispatchProvider2(this.playbackHandlerProvider,
                this.playbackSettingsProvider2));
        this.playbackTrackProvider = ScopedProvider.provider(new PlaybackTrackProvider(
                this.playbackHandlerProvider, this.playbackSettingsProvider2, this.sequencerProviderA,
                component.lightweightExecutor, component.blockingExecutor, component.sharedSettings,
                component.backgroundExecutor));
        this.playbackQueueHolder = ScopedProvider.provider(new PlaybackQueueHolder(this.playbackHandlerProvider,
                this.playbackSettingsProvider2));
        this.playbackMixer = new PlaybackMixer(this.playbackDispatchProvider, this.playbackDispatchProvider2,
                this.playbackTrackProvider, this.playbackQueueHolder);
        this.playbackSyncProvider = ScopedProvider.provider(new PlaybackSyncProvider(this.remoteProvider,
                component.backgroundExecutor));
        // ContextEntry gathers a large part of the graph, including engineSettings,
        // backoffProvider, playbackMixer, starterDelegate and locatorDelegate, all assigned or
        // filled by now. It is stored only through contextDelegate.
        InjectProvider contextVal = ScopedProvider.provider(new ContextEntry(component.context, component.clock,
                component.remoteConfig, this.attributeProvider, component.resolutionRules, this.starterDelegate,
                this.playbackSettingsProvider12, this.playbackSettingsProvider14, this.bufferedCallbackProvider,
                this.playbackProviderFactory, component.sessionPreferences, component.networkHealth,
                component.blockingExecutor, component.recoveryHandler, this.backoffProvider, this.engineSettings,
                this.controllerProvider, this.playbackStarterFactory4, this.remoteProvider, this.locatorDelegate,
                this.playbackRouteProvider, this.playbackEmbargoProvider, this.playbackWorkerFactory,
                this.playbackAdapterProvider, this.switchProvider6, this.playbackResolverProvider,
                component.backgroundExecutor, this.localeProvider, component.qualityLogger, component.jobLauncher,
                this.observerBundleProvider, component.httpOptions, component.regionLock, component.mainExecutor,
                this.playbackMixer, component.accountManager, component.connectivityMonitor,
                this.playbackSyncProvider, this.taskProvider10, this.switchProvider5, this.playbackWorkerFactory,
                this.configProvider));
        // After this fill, providers built earlier with contextDelegate and those built below see
        // ContextEntry through the same holder. The ones built below are the request handler,
        // PlaybackFeedProvider4 and both seek action factories.
        DelegatingProvider pDelegateHolder = (DelegatingProvider) this.contextDelegate;
        if (pDelegateHolder.delegate != null) {
            throw new IllegalStateException();
        }
        pDelegateHolder.delegate = contextVal;
        // PlaybackRefProvider joins playbackSettingsProvider20, localeProvider, asyncSourceFactory
        // and playbackEntryProvider. Both the request handler provider and the request observer
        // provider read it.
        this.playbackRefProvider = ScopedProvider.provider(new PlaybackRefProvider(this.playbackSettingsProvider20,
                this.localeProvider, this.asyncSourceFactory, this.playbackEntryProvider));
        this.playbackFactoryProvider = ScopedProvider.provider(new PlaybackRequestHandlerProvider(
                this.locatorDelegate, component.applicationExecutor, this.contextDelegate, this.playbackRefProvider,
                component.castInfo, component.backgroundExecutor, this.primaryProvider));
        // The observer's unscoped factory is stored apart from its scoped form; only the scoped
        // one enters initListeners.
        this.playbackFactoryProvider2Factory = new PlaybackRequestObserverProvider(component.applicationExecutor,
                this.playbackRefProvider, component.backgroundExecutor, component.castInfo);
        this.playbackFactoryProvider2 = ScopedProvider.provider(this.playbackFactoryProvider2Factory);
        this.playbackKeyFactory = new VideoClientProvider(component.uploadQueue, component.backgroundExecutor,
                component.updateWatcher);
        this.playbackKeyProvider = ScopedProvider.provider(this.playbackKeyFactory);
        // PlaybackObservers.STATE_FACTORY is scoped directly, with no wrapper class around it.
        this.playbackFallbackProvider = ScopedProvider.provider(PlaybackObservers.STATE_FACTORY);
        this.playbackStyleFactory = new PlaybackStyleProvider(component.youthOptions, component.youthPolicy,
                component.mainExecutor);
        this.playbackStyleProvider = ScopedProvider.provider(this.playbackStyleFactory);
        this.playbackMediaProvider = ScopedProvider.provider(new PlaybackMediaProvider(this.primaryProvider));
        this.playbackEngineProvider = ScopedProvider.provider(new PlaybackClientProvider(component.backgroundExecutor,
                this.primaryProvider));
        // SimpleHeartbeatControllerProvider stays unscoped and is added to initListeners as it is.
        this.heartbeatControllerFactory = new SimpleHeartbeatControllerProvider(component.uploadQueue,
                component.broadcastChannel);
        this.playbackLinkProvider = ScopedProvider.provider(new PlaybackLinkProvider(component.linkWatcher));
        // playbackLinkProvider is shared by the source, composite and auto providers, and by
        // PlaybackDependencies in D().
        ProviderHolder2 hProviderFactory = new ProviderHolder2(component.resumeNotifier);
        this.resumeNotifierHolder = hProviderFactory;
        this.playbackSourceProvider = ScopedProvider.provider(new PlaybackSourceProvider(
                this.playbackLinkProvider, this.locatorDelegate, hProviderFactory));
        this.playbackCompositeFactory = new PlaybackCompositeProvider(this.playbackLinkProvider);
        this.playbackCompositeProvider = ScopedProvider.provider(this.playbackCompositeFactory);
        this.playbackAutoFactory = new PlaybackAutoProvider(this.playbackLinkProvider, component.mainLooper);
        this.playbackAutoProvider = ScopedProvider.provider(this.playbackAutoFactory);
        // DaggerCollections sizes the LinkedHashMap for four entries, and the map keeps insertion
        // order: EMBARGO, COMMAND, COMPOSITE_EMBARGO, AUTO_SPEED. COMMAND maps to the host's
        // remoteCommands; the other three map to providers built just above.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        map.put(PolicyKind.EMBARGO, this.playbackSourceProvider);
        map.put(PolicyKind.COMMAND, component.remoteCommands);
        map.put(PolicyKind.COMPOSITE_EMBARGO, this.playbackCompositeProvider);
        map.put(PolicyKind.AUTO_SPEED, this.playbackAutoProvider);
        ProviderMapResolver providerHolder = new ProviderMapResolver(map);
        this.policyMap = providerHolder;
        // CueRangeRegistrarFactory reads adapterProvider and the policy map. getSettings() returns
        // its value, and StreamHandlerProvider wraps it as the last initListeners entry.
        this.playbackPolicyProvider = ScopedProvider.provider(new CueRangeRegistrarFactory(
                this.adapterProvider, providerHolder, component.applicationExecutor, component.backgroundExecutor,
                this.primaryProvider));
        this.playbackLaunchProvider = new StreamHandlerProvider(this.playbackPolicyProvider);
        // Capacity 11 matches the eleven entries below. component.defaultListeners appears here
        // and also in coordinatorListeners. RetryPolicyHolder.factory is added directly, without
        // ProviderUtil.cached.
        List initPlaybackVal = new ArrayList<>(11);
        List initBVal = Collections.emptyList();
        initPlaybackVal.add(this.playbackFactoryProvider);
        initPlaybackVal.add(this.playbackFactoryProvider2);
        initPlaybackVal.add(this.playbackKeyProvider);
        initPlaybackVal.add(component.defaultListeners);
        initPlaybackVal.add(this.playbackFallbackProvider);
        initPlaybackVal.add(this.playbackStyleProvider);
        initPlaybackVal.add(this.playbackMediaProvider);
        initPlaybackVal.add(this.playbackEngineProvider);
        initPlaybackVal.add(this.heartbeatControllerFactory);
        initPlaybackVal.add(RetryPolicyHolder.factory);
        initPlaybackVal.add(this.playbackLaunchProvider);
        // initListeners keeps the eleven entries in the order they were added, with an empty
        // second list.
        this.initListeners = new ListProviders(initPlaybackVal, initBVal);
        this.playbackLoggerProvider = ScopedProvider.provider(PlaybackLoggerFactory.INSTANCE);
        // HeartbeatControllerFactory needs lifecycleProvider, initListeners, locatorDelegate and
        // playbackLoggerProvider. It must exist before C(), which places it in listenersDelegate.
        this.playbackInitProvider = ScopedProvider.provider(new HeartbeatControllerFactory(
                this.lifecycleProvider, component.mainExecutor, this.initListeners, this.locatorDelegate,
                component.keyResolver, component.applicationExecutor, component.blockingExecutor,
                component.backgroundExecutor, component.cacheZone, component.castInfo, this.playbackLoggerProvider,
                component.lightweightExecutor, this.primaryProvider, this.sequencerProviderA));
        // C() must come after playbackInitProvider and after the dispatch, track, queue, stall,
        // primary and secondary providers, because it reads all of them. D() must follow C()
        // because it reads playbackDirectorProvider, settingsHolder and playbackRouterProvider,
        // which C() assigns.
        C();
        D();
        // The feed providers and seek action factories come after D(). They read contextDelegate,
        // listenerHolder, playbackTrackerFactory and playbackControllerFactory, all assigned or
        // filled by this point.
        this.playbackFeedProvider = ScopedProvider.provider(new PlaybackFeedProvider(this.playbackTrackerFactory));
        this.playbackFeedProvider2 = ScopedProvider.provider(new PlaybackFeedProvider2(this.remoteProvider));
        this.playbackFeedProvider3 = ScopedProvider.provider(new PlaybackFeedProvider3(this.remoteProvider,
                component.handlerExecutor));
        this.playbackFeedProvider4 = ScopedProvider.provider(new PlaybackFeedProvider4(this.contextDelegate,
                this.listenerHolder));
        // One PlaybackModeSourceFactory over playerSource and scheduler is shared by both seek
        // action factories. playbackSettingsBundle() reads its two providers back out.
        PlaybackModeSourceFactory mVal = new PlaybackModeSourceFactory(component.playerSource, component.scheduler);
        this.modeSourceFactory = mVal;
        // playbackSettingsBundle() reads this factory's fields directly and rebuilds the back
        // action itself rather than calling get() on the factory.
        this.seekBackActionFactory = new SeekBackActionFactory(this.contextDelegate, this.playbackControllerFactory,
                mVal, component.queueEditor);
        this.seekForwardActionFactory = new SeekForwardActionFactory(this.contextDelegate,
                this.playbackControllerFactory, mVal, component.playerSource, component.queueEditor);
        this.playbackFeedProvider5 = ScopedProvider.provider(new PlaybackFeedProvider5(this.playbackLoggerProvider));
        this.playbackFeedProvider6 = ScopedProvider.provider(new PlaybackFeedProvider6(this.remoteProvider));
    }

    /**
     * Continues construction. It builds the resume listeners, fills listenersDelegate and then
     * callbackHolder, and assigns the step providers, settings router and PlaybackDirectorProvider
     * that D() reads. It must run after playbackInitProvider exists.
     */
    private final void C() {
        BindingFactory emptyFactory = ListProviders.EMPTY_FACTORY;
        List list = new ArrayList<>(3);
        ServiceGraph component = componentHost;
        List list1 = Collections.emptyList();
        // Three host bindings make up resumeListeners. PlaybackSessionProvider gets this unscoped
        // list, while listenersDelegate gets the scoped cachedResumeListeners.
        list.add(component.resumePolicy);
        list.add(component.videoValidator);
        list.add(component.videoWatcher);
        this.resumeListeners = new ListProviders(list, list1);
        this.cachedResumeListeners = ScopedProvider.provider(this.resumeListeners);

        // The two lists are filled alternately, but each keeps its own order. The first holds
        // routeProviderHolder then playbackInitProvider; the second holds fallbackProvider then
        // cachedResumeListeners.
        List initPlaybackVal = new ArrayList<>(2);
        List initDsVal = new ArrayList<>(2);
        initPlaybackVal.add(this.routeProviderHolder);
        initDsVal.add(this.fallbackProvider);
        initPlaybackVal.add(this.playbackInitProvider);
        initDsVal.add(this.cachedResumeListeners);
        ListProviders contextVal = new ListProviders(initPlaybackVal, initDsVal);
        // listenersDelegate is filled first. PlaybackListenerProvider below takes that holder, and
        // its scoped form becomes the content of callbackHolder.
        DelegatingProvider listeners = (DelegatingProvider) this.listenersDelegate;
        if (listeners.delegate != null) {
            throw new IllegalStateException();
        }
        listeners.delegate = contextVal;

        InjectProvider chainVal = ScopedProvider.provider(new PlaybackListenerProvider(this.tokenProvider,
                this.listenersDelegate));
        DelegatingProvider callbacks = (DelegatingProvider) this.callbackHolder;
        if (callbacks.delegate != null) {
            throw new IllegalStateException();
        }
        callbacks.delegate = chainVal;
        this.playbackSessionProvider = new PlaybackSessionProvider(this.resumeListeners);
        // PlaybackRouterProvider receives the whole component rather than single bindings; fields
        // assigned later in C() and all of D() are still null at this point.
        this.playbackRouterProvider = new PlaybackRouterProvider(this);
        // PlaybackRequestProvider is stored in a field and also passed directly to
        // PlaybackCacheProvider.
        PlaybackRequestProvider requestVal = new PlaybackRequestProvider(
                component.geoUtil, component.configStore, component.backgroundExecutor);
        this.playbackRequestProvider = requestVal;
        this.playbackCacheProvider = new PlaybackCacheProvider(component.backgroundExecutor, requestVal);
        // absentCacheBinding, and absentLogBinding further down, reuse the same shared empty
        // holder as the absent bindings in the constructor.
        InjectProvider absent = Constants2.emptyOptionalHolder;
        this.absentCacheBinding = absent;
        this.widgetBridgeHolder = new ProviderHolder13(component.widgetBridge);
        // PlaybackTrackerProvider reads playbackStallProvider from the constructor. The status
        // provider then joins it with both command providers.
        this.playbackTrackerProvider = ScopedProvider.provider(new PlaybackTrackerProvider(
                component.context, component.applicationExecutor, this.sequencerProviderA, this.configProvider,
                this.playbackStallProvider, component.remoteConfig, component.backgroundExecutor));
        this.playbackCommandProvider = ScopedProvider.provider(new PlaybackCommandProvider(this.sequencerProviderA));
        this.playbackCommandProvider2 = ScopedProvider.provider(new PlaybackCommandProvider2(this.sequencerProviderA));
        this.playbackStatusProvider = ScopedProvider.provider(new PlaybackStatusProvider(
                this.playbackTrackerProvider, this.playbackCommandProvider, this.playbackCommandProvider2,
                this.sequencerProviderA));
        // Each step provider wraps one of the four providers built on playbackHandlerProvider, in
        // the order createSettingsBundle() also uses: dispatch, dispatch 2, track, queue.
        this.playbackStepProvider = new PlaybackStepProvider(this.playbackDispatchProvider);
        this.playbackStepProvider2 = new PlaybackStepProvider2(this.playbackDispatchProvider2);
        this.playbackStepProvider3 = new PlaybackStepProvider3(this.playbackTrackProvider);
        this.playbackStepProvider4 = new PlaybackStepProvider4(this.playbackQueueHolder);

        List initBVal = new ArrayList<>(4);
        List initIBVal = Collections.emptyList();
        initBVal.add(this.playbackStepProvider);
        initBVal.add(this.playbackStepProvider2);
        initBVal.add(this.playbackStepProvider3);
        initBVal.add(this.playbackStepProvider4);
        // The four steps form the first list of playbackSteps, with an empty second list.
        // SettingsHolder wraps it, and D() reads it through PlaybackSettingsProvider8.
        ListProviders steps = new ListProviders(initBVal, initIBVal);
        this.playbackSteps = steps;
        SettingsHolder settingsHolderVal = new SettingsHolder(steps);
        this.settingsHolder = settingsHolderVal;
        this.playbackSettingsRouter = new PlaybackSettingsRouter(this.playbackPrimaryFactory, settingsHolderVal);
        List themeList = new ArrayList<>(1);
        List themeCollections = Collections.emptyList();
        themeList.add(component.themeHandler);
        this.themeHandlers = new ListProviders(themeList, themeCollections);
        this.absentLogBinding = absent;
        this.playbackLogHolder = new PlaybackLogHolder(absent);
        // PlaybackDirectorProvider stays unscoped, and D() reaches it through the scoped
        // PlaybackSettingsProvider4. It reads the now-filled callbackHolder, playbackLogHolder and
        // themeHandlers, so those must come before it.
        this.playbackDirectorProvider = new PlaybackDirectorProvider(
                component.lightweightExecutor, component.remoteConfig, component.nowPlayingAdapter,
                component.userExperience, this.clockProvider, this.callbackHolder, this.playbackSettingsProvider12,
                this.playbackSettingsProvider14, component.mediaTelemetry, component.connectivityMonitor,
                this.playbackSessionProvider, component.videoExtras, component.blockingExecutor,
                component.sharedSettings, this.playbackRouterProvider, component.networkClient,
                this.settingsSourceProvider, component.uiZoom, this.playbackCacheProvider, this.absentCacheBinding,
                component.backgroundExecutor, component.orientationReader, this.widgetBridgeHolder,
                component.widgetController, component.mediaCache, component.mainLooper,
                this.playbackSettingsProvider20, this.playbackLateBinder, this.playbackStatusProvider,
                this.playbackSettingsRouter, this.playbackPrimaryFactory, component.offlineEvents,
                this.playbackSecondaryProvider, component.handlerExecutor, component.applicationExecutor,
                this.themeHandlers, this.playbackLogHolder, this.taskProvider9);
    }

    /**
     * Finishes construction. It builds the settings and director objects, fills listenerHolder
     * with PlaybackSettingsApplier and bridgeDelegate with the scoped PlaybackBridge, then adds
     * the remaining switch and settings providers. It needs C() to have run.
     */
    private final void D() {
        ServiceGraph component = componentHost;
        // The manager factory is stored and handed straight to PlaybackSettingsProvider4, which
        // also needs playbackDirectorProvider from C().
        PlaybackSettingsManagerFactory managerFactory = new PlaybackSettingsManagerFactory(
                component.remoteConfig, this.playbackSettingsProvider12, component.backgroundExecutor);
        this.playbackSettingsManagerFactory = managerFactory;
        this.playbackSettingsProvider4 = ScopedProvider.provider(new PlaybackSettingsProvider4(
                this.playbackDirectorProvider, managerFactory, component.mainLooper));
        this.playbackSettingsProvider5 = ScopedProvider.provider(new PlaybackSettingsProvider5(this.playbackSettingsProvider4));
        // PlaybackSettingsProvider6 reads tokenProvider, which is built at the top of the
        // constructor.
        this.playbackSettingsProvider6 = ScopedProvider.provider(new PlaybackSettingsProvider6(this.tokenProvider));
        this.playbackSettingsProvider7 = new PlaybackSettingsProvider7(component.mediaCache);
        this.playbackSettingsProvider8 = new PlaybackSettingsProvider8(this.playbackPrimaryFactory, this.settingsHolder);
        PlaybackSettingsHolder2 settingsHolderVal = new PlaybackSettingsHolder2(
                component.lifecycleObserver,
                component.memoryMonitor,
                component.diskInspector,
                component.mainExecutor,
                component.configStore,
                component.telemetryEmitter);
        this.playbackSettingsHolder2 = settingsHolderVal;
        this.playbackSettingsProvider9 = new PlaybackSettingsProvider9(
                settingsHolderVal,
                component.dataAccess,
                component.lightweightExecutor,
                component.settingsKeys,
                component.castInfo);
        // PlaybackDependencies takes a long fixed argument list. Besides host bindings, it needs
        // settings providers 6 to 9 and 14, playbackBridgeProvider, playbackRouterProvider and
        // playbackLinkProvider, all assigned earlier.
        PlaybackDependencies val = new PlaybackDependencies(
                component.context,
                component.lightweightExecutor,
                component.clock,
                component.routeTable,
                component.teaserEngine,
                component.trackStore,
                this.primaryProvider,
                component.settingsKeys,
                this.playbackSettingsProvider14,
                DirectorDefaultsFactoryHolder.INSTANCE,
                this.playbackSettingsProvider6,
                this.playbackBridgeProvider,
                component.tabBridge,
                component.connectivityMonitor,
                this.playbackRouterProvider,
                component.sharedSettings,
                component.uiBanner,
                this.playbackLinkProvider,
                component.backgroundExecutor,
                component.mediaCache,
                this.playbackSettingsProvider7,
                component.queueDispatcher,
                component.ruleMatcher,
                component.uiFormatter,
                component.timeTracker,
                this.playbackPrimaryFactory,
                this.playbackSettingsProvider8,
                this.playbackSecondaryProvider,
                component.globalScheduler,
                component.scheduler,
                component.widgetEvents,
                this.playbackSettingsProvider9,
                component.storageUsage,
                component.handlerExecutor);
        this.playbackDependencies = val;
        // The director is wrapped in OptionalHolder2; playbackStreamsC() later reads the wrapper's
        // value field directly rather than calling get().
        this.playbackDirectorInstance = new OptionalHolder2(new PlaybackDirectorFactory(val));
        PlaybackPlayerSettingsHolder playerSettingsVal = new PlaybackPlayerSettingsHolder(
                component.mediaCache,
                component.settingsKeys);
        this.playbackPlayerSettingsHolder = playerSettingsVal;
        // PlaybackSettingsApplier is the value that fills listenerHolder. It needs
        // playbackSettingsProvider5, which needs PlaybackSettingsProvider4, which needs the
        // PlaybackDirectorProvider from C(). So the fill cannot happen before C() runs.
        PlaybackSettingsApplier dwVar = new PlaybackSettingsApplier(
                this.playbackSettingsProvider5,
                this.playbackDirectorInstance,
                playerSettingsVal,
                component.settingsKeys,
                this.playbackSettingsProvider12,
                component.mediaCache);
        DelegatingProvider listeners = (DelegatingProvider) this.listenerHolder;
        if (listeners.delegate != null) {
            throw new IllegalStateException();
        }
        listeners.delegate = dwVar;
        // PlaybackStateHolder is built right after the fill and reads the now-filled
        // listenerHolder.
        this.playbackStateHolder = new PlaybackStateHolder(SettingsStateProvider.INSTANCE, this.listenerHolder);
        this.playbackReceiverProvider = ScopedProvider.provider(new PlaybackReceiverProvider(this.playbackRouteFactory));
        // PlaybackReporterProvider is stored unscoped and passed straight to PlaybackBridge.
        PlaybackReporterProvider reporterVal = new PlaybackReporterProvider(
                this.playbackReceiverProvider,
                this.sequencerProviderA,
                this.bufferedSequenceProvider,
                this.playbackSettingsProvider14,
                this.controllerProvider,
                component.backgroundExecutor);
        this.playbackReporterProvider = reporterVal;
        // The bridge's scoped form is what fills bridgeDelegate, which playbackWorkerFactory has
        // held since the constructor.
        PlaybackBridge bridgeVal = new PlaybackBridge(this.playbackStateHolder, reporterVal);
        this.playbackBridge = bridgeVal;
        InjectProvider cachedBridge = ScopedProvider.provider(bridgeVal);
        DelegatingProvider bridges = (DelegatingProvider) this.bridgeDelegate;
        if (bridges.delegate != null) {
            throw new IllegalStateException();
        }
        bridges.delegate = cachedBridge;
        // switchProvider7, 8, 9, 11 and 12 each wrap one holder from the BufferedSequenceProvider
        // group. switchProvider10 instead wraps switchProvider together with the host scheduler.
        this.switchProvider7 = ScopedProvider.provider(new SwitchProvider7(this.providerHolderA));
        this.switchProvider8 = ScopedProvider.provider(new SwitchProvider8(this.providerHolderC));
        this.switchProvider9 = ScopedProvider.provider(new SwitchProvider9(this.emptyListFactoryHolder));
        this.switchProvider10 = ScopedProvider.provider(new SharedObservedStreamFactory(this.switchProvider, component.scheduler));
        this.switchProvider11 = ScopedProvider.provider(new SwitchProvider11(this.providerHolderE));
        this.switchProvider12 = ScopedProvider.provider(new SwitchProvider12(this.bufferedSourceHolder));
        // Provider10 wraps logProvider and is what logStream() returns; provider11 wraps
        // playbackEmbargoFactory.
        this.playbackSettingsProvider10 = ScopedProvider.provider(new PlaybackSettingsProvider10(this.logProvider));
        this.playbackSettingsProvider11 = ScopedProvider.provider(new PlaybackSettingsProvider11(this.playbackEmbargoFactory));
    }

    /**
     * Builds the settings providers, the result controller and the queue factories that the
     * constructor reads right after this call. Besides its own fields, it reads only the host
     * graph and configProvider, so it must follow configProvider's assignment.
     */
    private final void E() {
        ServiceGraph component = this.componentHost;
        this.playbackSettingsHolder3 = ScopedProvider.provider(new PlaybackSettingsHolder3(component.context));
        // playbackSettingsProvider12 needs configProvider and playbackSettingsHolder3. adConfig2()
        // returns its value, and playbackStreamsC() reads it.
        this.playbackSettingsProvider12 = ScopedProvider.provider(new PlaybackSettingsProvider12(this.configProvider,
                this.playbackSettingsHolder3));
        // settingsDefaults, then PlaybackSettingsProvider13, then PlaybackSettingsProvider14 must
        // stay in this order. The unscoped factory for 14 is stored, and only its scoped form is
        // passed on.
        this.settingsDefaults = ScopedProvider.provider(SettingsDefaults.INSTANCE);
        this.playbackSettingsProvider13 = ScopedProvider.provider(new PlaybackSettingsProvider13(this.settingsDefaults));
        this.playbackSettingsProvider14Factory = new PlaybackSettingsProvider14(component.clock,
                this.playbackSettingsProvider13, component.backgroundExecutor);
        this.playbackSettingsProvider14 = ScopedProvider.provider(this.playbackSettingsProvider14Factory);
        // Provider15 joins 12 and 14. Provider16, unscoped over 15, becomes the only entry in the
        // second list of settingsListeners.
        this.playbackSettingsProvider15 = ScopedProvider.provider(new PlaybackSettingsProvider15(
                this.playbackSettingsProvider12, this.playbackSettingsProvider14));
        this.playbackSettingsProvider16 = new PlaybackSettingsProvider16(this.playbackSettingsProvider15);
        this.playbackSettingsProvider17 = ScopedProvider.provider(new PlaybackSettingsProvider17(
                component.context,
                component.configStore,
                component.qualitySelector,
                component.qualityUpdater));
        // Providers 18 and 19 both read provider17 and are added to the first list of
        // settingsListeners.
        this.playbackSettingsProvider18 = new PlaybackSettingsProvider18(component.backgroundExecutor,
                this.playbackSettingsProvider17);
        this.playbackSettingsProvider19 = new PlaybackSettingsProvider19(component.backgroundExecutor,
                this.playbackSettingsProvider17);

        BindingFactory emptyFactory = ListProviders.EMPTY_FACTORY;
        // The first list holds eight entries, matching its capacity of 8: six host bindings, then
        // providers 18 and 19. Provider16 goes to the second list between those adds, which does
        // not change either list's order.
        List initBVal = new ArrayList<>(8);
        List initInitVal = new ArrayList<>(1);
        initBVal.add(component.qualityMonitor);
        initBVal.add(component.trackGrouper);
        initBVal.add(component.qualityObserver);
        initBVal.add(component.qualityPolicy);
        initBVal.add(component.keyJournal);
        initBVal.add(component.usageLimiter);
        initInitVal.add(this.playbackSettingsProvider16);
        initBVal.add(this.playbackSettingsProvider18);
        initBVal.add(this.playbackSettingsProvider19);
        this.settingsListeners = new ListProviders(initBVal, initInitVal);
        // absentSettings is the shared empty holder. PlaybackSettingsProvider20 over it stays
        // unscoped, and many constructor steps read this same object.
        this.absentSettings = Constants2.emptyOptionalHolder;
        this.playbackSettingsProvider20 = new PlaybackSettingsProvider20(this.absentSettings);
        // Provider21 needs settingsListeners and provider20, so both must come first;
        // ResultController then reads provider21.
        this.playbackSettingsProvider21 = ScopedProvider.provider(new PlaybackSettingsProvider21(
                component.clock,
                component.queueUpdater,
                component.qualityValidator,
                component.mainExecutor,
                component.applicationExecutor,
                this.settingsListeners,
                component.lightweightExecutor,
                component.blockingExecutor,
                component.backgroundExecutor,
                component.connectivityMonitor,
                component.volumePolicy,
                component.mediaHandler,
                this.playbackSettingsProvider20));
        // ResultController is stored as a concrete object, then wrapped by ResultControllerFactory
        // inside OptionalHolder2. SessionFactory7 and PlaybackRequesterFactory receive that
        // wrapper.
        ResultController irVal = new ResultController(
                component.lightweightExecutor,
                this.playbackSettingsProvider21,
                component.qualityValidator,
                this.settingsListeners,
                component.usageStats,
                component.mainLooper);
        this.resultController = irVal;
        this.resultControllerInstance = new OptionalHolder2(new ResultControllerFactory(irVal));
        // PlaybackQueueFactory follows the same concrete-plus-OptionalHolder2 pattern; its wrapper
        // also reaches SessionFactory7 and PlaybackRequesterFactory.
        PlaybackQueueFactory ansqVal = new PlaybackQueueFactory(component.clock, component.trackNormalizer,
                component.trackOrderer);
        this.playbackQueueFactory = ansqVal;
        this.playbackQueueFactoryInstance = new OptionalHolder2(new PlaybackQueueFactoryB(ansqVal));
        // SourceFactory follows the same pattern; its wrapper sourceFactoryInstance feeds only
        // WatchNextFetchTaskProvider.
        SourceFactory dVal = new SourceFactory(
                component.pageGateway,
                component.audioManager,
                component.qualityWatcher,
                component.sharedSettings,
                component.blockingExecutor,
                component.backgroundExecutor);
        this.sourceFactory = dVal;
        this.sourceFactoryInstance = new OptionalHolder2(new PlaybackQueueHolder2(dVal));
        this.playbackQueueFactoryC = new PlaybackQueueFactoryC(component.backgroundExecutor);
        // playbackQueueFactoryD uses Providers3.of instead of ScopedProvider.provider. It reads
        // sourceFactoryInstance and playbackQueueFactoryC from just above.
        this.playbackQueueFactoryD = Providers3.of(new WatchNextFetchTaskProvider(
                component.usageValidator,
                component.memoryMonitor,
                this.sourceFactoryInstance,
                component.pageGateway,
                this.playbackQueueFactoryC,
                component.experimentStore,
                component.blockingExecutor,
                component.sharedSettings,
                component.backgroundExecutor));
        // A one-entry list of the host ratingAdapter; PlaybackQueueFactoryE reads it together with
        // mainExecutor.
        List ratingList = new ArrayList<>(1);
        List ratingCollections = Collections.emptyList();
        ratingList.add(component.ratingAdapter);
        ListProviders ratings = new ListProviders(ratingList, ratingCollections);
        this.ratingAdapters = ratings;
        this.playbackQueueFactoryE = new PlaybackQueueFactoryE(ratings, component.mainExecutor);
    }

    @Override
    public final SettingsBundle createSettingsBundle() {
        // Builds a new SettingsBundle on every call from the four step values, in the order
        // dispatch, dispatch 2, track, queue, matching the step providers assigned in C().
        return new SettingsBundle(
                (PlaybackStep) playbackDispatchProvider.get(),
                (PlaybackStep) playbackDispatchProvider2.get(),
                (PlaybackStep) playbackTrackProvider.get(),
                (PlaybackStep) playbackQueueHolder.get()
        );
    }

    @Override
    public final void verifyLateBinding() {
        // Unwraps the late binder's holder to its Optional. Java evaluates the argument to orElse
        // before the call, so a PlaybackSettingsFallback(0) is created on every call, even when a
        // value is present.
        PlaybackSettingsFallback aPlaybackSettingsFallback = (PlaybackSettingsFallback) ((Optional) ((OptionalHolder2) ((PlaybackLateBinder) this.playbackLateBinder).binding).value)
                .orElse(new PlaybackSettingsFallback(0));

        // Calling getClass() on a null reference throws NullPointerException, so this line acts as
        // a null check; the value is not used further.
        aPlaybackSettingsFallback.getClass();
    }

    @Override
    public final SettingsHolder2 settingsHolder() {
        // sharedSettings is a DelegatingProvider that is filled outside this class. Reading it before
        // that fill throws IllegalStateException instead of returning null.
        InjectProvider dnVar = ((DelegatingProvider) this.componentHost.sharedSettings).delegate;
        if (dnVar == null) {
            throw new IllegalStateException();
        } else {
            return (SettingsHolder2) dnVar.get();
        }
    }

    @Override
    public final AppComponents adConfig() {
        // Returns the host graph's backgroundExecutor value cast to AppComponents, not a binding
        // built in this component.
        return (AppComponents) this.componentHost.backgroundExecutor.get();
    }

    @Override
    public final AdConfig2 adConfig2() {
        // This is the same scoped provider built in E() that most settings consumers in the
        // constructor read.
        return (AdConfig2) playbackSettingsProvider12.get();
    }

    @Override
    public final PlaybackStreams playbackStreams() {
        // configProvider is built near the top of the constructor from the host context and
        // scheduler.
        return (PlaybackStreams) this.configProvider.get();
    }

    @Override
    public final PlaybackStreamsB playbackStreamsB() {
        return (PlaybackStreamsB) playbackSettingsProvider17.get();
    }

    @Override
    public final PlaybackStreamsC playbackStreamsC() {
        // Builds a new PlaybackSettingsStore on each call. The director comes from
        // OptionalHolder2.value without a get() call. The host mediaCache is resolved twice, once
        // for the key holder and once for the store itself.
        PlaybackStreamsC streams = (PlaybackStreamsC) this.playbackSettingsProvider5.get();
        PlaybackDirector director = (PlaybackDirector) ((OptionalHolder2) this.playbackDirectorInstance).value;
        ServiceGraph component = this.componentHost;
        PlaybackSettingsKeyHolder keyHolder = new PlaybackSettingsKeyHolder(
                ((MediaCacheHolder) component.mediaCache).get(), component.settingsKeys);
        InjectProvider settingsKeys = component.settingsKeys;
        AdConfig2 ret = (AdConfig2) playbackSettingsProvider12.get();
        MediaCacheProvider mediaCacheProvider = ((MediaCacheHolder) component.mediaCache).get();
        return new PlaybackSettingsStore(streams, director, keyHolder, settingsKeys, ret, mediaCacheProvider);
    }

    @Override
    public final PlaybackHandler playbackHandler() {
        // playbackEntryProvider pairs the absent entry binding with the
        // InlinePlaybackControllerProvider held in playbackSessionFactory.
        return (PlaybackHandler) playbackEntryProvider.get();
    }

    @Override
    public final PlaybackSettingsSource playbackSettingsSource() {
        // Reads contextDelegate's delegate field directly. The constructor sets it to the scoped
        // ContextEntry, so the null branch can only be reached while construction is still in
        // progress.
        InjectProvider dnVar = ((DelegatingProvider) this.contextDelegate).delegate;
        if (dnVar == null) {
            throw new IllegalStateException();
        } else {
            return (PlaybackSettingsSource) dnVar.get();
        }
    }

    @Override
    public final PlaybackSessionHolder playbackSessionHolder() {
        // taskProvider9 sits in the middle of the chain that starts at threadPoolProvider in the
        // constructor.
        return (PlaybackSessionHolder) taskProvider9.get();
    }

    @Override
    public final PlaybackStateHolder2 playbackStateHolder() {
        // taskProvider10 is the last link of that same chain.
        return (PlaybackStateHolder2) taskProvider10.get();
    }

    @Override
    public final PlaybackProviderHolder playbackProviderHolder() {
        // attributeProvider is built in the constructor from settingsSourceProvider,
        // taskProvider10 and many host bindings.
        return (PlaybackProviderHolder) attributeProvider.get();
    }

    @Override
    public final PlaybackControllerHolder playbackControllerHolder() {
        // The scoped PlaybackControllerFactory, which both seek action factories also hold.
        return (PlaybackControllerHolder) playbackControllerFactory.get();
    }

    @Override
    public final SessionActions playbackSettingsBundle() {
        ServiceGraph component = this.componentHost;
        // When clientConfig reports enabled, the result is a MediaSessionPlaybackActions holding a
        // seek-back action then a seek-forward action; otherwise it is a DefaultPlayerState. The
        // PlaybackModeSource below is created before the check, even on the disabled path.
        ClientConfig2 hintSettings = (ClientConfig2) component.clientConfig.get();
        SessionActions child = new DefaultPlayerState();
        PlayerSource playerSource = (PlayerSource) component.playerSource.get();
        Scheduler2 scheduler2 = (Scheduler2) component.scheduler.get();
        PlaybackModeSource modeSource = new PlaybackModeSource(playerSource, scheduler2);
        InjectProvider seekBack = this.seekBackActionFactory;
        InjectProvider seekForward = this.seekForwardActionFactory;
        if (hintSettings.isEnabled()) {
            // The back action is rebuilt here from the factory's own fields rather than through
            // its get(). That means a fresh PlaybackModeSource from the factory's source and
            // scheduler providers, plus an icon map built from the key provider's profile.
            SeekBackActionFactory potentialSeekBack = (SeekBackActionFactory) seekBack;
            InjectProvider contextProvider = potentialSeekBack.contextProvider;
            InjectProvider controllerProvider = potentialSeekBack.sessionProvider;
            InjectProvider modeSourceProvider = potentialSeekBack.sourceFactoryProvider;
            MediaSessionAction[] actions = new MediaSessionAction[2];
            PlaybackModeSourceFactory data = (PlaybackModeSourceFactory) modeSourceProvider;
            PlayerSource actionPlayerSource = (PlayerSource) data.sourceProvider.get();
            Scheduler2 actionScheduler = (Scheduler2) data.schedulerProvider.get();
            PlaybackModeSource actionModeSource = new PlaybackModeSource(actionPlayerSource, actionScheduler);
            EnumMapSource iconProfile = ((ProfileComponentProvider) ((HolderFactory3) potentialSeekBack.keyProvider).provider).get();
            PlaybackIconMap iconMap = new PlaybackIconMap(iconProfile);
            actions[0] = new SeekBackAction(contextProvider, controllerProvider, actionModeSource, iconMap);
            // The forward action comes from its factory's get(); the cast requires
            // seekForwardActionFactory to hold a SeekForwardActionFactory.
            actions[1] = ((SeekForwardActionFactory) seekForward).get();
            // Arrays.asList returns a fixed-size list backed by the two-element array, with the
            // back action first. requireNonNull guards only the list reference, not its elements.
            List list = Arrays.asList(actions);
            child = new MediaSessionPlaybackActions(Objects.requireNonNull(list), modeSource);
        }
        return child;
    }

    @Override
    public final CueRangeRegistrar getSettings() {
        // Value of CueRangeRegistrarFactory, which reads the four-entry policy map built in the
        // constructor.
        return (CueRangeRegistrar) playbackPolicyProvider.get();
    }

    @Override
    public final Observable2 primaryStream() {
        // primaryProvider wraps threadPoolProvider.
        return (Observable2) primaryProvider.get();
    }

    @Override
    public final Observable2 threadPoolStream() {
        // taskProvider8 wraps threadPoolProvider, the same upstream as primaryStream().
        return (Observable2) taskProvider8.get();
    }

    @Override
    public final Observable2 logStream() {
        // PlaybackSettingsProvider10 wraps logProvider and is assigned in D().
        return (Observable2) playbackSettingsProvider10.get();
    }

    @Override
    public final Observable2 stateStream() {
        // taskProvider7 wraps stateProvider.
        return (Observable2) taskProvider7.get();
    }

    @Override
    public final Observable2 sequencerStream() {
        // sequencerProviderA is built on deviceProvider.
        return (Observable2) sequencerProviderA.get();
    }

    @Override
    public final Observable2 accountStream() {
        // accountProvider is the scoped TaskFactory.INSTANCE, which also feeds authProvider and
        // taskProvider9.
        return (Observable2) accountProvider.get();
    }

    @Override
    public final Observable2 mainThreadStream() {
        // mainThreadProvider is the scoped TaskFactory2.INSTANCE, which also feeds networkProvider
        // and taskProvider9.
        return (Observable2) mainThreadProvider.get();
    }

    @Override
    public final Observable2 transformedStream(Transformer bacb1, Transformer bacb2) {
        // The first transformer is applied to this component itself, so it can call any accessor
        // here. Its result is wrapped in MappedObservable2 on the default scheduler, and then the
        // second transformer is applied through PlaybackTransformer with Observable2.BUFFER_SIZE.
        Observable2 bvjwPrev = (Observable2) bacb1.apply(this);
        Scheduler3 scheduler = Schedulers2.DEFAULT;

        Observable2 bacbCurrent = new MappedObservable2(bvjwPrev, scheduler);

        Scheduler3 secondary = ErrorReporter6.SECONDARY;
        Observable2 transformed = bacbCurrent.transformWith(new PlaybackTransformer(bacb2), Observable2.BUFFER_SIZE);

        // getClass() serves as a null check on the transformed stream before it is returned.
        transformed.getClass();
        return transformed;
    }

    @Override
    public final Observable2 responseCacheStream() {
        // switchProvider5 wraps responseCacheSource, one of the ten holders inside
        // BufferedSequenceProvider.
        return (Observable2) switchProvider5.get();
    }

    @Override
    public final Observable2 holderBStream() {
        // switchProvider2 wraps providerHolderB, one of the ten holders inside
        // BufferedSequenceProvider.
        return (Observable2) switchProvider2.get();
    }

    @Override
    public final Observable2 defaultHolderStream() {
        // switchProvider wraps defaultFactoryHolderB, and switchProvider10 in D() is built on top
        // of it.
        return (Observable2) switchProvider.get();
    }

    @Override
    public final Observable2 emptyCollectionStream() {
        // switchProvider3 wraps emptyCollectionFactoryHolder, one of the ten holders inside
        // BufferedSequenceProvider.
        return (Observable2) switchProvider3.get();
    }
}
