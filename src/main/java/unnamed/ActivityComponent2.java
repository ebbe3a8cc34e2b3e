/*
 * Wires the activity-level objects that MainActivity and the splash screen need, plus the
 * execution scope, session factory, account id source and component holders. The constructor only
 * links providers around the activity scope key, ending in the main session provider that
 * executionScope() reads. The peer methods pull each dependency when they are called, from this
 * component's graph, the bindings' own graph and the ActivityBindings, and pass the results
 * straight into constructors. Many lookups go through delegating providers whose delegate must
 * already be set. netEventLogger() serves both peer methods and builds a new logger each time.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.startup.activity.SplashActivity;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.common.collect.ImmutableSet;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Activity-level component that builds MainActivityPeer and SplashPeer from the service graph,
 * the activity bindings and the providers wired in the constructor. Each peer method builds new
 * objects on every call.
 */
public final class ActivityComponent2 extends BaseTooltipPresenter {

    public final ServiceGraph component;
    /**
     * Read only by componentHolder(), which forwards it unchanged.
     */
    private final ActivitySubComponent activityModule;
    public final ActivityBindings providers;
    /**
     * Passed to each ComponentHolder3 so the holder gets this exact component instance.
     */
    private final ActivityComponent2 self = this;

    /**
     * Holds the ActivityScopeKey given to the constructor, wrapped in an ActivityHolder, and is
     * the first input of every session and account provider built below.
     */
    final InjectProvider sessionScopeProvider;
    final InjectProvider eventBusProvider;
    final InjectProvider clientProvider;
    final InjectProvider sessionFactoryProvider;
    final InjectProvider emptyProvider;
    final InjectProvider rootProvider;
    final InjectProvider lazyProvider;
    final InjectProvider scopeProvider;
    final InjectProvider scopeProvider2;
    final InjectProvider scopeProvider3;
    /**
     * Built from the graph's memory config, stats, reporter and executor providers;
     * mainActivityPeer hands it to the peer as a provider, not as a value.
     */
    final InjectProvider pageModelProvider;
    final InjectProvider accountProvider;
    final InjectProvider mainSessionProvider;

    /**
     * The constructor resolves nothing: the graph's and bindings' providers are captured by
     * reference and combined into new providers, so no dependency is created until a get() call.
     */
    public ActivityComponent2(ServiceGraph component, ActivitySubComponent activityModule,
                              ActivityBindings providers, ActivityScopeKey activity) {
        this.component = component;
        this.activityModule = activityModule;
        this.providers = providers;
        this.pageModelProvider = new MemoryJankLogger_Factory(component.memoryConfigProvider, component.memoryStatsProvider,
                component.memoryReporterProvider, component.executorProvider);
        // The activity key is reachable only through this holder; accountProvider,
        // sessionFactoryProvider, emptyProvider, rootProvider and mainSessionProvider all read it.
        this.sessionScopeProvider = new ActivityHolder(activity);
        this.accountProvider = new OperationProviderFactory(sessionScopeProvider, providers.contextKeyProvider,
                providers.operationSourceProvider);
        // The event bus factory is given the empty list provider, so this bus starts with no
        // contributed entries.
        this.eventBusProvider = ScopedProvider.provider(new EventBusFactory(ListProviders.EMPTY));
        this.clientProvider = ClientProviderHolder.INSTANCE;
        this.sessionFactoryProvider = ScopedProvider.provider(new SessionFactoryModule(providers.contextKeyProvider,
                sessionScopeProvider, providers.sessionConfigProvider));
        // Account state depends on the event bus, client and session factory providers, so those
        // three must be assigned before this line.
        this.emptyProvider = ScopedProvider.provider(new AccountStateFactory(sessionScopeProvider, this.eventBusProvider,
                providers.accountConfigProvider, this.clientProvider, this.sessionFactoryProvider));
        this.rootProvider = new RootScopeFactory(sessionScopeProvider, providers.rootConfigProvider);
        this.lazyProvider = new LazyProvider2(DefaultScopeModule.INSTANCE);
        // scopeProvider, scopeProvider2 and scopeProvider3 all end up as the same
        // ClientProviderHolder.INSTANCE that clientProvider holds.
        this.scopeProvider = this.clientProvider;
        this.scopeProvider2 = this.scopeProvider;
        this.scopeProvider3 = this.scopeProvider2;
        // Must stay after every assignment it reads. It receives the client singleton four times,
        // as scopeProvider3 in four argument positions, and the lazy provider once.
        this.mainSessionProvider = ScopedProvider.provider(new MainSessionFactory(this.sessionScopeProvider,
                providers.mainSessionConfigProvider, this.accountProvider, providers.operationSourceProvider,
                this.emptyProvider, this.rootProvider, this.eventBusProvider, providers.accountConfigProvider,
                component.appGraph.sessionStoreProvider, component.sessionMonitorProvider,
                this.scopeProvider3, this.lazyProvider, this.scopeProvider3, this.scopeProvider3,
                this.scopeProvider3));
    }

    @Override
    public final MainActivityPeer mainActivityPeer() {
        ActivityBindings b = this.providers;
        // The activity is reached by casting the bindings' activity context to ContextHolder, its
        // factory to ActivityHolder, and reading instance; other runtime types throw
        // ClassCastException here.
        Activity activity = (Activity) ((ActivityHolder) ((ContextHolder) b.activityContext).factory).instance;
        if (activity == null) throw new IllegalStateException("Attempted use of the activity when it is null");
        // find may return null; the getClass() call on the next line then throws
        // NullPointerException before any dependency is resolved.
        MainActivity mainActivity = (MainActivity) ActivityFinder.find(activity, MainActivity.class);
        mainActivity.getClass();
        ContextKey contextKey = (ContextKey) b.contextKeyProvider.get();
        // The execution scope comes from the entry point of the component registered for the
        // current ContextKey, not from this class's executionScope(), which reads
        // mainSessionProvider instead.
        ScopeProvider scopeProvider = (ScopeProvider) EntryPointAccessors.get(EntryPointHolder.componentOf(contextKey), ScopeProvider.class);
        ExecutionScope executionScope = scopeProvider.executionScope();
        executionScope.getClass();
        Optional optional = Optional.empty();
        AccountErrorReporter errorReporter = new AccountErrorReporter(netEventLogger(), optional);
        // netEventLogger() builds a new NetEventLogger per call, so the error reporter above and
        // the peer get two separate instances made from the same inputs.
        NetEventLogger netEventLogger = netEventLogger();
        ThemeLifecycleObserver themeLifecycleObserver = (ThemeLifecycleObserver) b.themeLifecycleObserverProvider.get();
        ToastQueueController toastQueueController = (ToastQueueController) b.toastQueueControllerProvider.get();
        EventTracker eventTracker = (EventTracker) b.eventTrackerProvider.get();
        // NavigationHelper receives the four providers themselves, so none of them is resolved
        // while this method runs.
        NavigationHelper navigationHelper = new NavigationHelper(b.navigationStateProvider, b.navigatorProvider,
                b.tooltipControllerProvider, b.navigationConfigProvider);
        ServiceGraph graph = this.component;
        SpanStore spanStore = (SpanStore) graph.appGraph.spanStoreProvider.get();
        ToolbarDependencies toolbarDependencies = (ToolbarDependencies) graph.appGraph.toolbarDependenciesProvider.get();
        OptionalStateTask optionalStateTask = (OptionalStateTask) b.optionalStateTaskProvider.get();
        SystemBarTinter systemBarTinter = (SystemBarTinter) b.systemBarTinterProvider.get();

        InjectProvider playerSource = b.playerSourceProvider;
        // A DelegatingProvider forwards to its delegate field; a null delegate means nothing was
        // bound to it yet, so this and the later delegate checks throw IllegalStateException
        // rather than NullPointerException.
        InjectProvider playerProviderSupplier = ((DelegatingProvider) playerSource).delegate;
        if (playerProviderSupplier == null) throw new IllegalStateException();
        PlayerProvider playerProvider = (PlayerProvider) playerProviderSupplier.get();

        // From here on, values come from either graph (this component's) or bindingsGraph (the
        // bindings' own); this code does not require the two to be the same object.
        ServiceGraph bindingsGraph = b.serviceGraph;
        ClientHolder clientHolder = (ClientHolder) bindingsGraph.clientHolderProvider.get();
        ClientProvider clientProvider = new ClientProvider(clientHolder);

        EndpointProvider endpointProvider = (EndpointProvider) graph.appGraph.endpointsProvider.get();
        MultiStackFragmentManager multiStackFragmentManager = (MultiStackFragmentManager) b.multiStackFragmentManagerProvider.get();
        StackAdapter stackAdapter = (StackAdapter) b.stackAdapterProvider.get();
        ActivityHolder2 activityHolder = (ActivityHolder2) b.activityStateProvider.get();
        ScreenEventListenerRegistry listenerRegistry5 = (ScreenEventListenerRegistry) graph.appGraph.listenerRegistryProvider.get();
        InteractionLoggingController interactionLoggingController = (InteractionLoggingController) graph.interactionLoggingControllerProvider.get();
        ImageLoader imageLoader = (ImageLoader) graph.imageLoaderProvider.get();
        EventBus eventBus = (EventBus) graph.eventBusProvider.get();
        GFeedbackLogger gFeedbackLogger = (GFeedbackLogger) graph.appGraph.feedbackLoggerProvider.get();
        CsiParamsHolder csiParamsHolder = (CsiParamsHolder) graph.appGraph.csiParamsHolderProvider.get();
        ScreenNavigator screenNavigator = (ScreenNavigator) b.screenNavigatorProvider.get();
        SessionController2 sessionController2 = (SessionController2) graph.appGraph.sessionControllerProvider.get();
        ClientDataProvider clientDataProvider = (ClientDataProvider) graph.clientDataSourceProvider.get();
        ClientConfig2 viewTracker2 = (ClientConfig2) graph.viewTrackerProvider.get();
        LoggingState loggingState = (LoggingState) graph.appGraph.loggingStateProvider.get();
        AdInfoCache adInfoCache = (AdInfoCache) graph.adInfoCacheProvider.get();
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) graph.appGraph.subscriptionHolderProvider.get();

        ActivityAware activityAware = (!(activity instanceof ActivityAware)) ? null : (ActivityAware) activity;
        // Fails fast when the activity does not implement ActivityAware.
        activityAware.getClass();
        ActivityBinder activityBinder = new ActivityBinder(activityAware);

        SpoilerEventListener spoilerEventListener = (SpoilerEventListener) graph.appGraph.spoilerEventListenerProvider.get();
        Notifier notifier0 = (Notifier) b.notifierProvider.get();

        PipPresenter pipPresenter0 = (PipPresenter) b.pipPresenterProvider.get();

        // The session comes in two hops: the bindings provider is cast to Provider7, its
        // sourceProvider yields a PlaybackSessionSource, and that source's playbackSession()
        // result is null-checked on the next line.
        PlaybackSession playbackSession = ((PlaybackSessionSource) ((Provider7) b.playbackSessionSourceProvider).sourceProvider.get()).playbackSession();
        playbackSession.getClass();

        ViewSlotFactory viewSlotFactory = (ViewSlotFactory) bindingsGraph.viewSlotFactoryProvider.get();

        PipController pipController = (PipController) b.pipControllerProvider.get();
        DelegatingProvider delegate3 = (DelegatingProvider) b.lifecycleControllerProvider;
        InjectProvider lifecycleControllerSupplier = delegate3.delegate;
        if (lifecycleControllerSupplier == null) throw new IllegalStateException();
        LifecycleController lifecycleController = (LifecycleController) lifecycleControllerSupplier.get();

        // PipPresenter2 combines the resolved pip presenter, session, slot factory, pip controller
        // and lifecycle controller, and is itself added to the notifier set below.
        PipPresenter2 pipPresenter2 = new PipPresenter2(pipPresenter0, playbackSession, viewSlotFactory, pipController, lifecycleController);

        DelegatingProvider navigatorDelegate = (DelegatingProvider) b.navigatorProvider;
        InjectProvider notifierSupplier = navigatorDelegate.delegate;
        if (notifierSupplier == null) throw new IllegalStateException();
        // The navigator delegate's value is cast to Notifier here and to SettingsNavigator twice
        // below, so the bound object must implement both types or a ClassCastException follows.
        Notifier notifier1 = (Notifier) notifierSupplier.get();

        Notifier notifier2 = (Notifier) b.secondaryNotifierProvider.get();
        Notifier notifier3 = (Notifier) b.tertiaryNotifierProvider.get();
        Notifier notifier4 = (Notifier) b.quaternaryNotifierProvider.get();

        // ImmutableSet drops duplicates, so if two providers return the same notifier the set
        // holds fewer than six entries. A null from any provider makes ImmutableSet.of throw
        // NullPointerException.
        ImmutableSet notifiers = ImmutableSet.of(notifier0, pipPresenter2, notifier1, notifier2, notifier3, notifier4, new Notifier[0]);

        ResponseCache responseCache = (ResponseCache) graph.responseCacheProvider.get();

        InjectProvider settingsNavigatorSupplier = navigatorDelegate.delegate;
        if (settingsNavigatorSupplier == null) throw new IllegalStateException();
        SettingsNavigator settingsNavigator = (SettingsNavigator) settingsNavigatorSupplier.get();

        NotificationHelper3 notificationHelper3 = (NotificationHelper3) bindingsGraph.notificationHelperProvider.get();

        StringResolver stringResolver = (StringResolver) bindingsGraph.stringResolverProvider.get();

        // playerSource is passed as the provider itself, so no player is resolved for
        // NotificationDependencies2 here, unlike playerProvider above.
        NotificationDependencies2 notificationDependencies = new NotificationDependencies2(settingsNavigator, notificationHelper3, playerSource, stringResolver);

        PendingUriRequest pendingUriRequest = (PendingUriRequest) graph.appGraph.pendingUriRequestProvider.get();
        ConnectionHolder connectionHolder = (ConnectionHolder) graph.appGraph.connectionHolderProvider.get();
        LocationCardListener locationCardListener = (LocationCardListener) b.locationCardListenerProvider.get();
        LocationCard locationCard = (LocationCard) graph.appGraph.locationCardProvider.get();
        ScreenStateListener screenStateListener = (ScreenStateListener) graph.screenStateListenerProvider.get();

        DelegatingProvider delegate5 = (DelegatingProvider) b.tvSignInCallbacksProvider;
        InjectProvider tvSignInSupplier = delegate5.delegate;
        if (tvSignInSupplier == null) throw new IllegalStateException();
        // This first copy of the TV sign-in callbacks goes to the peer directly; a second get()
        // further down feeds SignInFlowController.
        TvSignInCallbacks tvSignInCallbacks = (TvSignInCallbacks) tvSignInSupplier.get();

        InjectProvider navSupplier = navigatorDelegate.delegate;
        if (navSupplier == null) throw new IllegalStateException();
        SettingsNavigator navigator = (SettingsNavigator) navSupplier.get();

        ActivityPresenterContract activityPresenterContract = (ActivityPresenterContract) b.presenterContractProvider.get();
        FlagState flagState = (FlagState) graph.appGraph.flagStateProvider.get();
        PagerController pagerController = (PagerController) b.pagerControllerProvider.get();
        DialogContext dialogContext = (DialogContext) graph.dialogContextProvider.get();

        DelegatingProvider delegate7 = (DelegatingProvider) b.stringResolverHolderProvider;
        InjectProvider stringResolverHolderSupplier = delegate7.delegate;
        if (stringResolverHolderSupplier == null) throw new IllegalStateException();
        StringResolverHolder stringResolverHolder = (StringResolverHolder) stringResolverHolderSupplier.get();

        PrimordialController primordialController = (PrimordialController) graph.appGraph.primordialControllerProvider.get();

        ContextModule contextModule = bindingsGraph.contextModule;
        ViewUtils viewUtils = new ViewUtils(contextModule.instance);

        BillingFragmentHost billingFragmentHost = (BillingFragmentHost) b.billingFragmentHostProvider.get();
        // pipControllerSource and landingNotifier are handed over unresolved, although
        // pipController was already resolved above from the same bindings provider.
        InjectProvider pipControllerSource = b.pipControllerProvider;
        InjectProvider landingNotifier = graph.landingNotifierProvider;

        ActivityScope window = (ActivityScope) b.activityScopeProvider.get();
        TooltipController tooltipController = (TooltipController) b.tooltipControllerProvider.get();
        TooltipStepController tooltipStepController = (TooltipStepController) b.tooltipStepControllerProvider.get();
        ChimeSyncClient chimeSyncClient = (ChimeSyncClient) graph.chimeSyncClientProvider.get();
        PlayerModeState playerModeState = (PlayerModeState) graph.appGraph.playerModeStateProvider.get();
        BackgroundTask task = (BackgroundTask) graph.appGraph.backgroundTaskProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) graph.clientSettingsStoreProvider.get();
        ToastPresenterHost toastPresenterHost = (ToastPresenterHost) graph.toastPresenterHostProvider.get();
        OverlayController overlayController = (OverlayController) b.overlayControllerProvider.get();

        PagerViewModelFactory pagerViewModelFactory =
                new PagerViewModelFactory(b.pagerControllerProvider);

        SubjectHolder subjectHolder = (SubjectHolder) graph.appGraph.subjectHolderProvider.get();

        LoggingContextHolder loggingContext = (LoggingContextHolder) graph.appGraph.loggingContextHolderProvider.get();

        InjectProvider tvSignInSupplier2 = ((DelegatingProvider) b.tvSignInCallbacksProvider).delegate;
        if (tvSignInSupplier2 == null) throw new IllegalStateException();
        TvSignInCallbacks tvSignInCallbacks2 = (TvSignInCallbacks) tvSignInSupplier2.get();

        AccountStore accountStore = (AccountStore) bindingsGraph.appGraph.accountStoreProvider.get();
        // rootGraph is reached through the app graph's back reference, and supplies the inputs of
        // the passive auth code retriever.
        ServiceGraph rootGraph = bindingsGraph.appGraph.serviceGraph;
        AuthTokenSource authTokenSource = (AuthTokenSource) rootGraph.authTokenSourceProvider.get();
        TimeSource platformServices = (TimeSource) rootGraph.platformServicesProvider.get();
        AuthConfig authConfig = (AuthConfig) rootGraph.authConfigProvider.get();
        RuntimeConfig runtimeConfig = ((RecordProvider) rootGraph.runtimeConfigProvider).get();
        Optional retrieverOptions = Optional.empty();
        // The optional bindings are absent; these checks have no effect.
        retrieverOptions.isPresent();
        retrieverOptions.isPresent();
        // Each call of mainActivityPeer creates a new single-thread scheduled executor, given only
        // to the PassiveAuthCodeRetriever built next.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(10,
                "passiveAuthCodeRetriever"));
        PassiveAuthCodeRetriever passiveAuthCodeRetriever = new PassiveAuthCodeRetriever(authTokenSource, platformServices,
                service, authConfig, runtimeConfig);
        ActivityInitializer activityInitializer = (ActivityInitializer) b.activityInitializerProvider.get();
        ApplicationGraph appGraph = bindingsGraph.appGraph;
        InjectProvider primarySignInDependency = appGraph.primarySignInDependencyProvider;
        InjectProvider secondarySignInDependency = appGraph.secondarySignInDependencyProvider;
        SignInPreferences signInPreferences = (SignInPreferences) appGraph.signInPreferencesProvider.get();
        // The persistent store comes from a StoreFactory stored in the store factory module's
        // ActivityHolder, and create(false) runs on every call of this method.
        PersistentStore persistentStore = ((StoreFactory) ((ActivityHolder) ((StoreFactoryModule) bindingsGraph.storeFactoryModule).factoryInstance).instance).create(false);
        EventBus eventBus2 = (EventBus) bindingsGraph.eventBusProvider.get();
        RuntimeConfig runtimeConfig2 = ((RecordProvider) bindingsGraph.runtimeConfigProvider).get();
        AccountValidator accountValidator = (AccountValidator) bindingsGraph.accountValidatorProvider.get();
        InjectProvider signInStatusSupplier = ((DelegatingProvider) bindingsGraph.signInStatusStoreProvider).delegate;
        if (signInStatusSupplier == null) throw new IllegalStateException();
        SignInStatusStore signInStatusStore = (SignInStatusStore) signInStatusSupplier.get();
        InjectProvider errorLoggerSupplier = ((DelegatingProvider) bindingsGraph.clientErrorLoggerProvider).delegate;
        if (errorLoggerSupplier == null) throw new IllegalStateException();
        ClientErrorLogger logger = (ClientErrorLogger) errorLoggerSupplier.get();
        // Only primarySignInDependency is passed, as a provider; the TV callbacks, account store
        // and retriever are the values resolved just above.
        SignInFlowController signInFlowController = new SignInFlowController(tvSignInCallbacks2, accountStore,
                passiveAuthCodeRetriever, primarySignInDependency, signInPreferences, persistentStore, eventBus2,
                runtimeConfig2, accountValidator, signInStatusStore, logger);

        LifecycleHelper lifecycleHelper = (LifecycleHelper) b.lifecycleHelperProvider.get();
        ApplicationGraph peerGraph = graph.appGraph;
        InjectProvider primaryPeerDependency = peerGraph.primaryPeerDependencyProvider;
        InjectProvider peerConfig = graph.peerConfigProvider;
        InjectProvider secondaryPeerDependency = peerGraph.secondaryPeerDependencyProvider;
        InjectProvider playerConfigSupplier = ((DelegatingProvider) graph.playerConfigProvider).delegate;
        if (playerConfigSupplier == null) throw new IllegalStateException();
        PlayerConfig playerConfig = (PlayerConfig) playerConfigSupplier.get();
        PlayerFeatures playerFeatures = (PlayerFeatures) graph.playerFeaturesProvider.get();
        // The empty Optional makes playerOption null every time, so the check on the next line
        // runs against PlayerOptionDefaults.DEFAULT.
        PlayerOption playerOption = (PlayerOption) Optional.empty().orElse(null);
        (playerOption == null ? PlayerOptionDefaults.DEFAULT : playerOption).getClass();
        // Pairs the delegating player config with the graph's player features; playerOption plays
        // no part in it.
        PlayerConfigPair playerConfigPair = new PlayerConfigPair(playerConfig, playerFeatures);
        RuntimeConfig runtimeConfig3 = ((RecordProvider) graph.runtimeConfigProvider).get();
        ClientHolder2 clientHolder2 = (ClientHolder2) graph.secondaryClientHolderProvider.get();
        KeyMaterialHolder keyMaterialHolder = (KeyMaterialHolder) graph.keyMaterialHolderProvider.get();
        UnpluggedDataSource unpluggedDataSource = (UnpluggedDataSource) b.unpluggedDataSourceProvider.get();
        InjectProvider pageModel = this.pageModelProvider;
        BackPressHandler2 backPressHandler = (BackPressHandler2) b.backPressHandlerProvider.get();

        HandoffSessionConnector handoffSessionConnector = (HandoffSessionConnector) ((HandoffServiceHolderProvider) b.handoffConnectorProvider).connectorProvider.get();
        // The handoff connector is read through HandoffServiceHolderProvider's connectorProvider
        // and wrapped, then combined with the controller and timeout below into one
        // HandoffSession.
        HandoffServiceHolder handoffServiceHolder = new HandoffServiceHolder(handoffSessionConnector);
        HandoffController handoffController = (HandoffController) b.handoffControllerProvider.get();
        InjectProvider timeoutSupplier = ((DelegatingProvider) graph.timeoutHolderProvider).delegate;
        if (timeoutSupplier == null) throw new IllegalStateException();
        TimeoutHolder timeoutHolder = (TimeoutHolder) timeoutSupplier.get();
        // The logging context and runtime config are fetched again with new get() calls for the
        // handoff session, separately from loggingContext and runtimeConfig3.
        LoggingContextHolder loggingContext2 = (LoggingContextHolder) graph.appGraph.loggingContextHolderProvider.get();
        RuntimeConfig runtimeConfig4 = ((RecordProvider) graph.runtimeConfigProvider).get();
        InjectProvider clientConfigSupplier = ((DelegatingProvider) graph.clientConfigHolderProvider).delegate;
        if (clientConfigSupplier == null) throw new IllegalStateException();
        ClientConfigHolder clientConfigHolder = (ClientConfigHolder) clientConfigSupplier.get();
        StartupController startupController = (StartupController) graph.startupControllerProvider.get();
        HandoffSession handoffSession = new HandoffSession(handoffServiceHolder, handoffController, timeoutHolder,
                loggingContext2, runtimeConfig4, clientConfigHolder, startupController);

        // The peer receives the SettingsFragment type, not an instance of it.
        Class<SettingsFragment> settingsFragmentClass = SettingsFragment.class;
        ViewGroup container = (ViewGroup) b.containerViewProvider.get();
        FragmentActivity elementsActivity = (FragmentActivity) b.elementsActivityProvider.get();
        ToastPresenterHost toastPresenterHost2 = (ToastPresenterHost) bindingsGraph.toastPresenterHostProvider.get();
        Scheduler2 scheduler = (Scheduler2) bindingsGraph.schedulerProvider.get();
        // The animator takes its toast host and scheduler from bindingsGraph, while
        // toastPresenterHost and scheduler2, passed to the peer, come from this component's graph.
        SpoilerModeAnimator spoilerModeAnimator = new SpoilerModeAnimator(elementsActivity, toastPresenterHost2, scheduler);
        SharedViewHolder sharedViewHolder = (SharedViewHolder) graph.sharedViewHolderProvider.get();
        Scheduler2 scheduler2 = (Scheduler2) graph.schedulerProvider.get();
        InjectProvider displayConfig = graph.displayConfigProvider;
        ThemedActivityContexts themedActivityContexts = ((ThemedActivityContextsFactory) b.themedContextsFactory).get();
        // The device picker settings' button module supplies four flag sources, each read through
        // its own holder cast; the casts fail with ClassCastException if the module holds other
        // types.
        ButtonModule buttonModule = (ButtonModule) ((DevicePickerSettings) graph.devicePickerSettings).buttonModule;
        PrimaryFlagSource primaryFlagSource = ((FirstProviderHolder) buttonModule.firstProvider).get();
        SecondaryFlagSource secondaryFlagSource = ((SecondProviderHolder) buttonModule.secondProvider).get();
        TertiaryFlagSource tertiaryFlagSource = ((ThirdProviderHolder) buttonModule.thirdProvider).get();
        QuaternaryFlagSource quaternaryFlagSource = ((FourthProviderHolder) buttonModule.fourthProvider).get();
        FeatureFlags featureFlags = new FeatureFlags(primaryFlagSource, secondaryFlagSource, tertiaryFlagSource, quaternaryFlagSource);
        ThemeFlagsHolder themeFlagsHolder = new ThemeFlagsHolder(featureFlags);
        // FeatureFlags is wrapped twice, first in ThemeFlagsHolder and then in
        // ThemeViewHolderHolder, before reaching the peer.
        ThemeViewHolderHolder themeViewHolderHolder = new ThemeViewHolderHolder(themeFlagsHolder);
        InjectProvider peerDependency = b.peerDependencyProvider;
        InjectProvider toastPresenterHostSource = graph.toastPresenterHostProvider;
        // This view tracker is read through the app graph's back-referenced service graph, while
        // viewTracker2 came from graph directly.
        ClientConfig2 viewTracker3 = (ClientConfig2) graph.appGraph.serviceGraph.viewTrackerProvider.get();
        ModelHolder modelHolder = new ModelHolder(viewTracker3);

        // Argument order must match MainActivityPeer's constructor. Many arguments share a type
        // (Notifier, DependencyProvider, ToastPresenterHost, ClientConfig2), so a swapped pair
        // still compiles.
        MainActivityPeer mainActivityPeer = new MainActivityPeer(
                mainActivity, executionScope, errorReporter,
                netEventLogger, themeLifecycleObserver, toastQueueController, eventTracker, navigationHelper,
                spanStore, toolbarDependencies, optionalStateTask, systemBarTinter, playerProvider,
                clientProvider, endpointProvider, multiStackFragmentManager, stackAdapter, activityHolder,
                listenerRegistry5, interactionLoggingController, imageLoader, eventBus, gFeedbackLogger,
                csiParamsHolder, screenNavigator, sessionController2, clientDataProvider, viewTracker2,
                loggingState, adInfoCache, subscriptionHolder, activityBinder, spoilerEventListener,
                notifiers, responseCache, notificationDependencies, pendingUriRequest,
                connectionHolder, locationCardListener, locationCard, screenStateListener,
                tvSignInCallbacks, navigator, activityPresenterContract, flagState, pagerController,
                dialogContext, primordialController, viewUtils, billingFragmentHost, pipControllerSource,
                landingNotifier, window, tooltipController, tooltipStepController, chimeSyncClient, playerModeState,
                task, clientSettingsStore, toastPresenterHost, overlayController, pagerViewModelFactory,
                subjectHolder, loggingContext, signInFlowController, lifecycleHelper,
                primaryPeerDependency, peerConfig, secondaryPeerDependency,
                playerConfigPair, runtimeConfig3, clientHolder2, keyMaterialHolder,
                unpluggedDataSource, pageModel, backPressHandler, handoffSession,
                settingsFragmentClass, container, spoilerModeAnimator,
                sharedViewHolder, scheduler2, displayConfig,
                themedActivityContexts, themeViewHolderHolder,
                peerDependency, toastPresenterHostSource, modelHolder);

        return mainActivityPeer;
    }

    @Override
    public final SplashPeer splashScope() {
        ActivityBindings b = this.providers;
        Activity activity = (Activity) ((ActivityHolder) ((ContextHolder) b.activityContext).factory).instance;
        if (activity == null) throw new IllegalStateException("Attempted use of the activity when it is null");
        // The same activity lookup as mainActivityPeer, but the activity must resolve to a
        // SplashActivity; a null result fails on the getClass() call.
        SplashActivity splashActivity = (SplashActivity) ActivityFinder.find(activity, SplashActivity.class);
        splashActivity.getClass();

        ActivityPresenterContract presenter = (ActivityPresenterContract) b.presenterContractProvider.get();

        EventBus eventBus = (EventBus) this.component.eventBusProvider.get();
        TimeSource platformServices = (TimeSource) this.component.platformServicesProvider.get();

        // Follows the same entry-point route as mainActivityPeer, so the splash peer does not use
        // mainSessionProvider either.
        ExecutionScope scope = ((ScopeProvider) EntryPointAccessors.get(EntryPointHolder.componentOf((ContextKey) b.contextKeyProvider.get()), ScopeProvider.class)).executionScope();
        scope.getClass();
        // As in mainActivityPeer, the error reporter and the splash peer each get their own
        // NetEventLogger.
        AccountErrorReporter errorReporter = new AccountErrorReporter(this.netEventLogger(), Optional.empty());
        NetEventLogger eventLogger = netEventLogger();

        return new SplashPeer(splashActivity, presenter, eventBus, platformServices, scope, errorReporter, eventLogger);
    }

    final NetEventLogger netEventLogger() {
        // Four delegating lookups follow; any unset delegate stops construction with
        // IllegalStateException before the logger is created.
        DelegatingProvider delegate = (DelegatingProvider) this.component.netDataEventLoggerProvider;
        InjectProvider netEventSupplier = delegate.delegate;
        if (netEventSupplier == null) throw new IllegalStateException();
        NetDataEventLogger netDataEventLogger = (NetDataEventLogger) netEventSupplier.get();

        // The identity provider sits two levels deep: a ProviderHolder whose delegate is itself a
        // DelegatingProvider.
        ProviderHolder identityProviderHolder = (ProviderHolder) this.component.identityProviderHolder;
        DelegatingProvider delegateIdentity = (DelegatingProvider) identityProviderHolder.delegate;
        InjectProvider identitySupplier = delegateIdentity.delegate;
        if (identitySupplier == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) identitySupplier.get();
        identityProvider.getClass();

        DelegatingProvider delegateAccounts = (DelegatingProvider) this.component.accountsProviderSource;
        InjectProvider accountsSupplier = delegateAccounts.delegate;
        if (accountsSupplier == null) throw new IllegalStateException();
        AccountsProvider accountsProvider = (AccountsProvider) accountsSupplier.get();

        DelegatingProvider delegate2 = (DelegatingProvider) this.component.executorProvider;
        InjectProvider executorSupplier = delegate2.delegate;
        if (executorSupplier == null) throw new IllegalStateException();
        Executor executor = (Executor) executorSupplier.get();

        // No instance is cached, so each caller gets a distinct logger.
        return new NetEventLogger(netDataEventLogger, identityProvider, accountsProvider, executor);
    }

    @Override
    public final ExecutionScope executionScope() {
        // Returns whatever mainSessionProvider yields, whose factory was built in the constructor
        // from the activity key and session providers.
        return (ExecutionScope) this.mainSessionProvider.get();
    }

    @Override
    public final SessionFactory sessionFactory() {
        return (SessionFactory) this.sessionFactoryProvider.get();
    }

    @Override
    public final AccountIdSource accountIdSource() {
        // The account state comes from emptyProvider, built in the constructor from the activity
        // key, event bus, account config, client and session factory.
        AccountState accountState = (AccountState) this.emptyProvider.get();
        int value = accountState.accountId();
        // Values of -1 and above are accepted: an account id of -1 yields AutoValue_AccountId(-1),
        // while -2 throws IllegalStateException.
        if (value < -1) {
            throw new IllegalStateException("Invalid AccountId");
        }
        AutoValue_AccountId id = new AutoValue_AccountId(value);
        // The source is fixed at creation, so a later change in account state does not reach an
        // already returned source.
        return new FixedAccountIdSource(id);
    }

    @Override
    public final ComponentHolder3 componentHolder() {
        // Gives the holder the graph, activity module, bindings and this component, so it can
        // reach everything this class was built from.
        return new ComponentHolder3(this.component, this.activityModule, this.providers, this.self);
    }

    @Override
    public final ActivityComponentState componentState() {
        // Unlike componentHolder(), the state object receives only the graph and the bindings.
        return new ActivityComponentState(this.component, this.providers);
    }
}
