package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import java.util.LinkedHashMap;

/**
 * Wires the providers for a single Activity. The constructor hands each factory the providers it
 * depends on, never built objects, so the order of assignment below decides what each factory
 * sees. Fields that are not final are filled in by the initializeProviders helpers or later in the
 * constructor. Until then they are null.
 */
public final class ActivityBindings extends BaseTooltipHost {
    /**
     * These fields are set outside the field initializers. A factory that captures one of them
     * before it is assigned keeps null for good, because every factory takes its inputs by value
     * when it is constructed.
     */
    SetSource activityResultProvider;
    SetSource permissionRequesterProvider;
    SetSource backPressHandlerProvider;
    SetSource windowInsetsProvider;
    SetSource orientationProvider;
    SetSource screenStateProvider;
    SetSource focusTrackerProvider;
    SetSource keyEventProvider;
    SetSource accessibilityProvider;
    SetSource localeProvider;
    SetSource connectivityProvider;
    SetSource imageLoaderProvider;
    SetSource fontProvider;
    SetSource animationProvider;
    SetSource hapticsProvider;
    SetSource audioFocusProvider;
    SetSource mediaSessionProvider;
    SetSource castProvider;
    SetSource notificationProvider;
    SetSource downloadProvider;
    SetSource visibilityProvider;
    SetSource displayMetricsProvider;
    SetSource colorSchemeProvider;
    public SetSource accountWatcherSource;
    SetSource accountWatcher;
    SetSource commandContext;
    SetSource commandEnvironment;
    SetSource displayKeeper;
    SetSource errorCollector;
    SetSource errorKeeper;
    SetSource errorObserver;
    SetSource eventEmitter;
    FeatureFlagReader featureFlagReader;
    SetSource graphMetrics;
    SetSource viewState;
    SetSource eventLogger;
    SetSource gestureZone;
    SetSource globalHandler;
    public SetSource graphManager;
    SetSource globalPrefs;
    SetSource globalQueue;
    SetSource globalScheduler;
    SetSource globalTracker;
    SetSource httpInterceptor;
    SetSource hostResolver;
    SetSource hostOptions;
    SetSource identityStore;
    SetSource inputGate;
    SetSource injector;
    SetSource inputLoader;
    SetSource inputPipeline;
    SetSource inputQueue;
    SetSource inputTracker;
    SetSource journalQueue;
    SetSource jobZone;
    SetSource jobExecutor;
    SetSource keyRegistry;
    SetSource keyBinder;
    SetSource keyCache;
    SetSource keyDecoder;
    SetSource keyEncoder;
    SetSource keyFilter;
    SetSource keyHolder;
    SetSource keyIndex;
    SetSource keyJournal;
    SetSource keyKeeper;
    SetSource keyLoader;
    SetSource keyReader;
    SetSource keyStore;
    SetSource viewBinderProvider;
    SetSource layoutCache;
    SetSource mediaQueue;
    SetSource mediaRouter;
    SetSource offlineCache;
    SetSource lifecycleOwnerProvider;
    SetSource lifecycleObserverProvider;
    SetSource lifecycleListenerProvider;
    SetSource lifecycleTrackerProvider;
    SetSource lifecycleLoggerProvider;
    SetSource playbackZone;
    public final ActivityBindings self = this;
    public final ServiceGraph serviceGraph;
    public final ActivitySubComponent subComponent;
    /**
     * May be null. A null activity makes activityInstance the shared ABSENT provider.
     */
    private final Activity activity;
    final SetSource scopedContextProvider;
    final SetSource settingsProvider;
    public final SetSource hostDelegate;
    final SetSource dispatcherProvider;
    final SetSource handlerLookupProvider;
    final SetSource handlerBinderProvider;
    final SetSource activityInstance;
    public final SetSource activityProvider;
    final SetSource activityContextProvider;
    public final SetSource themeProvider;
    final SetSource windowProvider;
    public final SetSource navigationDelegate;
    final SetSource fragmentActivityProvider;
    final SetSource fragmentManagerProvider;
    final SetSource dialogHostProvider;
    final SetSource dialogPresenterProvider;
    final SetSource dialogRendererProvider;
    final SetSource sheetPresenterProvider;
    final SetSource sheetRendererProvider;
    final SetSource overlayRendererMap;
    final SetSource overlayControllerProvider;
    final SetSource snackbarProvider;
    final SetSource toastProvider;
    final SetSource clipboardProvider;
    final SetSource journalWriterProvider;
    final SetSource browseCommandHandler;
    final SetSource searchCommandHandler;
    final SetSource scrollCommandHandler;
    final SetSource selectItemCommandHandler;
    final SetSource updateViewCommandHandler;
    final SetSource focusCommandHandler;
    final SetSource hideCommandHandler;
    final SetSource requestSchedulerProvider;
    final SetSource bindingConfigProvider;
    final SetSource hostLookupProvider;
    final SetSource lazyHostLookup;
    final SetSource inputLoaderProvider;
    final SetSource inputControllerDelegate;
    final SetSource inputRouterProvider;
    SetSource inputSessionProvider;
    SetSource inputManagerProvider;
    SetSource playbackRequesterProvider;
    SetSource watchNextLoaderProvider;
    SetSource playCommandHandler;
    SetSource bindingStateProvider;
    SetSource optionalKeyCache;
    SetSource watchSessionProvider;
    SetSource watchCommandHandler;
    SetSource lazyKeyDecoder;
    SetSource lazyKeyEncoder;
    SetSource scriptRunnerProvider;
    SetSource executeJsCommandHandler;
    SetSource signInStateProvider;
    SetSource accountRepositoryProvider;
    SetSource accountQueryProvider;
    public SetSource accountManagerProvider;
    public SetSource accountControllerDelegate;
    SetSource accountControllerProvider;
    SetSource optionalJobExecutor;
    SetSource accountSwitcherProvider;
    SetSource signInFlowProvider;
    SetSource signInCoordinatorProvider;
    SetSource signInCacheProvider;
    SetSource signInManagerProvider;
    SetSource signInCommandHandler;
    SetSource dialogStackProvider;
    SetSource rendererProvider;
    SetSource lazyActionKeeper;
    SetSource dialogBuilderProvider;
    SetSource showDialogCommandHandler;
    SetSource dismissDialogCommandHandler;
    SetSource bindingRegistryProvider;
    SetSource recorderOptions;
    SetSource recordingSessionProvider;
    SetSource accountOptions;
    SetSource accountPreferencesProvider;
    SetSource mediaRouteProvider;
    SetSource optionalFoundation;
    SetSource playbackTrackerProvider;
    SetSource playbackControllerProvider;
    SetSource playerConfigProvider;
    SetSource bindingObserverProvider;
    RecorderFactory recorderFactory;
    SetSource recorderFactoryInstance;
    SetSource recordCommandHandler;
    SetSource panelControllerProvider;
    SetSource showPanelCommandHandler;
    SetSource hidePanelCommandHandler;
    SetSource guideLoaderProvider;
    SetSource guideControllerProvider;
    SetSource openGuideCommandHandler;
    SetSource closeGuideCommandHandler;
    SetSource menuControllerProvider;
    SetSource showMenuCommandHandler;
    SetSource hideMenuCommandHandler;
    SetSource menuOptions;
    SetSource profileStoreProvider;
    SetSource profileOptions;
    SetSource profileManagerProvider;
    SetSource bindingValidatorProvider;
    SetSource accountSyncProvider;
    SetSource accountEventBusProvider;
    SetSource transferClientProvider;
    SetSource transferQueueProvider;
    SetSource transferManagerProvider;
    SetSource metricsReporterProvider;
    AccountChangeListenerFactory accountChangeListenerFactory;
    SetSource accountChangeListenerFactoryInstance;
    AccountRemovalListenerFactory accountRemovalListenerFactory;
    SetSource accountRemovalListenerFactoryInstance;
    SetSource accountLifecycleProvider;
    SetSource optionalLazyKeyJournal;
    SetSource accountSettingsProvider;
    SetSource fragmentComponentSource;
    SetSource fragmentInjectorProvider;
    SetSource fragmentInjectorBinder;
    SetSource viewInjectorProvider;
    SetSource viewInjectorBinder;
    SetSource injectionControllerProvider;
    SetSource visualElementStoreProvider;
    SetSource interactionLoggerProvider;
    SetSource optionalInteractionLogger;
    SetSource intentHandlerProvider;
    SetSource pairWithTvIntentProvider;
    SetSource pairWithTvIntentMap;
    SetSource pairWithTvIntentHandlerProvider;
    SetSource mainIntentProvider;
    SetSource mainIntentMap;
    SetSource mainIntentHandlerProvider;
    SetSource deepLinkResolverProvider;
    public SetSource intentDispatcherProvider;
    SetSource intentOptions;
    public SetSource intentRouterProvider;
    SetSource overlayManagerProvider;
    SetSource showOverlayCommandHandler;
    SetSource updateOverlayCommandHandler;
    SetSource hideOverlayCommandHandler;
    SetSource logEventCommandHandler;
    SetSource shareSheetProvider;
    SetSource shareCommandHandler;
    SetSource optionalKeyLoader;
    SetSource refreshCommandHandler;
    SetSource backCommandHandler;
    SetSource clearOptions;
    SetSource clearCommandHandler;
    SetSource commandHandlerMap;
    SetSource showSheetCommandHandler;
    SetSource continueCommandHandler;
    SetSource reloadTriggerProvider;
    SetSource reloadCommandHandler;
    SetSource showBannerCommandHandler;
    SetSource prefetchCommandHandler;
    SetSource saveCommandHandler;
    SetSource removeCommandHandler;
    SetSource replaceCommandHandler;
    SetSource copyCommandHandler;
    SetSource pasteCommandHandler;
    SetSource sendFeedbackCommandHandler;
    SetSource navigateBackCommandHandler;
    SetSource navigateHomeCommandHandler;
    SetSource toggleCommandHandler;
    SetSource expandCommandHandler;
    SetSource updateSettingCommandHandler;
    SetSource secondaryCommandHandlerMap;

    /**
     * Statement order matters throughout. Each factory copies the provider references it is given
     * at construction, so a provider must be assigned before it is passed on. Most arguments are
     * plain SetSource values, so swapping two arguments still compiles but wires the wrong
     * dependency.
     */
    public ActivityBindings(ServiceGraph serviceGraph, ActivitySubComponent subComponent, Activity activity) {
        this.serviceGraph = serviceGraph;
        this.subComponent = subComponent;
        this.activity = activity;
        SetSource sharedContext1 = serviceGraph.sharedContext;
        // Built first because settingsProvider, just below, takes it as an input.
        this.scopedContextProvider = DoubleCheckBridge.cached(new ScopedContextFactory(sharedContext1));
        SetSource settingsStore = serviceGraph.settingsStore;
        this.settingsProvider = new SettingsFactory(settingsStore, this.scopedContextProvider);
        // Created with no target so the factories below can capture it now. They all share this
        // one object, so whatever target it later gets is seen by every one of them.
        this.hostDelegate = new DelegateProvider();
        SetSource dispatcherSource = serviceGraph.dispatcherSource;
        dispatcherProvider = new DispatcherFactory(dispatcherSource, this.hostDelegate);
        SetSource handlerRegistry = serviceGraph.handlerRegistry;
        handlerLookupProvider = new HandlerLookupFactory(handlerRegistry, this.hostDelegate);
        handlerBinderProvider = new HandlerBinderFactory(handlerRegistry, this.hostDelegate);
        // Avoids an InstanceProvider around null. Code downstream sees the shared ABSENT provider
        // when no activity was supplied.
        activityInstance = activity == null ? InstanceProvider.ABSENT : new InstanceProvider(activity);
        // From here on every activity-based factory goes through this forwarding provider, not
        // through activityInstance directly.
        this.activityProvider = new ActivityForwardingProvider(activityInstance);
        this.activityContextProvider = DoubleCheckBridge.cached(new ActivityContextFactory(this.activityProvider));
        themeProvider = SingletonProviders.of(new ThemeFactory(this.activityContextProvider));
        windowProvider = SingletonProviders.of(new WindowFactory(this.activityProvider));
        // Like hostDelegate, this is captured by the dialog and sheet presenters before it has a
        // target.
        this.navigationDelegate = new DelegateProvider();
        fragmentActivityProvider = new FragmentActivityFactory(this.activityProvider);
        this.fragmentManagerProvider = new FragmentManagerFactory(fragmentActivityProvider);
        dialogHostProvider = SingletonProviders.of(new DialogHostFactory(this.fragmentManagerProvider));
        SetSource deviceState = serviceGraph.deviceState;
        // The dialog and sheet presenters share deviceState, navigationDelegate and
        // dialogHostProvider, so both show through the same dialog host.
        dialogPresenterProvider = new DialogPresenterFactory(deviceState, this.navigationDelegate, dialogHostProvider);
        dialogRendererProvider = new DialogRendererFactory(dialogPresenterProvider);
        sheetPresenterProvider = new SheetPresenterFactory(deviceState, this.navigationDelegate, this.hostDelegate, dialogHostProvider);
        sheetRendererProvider = new SheetRendererFactory(sheetPresenterProvider);
        SetSource emptyMap = ProviderMap.EMPTY;
        // The capacity argument matches the number of entries put in the map, two here. Keep the
        // two in step when entries are added or removed. LinkedHashMap keeps entries in insertion
        // order. Putting the same class key twice would replace the first renderer without any
        // error.
        LinkedHashMap map = new LinkedHashMap<>(MapCapacity.forSize(2));
        map.put(DialogModel.class, dialogRendererProvider);
        map.put(SheetModel.class, sheetRendererProvider);
        // Overlay rendering is chosen by model class: DialogModel goes to the dialog renderer,
        // SheetModel to the sheet renderer.
        this.overlayRendererMap = new ProviderMap(map);
        overlayControllerProvider = SingletonProviders.of(new OverlayControllerFactory(this.overlayRendererMap));
        snackbarProvider = SingletonProviders.of(new SnackbarFactory(this.activityProvider));
        toastProvider = new ToastFactory(this.activityContextProvider);
        SetSource sharedContext6 = serviceGraph.sharedContext;
        clipboardProvider = new ClipboardFactory(sharedContext6);
        // This local shadows the journalQueue field. The value comes from serviceGraph.root, and
        // the field is not read here.
        SetSource journalQueue = serviceGraph.root.journalQueue;
        journalWriterProvider = new JournalWriterFactory(this.hostDelegate, journalQueue);
        // Both helpers must run before the next statement. commandContext and commandEnvironment
        // are read from fields right after, and nothing earlier in this constructor assigns them.
        initializeProviders1();
        initializeProviders2();
        // These locals take the field values as they stand now. Later code that reads
        // this.commandContext again gets the same provider only as long as nothing reassigns the
        // field in between.
        SetSource commandContext = this.commandContext;
        SetSource commandEnvironment = this.commandEnvironment;
        this.browseCommandHandler = new BrowseCommandHandlerFactory(commandContext, commandEnvironment);
        SetSource actionExecutor = serviceGraph.root.actionExecutor;
        this.searchCommandHandler = new SearchCommandHandlerFactory(commandContext, actionExecutor, commandEnvironment);
        this.scrollCommandHandler = new ScrollCommandHandlerFactory(commandContext);
        this.selectItemCommandHandler = new SelectItemCommandHandlerFactory(commandContext, commandEnvironment);
        SetSource viewState = serviceGraph.viewState;
        this.updateViewCommandHandler = new UpdateViewCommandHandlerFactory(viewState, commandContext);
        this.focusCommandHandler = new FocusCommandHandlerFactory(commandEnvironment);
        this.hideCommandHandler = new HideCommandHandlerFactory(commandContext);
        SetSource eventLogger = serviceGraph.eventLogger;
        SetSource requestExecutor = serviceGraph.requestExecutor;
        this.requestSchedulerProvider = SingletonProviders.of(new RequestSchedulerFactory(eventLogger, requestExecutor));
        SetSource bindingHost = serviceGraph.bindingHost;
        SetSource bindingZone = serviceGraph.bindingZone;
        // This local is reused for many later factories: recording session, playback controller,
        // menu controller, navigation manager, activity lifecycle and keyboard controller.
        SetSource activityContext = this.activityContextProvider;
        SetSource bindingCallback = serviceGraph.bindingCallback;
        // Shadows the field with the same object, so the factories below that take hostDelegate
        // receive the shared delegate.
        SetSource hostDelegate = this.hostDelegate;
        this.bindingConfigProvider = new BindingConfigFactory(bindingHost, bindingZone, bindingCallback);
        SetSource sharedContext7 = serviceGraph.sharedContext;
        SetSource hostResolver = serviceGraph.hostResolver;
        hostLookupProvider = new HostLookupFactory(sharedContext7, hostResolver);
        this.lazyHostLookup = new LazyAdapter(hostLookupProvider);
        SetSource inputLoader = serviceGraph.inputLoader;
        this.inputLoaderProvider = new InputLoaderFactory(inputLoader);
        this.inputControllerDelegate = new DelegateProvider();
        SetSource bindingConfig = this.bindingConfigProvider;
        SetSource injector = serviceGraph.injector;
        SetSource requestScheduler = this.requestSchedulerProvider;
        SetSource sharedContext8 = serviceGraph.sharedContext;
        // Captured now and used only when the main command handler map is built further down.
        SetSource hideHandler = this.hideCommandHandler;
        SetSource inputQueue = serviceGraph.inputQueue;
        // Captured now and passed later to the fragment navigator.
        SetSource fragmentManager = this.fragmentManagerProvider;
        // The router gets the controller delegate rather than the controller factory. The
        // controller factory built next needs this router itself, so one of the two has to start
        // out as an empty delegate.
        this.inputRouterProvider = new InputRouterFactory(injector, sharedContext8, this.inputControllerDelegate, inputQueue);
        SetSource errorObserver = serviceGraph.errorObserver;
        SetSource inputRouter;
        // inputRouter keeps this router provider for the input router binder built near the end of
        // the constructor.
        InputControllerFactory inputControllerFactory = new InputControllerFactory(injector, this.inputLoaderProvider, inputRouter = this.inputRouterProvider, sharedContext8, errorObserver);
        DelegateProvider inputDelegate = (DelegateProvider) this.inputControllerDelegate;
        // The delegate closes a dependency cycle and may be set only once.
        if (((DelegateProvider) this.inputControllerDelegate).delegate != null) {
            throw new IllegalStateException();
        }
        ((DelegateProvider) this.inputControllerDelegate).delegate = inputControllerFactory;
        // Built after the delegate has its target, but it still takes the delegate, so it follows
        // the same controller as the router.
        InputSessionFactory inputSessionFactory = (InputSessionFactory) (this.inputSessionProvider = new InputSessionFactory(injector, this.inputControllerDelegate));
        this.inputManagerProvider = new InputManagerFactory(this.lazyHostLookup, injector, inputSessionFactory);
        SetSource errorKeeper = serviceGraph.errorKeeper;
        SetSource requestExecutor1 = serviceGraph.requestExecutor;
        SetSource inputManager = this.inputManagerProvider;
        // This playback requester and the play command handler below share the request scheduler
        // and binding config built above.
        this.playbackRequesterProvider = new PlaybackRequesterFactory(requestScheduler, bindingConfig, errorKeeper, requestExecutor1, inputManager);
        RootGraph root1 = serviceGraph.root;
        SetSource jobZone = root1.jobZone;
        SetSource hostOptions = serviceGraph.hostOptions;
        // The field and the cast local are the same object. The local only avoids a second cast
        // when it is passed on.
        WatchNextLoaderFactory watchNextLoaderFactory = (WatchNextLoaderFactory) (this.watchNextLoaderProvider = new WatchNextLoaderFactory(jobZone, hostOptions));
        SetSource playbackRequester = this.playbackRequesterProvider;
        SetSource mediaQueue = serviceGraph.mediaQueue;
        this.playCommandHandler = new PlayCommandHandlerFactory(playbackRequester, sharedContext8, watchNextLoaderFactory, mediaQueue);
        SetSource bindingHost1 = serviceGraph.bindingHost;
        SetSource bindingZone1 = serviceGraph.bindingZone;
        SetSource bindingCallback1 = serviceGraph.bindingCallback;
        this.bindingStateProvider = new BindingStateFactory(bindingHost1, bindingZone1, bindingCallback1);
        SetSource keyCache = root1.keyCache;
        // keyCache is passed on only through this OptionalAdapter, never directly.
        this.optionalKeyCache = new OptionalAdapter(keyCache);
        SetSource identityStore = serviceGraph.identityStore;
        SetSource errorKeeper1 = serviceGraph.errorKeeper;
        SetSource bindingState = this.bindingStateProvider;
        // The handler locals from here to scrollHandler are captured now and used only when the
        // main command handler map is built.
        SetSource browseHandler = this.browseCommandHandler;
        SetSource requestExecutor2 = serviceGraph.requestExecutor;
        RootGraph root2 = serviceGraph.root;
        SetSource graphManager = root2.graphManager;
        SetSource searchHandler = this.searchCommandHandler;
        SetSource inputGate = serviceGraph.inputGate;
        SetSource selectItemHandler = this.selectItemCommandHandler;
        SetSource uiThread = serviceGraph.uiThread;
        SetSource sharedContext10 = serviceGraph.sharedContext;
        SetSource keyBinder = root2.keyBinder;
        // This is the same delegate that now targets the input controller factory. It is passed
        // later to both the command input bridge and the command router, so both see one
        // controller.
        SetSource inputControllerSource1 = this.inputControllerDelegate;
        SetSource optionalKeyCache = this.optionalKeyCache;
        SetSource inputManager1 = this.inputManagerProvider;
        SetSource activityProvider = this.activityProvider;
        SetSource focusHandler = this.focusCommandHandler;
        SetSource updateViewHandler = this.updateViewCommandHandler;
        SetSource scrollHandler = this.scrollCommandHandler;
        // Takes twelve providers by position. hostDelegate here is the shared delegate created at
        // the start of the constructor.
        WatchSessionFactory watchSessionFactory = (WatchSessionFactory) (watchSessionProvider = new WatchSessionFactory(hostDelegate, identityStore, errorKeeper1, bindingState, requestExecutor2, graphManager, inputGate, uiThread, sharedContext10, keyBinder, optionalKeyCache, inputManager1));
        SetSource watchNextLoader = this.watchNextLoaderProvider;
        SetSource mediaQueue1 = serviceGraph.mediaQueue;
        this.watchCommandHandler = new WatchCommandHandlerFactory(watchSessionFactory, watchNextLoader, sharedContext10, mediaQueue1);
        SetSource keyDecoder = root2.keyDecoder;
        this.lazyKeyDecoder = new LazyAdapter(keyDecoder);
        SetSource keyEncoder = serviceGraph.root.keyEncoder;
        this.lazyKeyEncoder = new LazyAdapter(keyEncoder);
        SetSource inputTracker = serviceGraph.inputTracker;
        SetSource inputQueue1 = serviceGraph.inputQueue;
        SetSource lazyKeyDecoder = this.lazyKeyDecoder;
        SetSource lazyKeyEncoder = this.lazyKeyEncoder;
        RootGraph root3 = serviceGraph.root;
        SetSource backgroundHandler = root3.backgroundHandler;
        // The key decoder and encoder are passed through LazyAdapter wrappers, not as the root
        // providers themselves.
        ScriptRunnerFactory scriptRunnerFactory = (ScriptRunnerFactory) (scriptRunnerProvider = new ScriptRunnerFactory(inputTracker, inputQueue1, lazyKeyDecoder, lazyKeyEncoder, backgroundHandler));
        SetSource commandContext1 = this.commandContext;
        this.executeJsCommandHandler = new ExecuteJsCommandHandlerFactory(scriptRunnerFactory, commandContext1);
        // This single wrapped provider goes to both the account manager and the sign-in manager,
        // so they share one sign-in state.
        this.signInStateProvider = SingletonProviders.of(SignInStateFactory.INSTANCE);
        SetSource globalHandler = root3.globalHandler;
        this.accountRepositoryProvider = new AccountRepositoryFactory(globalHandler);
        SetSource queryExecutor = serviceGraph.queryExecutor;
        this.accountQueryProvider = new AccountQueryFactory(queryExecutor);
        SetSource accountNotifier = serviceGraph.accountNotifier;
        // Passed as a config value, not a provider.
        AccountConfig accountConfig = AccountConfigs.DEFAULT;
        SetSource signInState = this.signInStateProvider;
        SetSource accountRepository = this.accountRepositoryProvider;
        SetSource keyFilter = root3.keyFilter;
        SetSource accountQuery = this.accountQueryProvider;
        this.accountManagerProvider = new AccountManagerFactory(hostDelegate, accountNotifier, accountConfig, signInState, accountRepository, keyFilter, accountQuery, globalHandler);
        // Created with no target. The account controller factory and the profile store take this
        // delegate itself, so both follow whatever target it is given.
        DelegateProvider accountControllerDelegate = (DelegateProvider) (this.accountControllerDelegate = new DelegateProvider());
        this.accountControllerProvider = new AccountControllerFactory(accountControllerDelegate);
        SetSource jobExecutor = serviceGraph.jobExecutor;
        this.optionalJobExecutor = new OptionalAdapter(jobExecutor);
        SetSource appOptions = serviceGraph.appOptions;
        SetSource queueDispatcher = serviceGraph.queueDispatcher;
        SetSource viewState1 = serviceGraph.viewState;
        SetSource optionalJobExecutor = this.optionalJobExecutor;
        RootGraph root5 = serviceGraph.root;
        SetSource globalQueue = root5.globalQueue;
        SetSource activitySource;
        // activitySource is the same provider as activityProvider. Later factories use this name.
        this.accountSwitcherProvider = new AccountSwitcherFactory(activitySource = activityProvider, appOptions, queueDispatcher, viewState1, optionalJobExecutor, globalQueue);
        SetSource globalTracker = root5.globalTracker;
        SetSource accountManager = this.accountManagerProvider;
        SetSource queueWorker = serviceGraph.queueWorker;
        SetSource accountController = this.accountControllerProvider;
        SetSource globalPrefs = root5.globalPrefs;
        SetSource accountSwitcher = this.accountSwitcherProvider;
        SetSource inputPipeline = serviceGraph.inputPipeline;
        SignInFlowFactory signInFlowFactory = (SignInFlowFactory) (signInFlowProvider = new SignInFlowFactory(globalTracker, accountManager, queueWorker, accountController, globalPrefs, accountSwitcher, inputPipeline));
        this.signInCoordinatorProvider = SingletonProviders.of(new SignInCoordinatorFactory(signInFlowFactory, hostDelegate, globalTracker));
        // The sign-in cache, coordinator and state are all wrapped once and shared by the sign-in
        // manager and later consumers.
        SetSource signInCache = signInCacheProvider = SingletonProviders.of(SignInCacheFactory.INSTANCE);
        SetSource signInCoordinator = this.signInCoordinatorProvider;
        SetSource signInState1 = this.signInStateProvider;
        SetSource signInManager = signInManagerProvider = SingletonProviders.of(new SignInManagerFactory(signInCoordinator, signInState1, signInCache));
        SetSource keyRegistry = serviceGraph.keyRegistry;
        SetSource eventLogger1 = serviceGraph.eventLogger;
        this.signInCommandHandler = new SignInCommandHandlerFactory(signInManager, keyRegistry, eventLogger1);
        this.dialogStackProvider = SingletonProviders.of(DialogStackFactory.INSTANCE);
        RendererModule rendererModule = serviceGraph.rendererModule;
        SetSource inputManager2 = this.inputManagerProvider;
        this.rendererProvider = new RendererModuleFactory(rendererModule, inputManager2);
        SetSource actionKeeper = root5.actionKeeper;
        // The dialog builder gets the action keeper through this LazyAdapter, not the root
        // provider itself.
        LazyAdapter lazyActionKeeper = (LazyAdapter) (this.lazyActionKeeper = new LazyAdapter(actionKeeper));
        SetSource commandContext2 = this.commandContext;
        SetSource renderer = this.rendererProvider;
        DialogBuilderFactory dialogBuilderFactory = (DialogBuilderFactory) (dialogBuilderProvider = new DialogBuilderFactory(commandContext2, renderer, lazyActionKeeper));
        SetSource dialogStack = this.dialogStackProvider;
        // The show and dismiss dialog handlers share one dialog stack provider.
        this.showDialogCommandHandler = new ShowDialogCommandHandlerFactory(dialogStack, dialogBuilderFactory);
        this.dismissDialogCommandHandler = new DismissDialogCommandHandlerFactory(dialogStack);
        SetSource bindingHost2 = serviceGraph.bindingHost;
        SetSource bindingZone2 = serviceGraph.bindingZone;
        SetSource bindingCallback2 = serviceGraph.bindingCallback;
        this.bindingRegistryProvider = new BindingRegistryFactory(bindingHost2, bindingZone2, bindingCallback2);
        // This one ABSENT provider is reused as recorderOptions, accountOptions, menuOptions,
        // profileOptions and intentOptions. It is also passed directly to the profile store,
        // profile manager and intent router.
        SetSource absentOptions = ConstantProviders.ABSENT;
        this.recorderOptions = absentOptions;
        RootGraph root6 = serviceGraph.root;
        SetSource keyHolder = root6.keyHolder;
        SetSource activeAccount = serviceGraph.activeAccount;
        SetSource recorderOptions = this.recorderOptions;
        this.recordingSessionProvider = new RecordingSessionFactory(keyHolder, activeAccount, hostDelegate, activityContext, recorderOptions);
        this.accountOptions = absentOptions;
        SetSource globalHandler1 = root6.globalHandler;
        SetSource accountOptions = this.accountOptions;
        this.accountPreferencesProvider = new AccountPreferencesFactory(globalHandler1, accountOptions);
        SetSource mediaRouter = serviceGraph.mediaRouter;
        this.mediaRouteProvider = SingletonProviders.of(new MediaRouteFactory(mediaRouter));
        SetSource foundation = root6.foundation;
        // foundation reaches the playback tracker only through this OptionalAdapter.
        OptionalAdapter optionalFoundation = (OptionalAdapter) (this.optionalFoundation = new OptionalAdapter(foundation));
        this.playbackTrackerProvider = SingletonProviders.of(new PlaybackTrackerFactory(optionalFoundation));
        SetSource commandContext3 = this.commandContext;
        SetSource accountController1 = this.accountControllerProvider;
        RootGraph root7 = serviceGraph.root;
        SetSource globalTracker1 = root7.globalTracker;
        SetSource requestJournal = serviceGraph.requestJournal;
        SetSource globalPrefs1 = root7.globalPrefs;
        SetSource globalHandler2 = root7.globalHandler;
        SetSource accountPreferences = this.accountPreferencesProvider;
        SetSource mediaRoute = this.mediaRouteProvider;
        SetSource playbackTracker = this.playbackTrackerProvider;
        SetSource globalPrefs17;
        SetSource accountPreferences18;
        SetSource commandContext19;
        // The names ending in 17, 18 and 19 are aliases of globalPrefs1, accountPreferences and
        // commandContext3. Later factories use them, so they all receive the same providers.
        this.playbackControllerProvider = SingletonProviders.of(new PlaybackControllerFactory(activitySource, activityContext, commandContext19 = commandContext3, accountController1, globalTracker1, requestJournal, globalPrefs17 = globalPrefs1, globalHandler2, accountPreferences18 = accountPreferences, mediaRoute, playbackTracker));
        SetSource windowManager = serviceGraph.windowManager;
        SetSource keyIndex = root7.keyIndex;
        SetSource clientOptions = serviceGraph.clientOptions;
        this.playerConfigProvider = new PlayerConfigFactory(windowManager, keyIndex, clientOptions);
        SetSource bindingHost3 = serviceGraph.bindingHost;
        SetSource bindingZone3 = serviceGraph.bindingZone;
        SetSource bindingCallback3 = serviceGraph.bindingCallback;
        this.bindingObserverProvider = new BindingObserverFactory(bindingHost3, bindingZone3, bindingCallback3);
        SetSource playbackController = this.playbackControllerProvider;
        SetSource globalQueue1 = root7.globalQueue;
        RecordingDefaults recordingDefaults = RecordingDefaultsModule.INSTANCE;
        SetSource playerConfig = this.playerConfigProvider;
        SetSource bindingObserver = this.bindingObserverProvider;
        // Takes eight inputs by position. commandContext19 and requestJournal here are the same
        // providers the playback controller received.
        RecorderFactory recorder = new RecorderFactory(playbackController, globalQueue1, commandContext19, globalTracker1, requestJournal, recordingDefaults, playerConfig, bindingObserver);
        recorderFactory = recorder;
        AssistedRecorderFactory assistedRecorderFactory = new AssistedRecorderFactory(recorder);
        // The assisted factory is wrapped in an InstanceProvider so it can be passed where a
        // SetSource is expected, as the record command handler does below.
        InstanceProvider recorderFactoryInstance = (InstanceProvider) (this.recorderFactoryInstance = new InstanceProvider(assistedRecorderFactory));
        SetSource signInCoordinator1 = this.signInCoordinatorProvider;
        SetSource bindingRegistry = this.bindingRegistryProvider;
        SetSource recordingSession = this.recordingSessionProvider;
        this.recordCommandHandler = SingletonProviders.of(new RecordCommandHandlerFactory(commandContext19, globalTracker1, requestJournal, signInCoordinator1, bindingRegistry, recordingSession, recorderFactoryInstance));
        SetSource commandEnvironment1 = this.commandEnvironment;
        // One panel controller provider backs the show panel, hide panel and show banner handlers.
        SetSource panelController20 = SingletonProviders.of(new PanelControllerFactory(commandContext19, commandEnvironment1));
        this.panelControllerProvider = panelController20;
        this.showPanelCommandHandler = new ShowPanelCommandHandlerFactory(panelController20);
        this.hidePanelCommandHandler = new HidePanelCommandHandlerFactory(panelController20);
        SetSource offlineCache = serviceGraph.offlineCache;
        SetSource queryExecutor1 = serviceGraph.queryExecutor;
        SetSource accountOptions1 = this.accountOptions;
        SetSource httpInterceptor = serviceGraph.httpInterceptor;
        SetSource playbackController21;
        // playbackController21 is an alias of the playback controller provider. The guide
        // controller below receives the same one.
        SetSource guideLoader22 = guideLoaderProvider = SingletonProviders.of(new GuideLoaderFactory(activitySource, accountPreferences18, clientOptions, offlineCache, queryExecutor1, playbackController21 = playbackController, accountOptions1, httpInterceptor));
        // The open and close guide handlers share this one factory object.
        GuideControllerFactory guideController = new GuideControllerFactory(activitySource, accountPreferences18, guideLoader22, playbackController21);
        guideControllerProvider = guideController;
        this.openGuideCommandHandler = new OpenGuideCommandHandlerFactory(guideController);
        this.closeGuideCommandHandler = new CloseGuideCommandHandlerFactory(guideController, commandContext19);
        SetSource errorKeeper2 = serviceGraph.errorKeeper;
        SetSource globalTracker23;
        // One menu controller provider backs the show menu, hide menu, save and remove handlers.
        SetSource menuController24 = SingletonProviders.of(new MenuControllerFactory(activitySource, accountController1, globalTracker23 = globalTracker1, globalPrefs17, activityContext, errorKeeper2));
        this.menuControllerProvider = menuController24;
        this.showMenuCommandHandler = new ShowMenuCommandHandlerFactory(menuController24);
        this.hideMenuCommandHandler = new HideMenuCommandHandlerFactory(menuController24);
        menuOptions = absentOptions;
        SetSource accountControllerDelegate1 = this.accountControllerDelegate;
        SetSource profileStore25 = profileStoreProvider = SingletonProviders.of(new ProfileStoreFactory(activitySource, accountControllerDelegate1, globalPrefs17, globalHandler2, absentOptions));
        profileOptions = absentOptions;
        this.profileManagerProvider = SingletonProviders.of(new ProfileManagerFactory(profileStore25, absentOptions));
        // This one factory object is passed to both account sync and account lifecycle, and is
        // also kept in bindingValidatorProvider.
        BindingValidatorFactory bindingValidator = new BindingValidatorFactory(bindingHost3, bindingZone3, bindingCallback3);
        bindingValidatorProvider = bindingValidator;
        this.accountSyncProvider = new AccountSyncFactory(requestJournal, globalTracker23, bindingValidator);
        this.accountEventBusProvider = SingletonProviders.of(AccountEventBusFactory.INSTANCE);
        TransferModule transferModule = serviceGraph.transferModule;
        SetSource inputManager3 = this.inputManagerProvider;
        SetSource sharedContext26 = serviceGraph.sharedContext;
        TransferClientFactory transferClientFactory = (TransferClientFactory) (this.transferClientProvider = new TransferClientFactory(transferModule, inputManager3, sharedContext26));
        SetSource dataManager = root7.dataManager;
        TransferQueueFactory transferQueueFactory = (TransferQueueFactory) (transferQueueProvider = new TransferQueueFactory(transferModule, transferClientFactory, dataManager));
        SetSource bindingDispatcher = root7.bindingDispatcher;
        SetSource dataPublisher = root7.dataPublisher;
        this.transferManagerProvider = new TransferManagerFactory(transferModule, transferQueueFactory, dataManager, bindingDispatcher, dataPublisher);
        SetSource graphMetrics = serviceGraph.graphMetrics;
        this.metricsReporterProvider = new MetricsReporterFactory(graphMetrics);
        SetSource accountQuery1 = this.accountQueryProvider;
        SetSource accountEventBus = this.accountEventBusProvider;
        // The change and removal listener factories are built from the same three inputs. Each is
        // wrapped once and then exposed as an InstanceProvider.
        AccountChangeListenerFactory accountChangeListenerFactory = this.accountChangeListenerFactory = new AccountChangeListenerFactory(accountQuery1, accountEventBus, queryExecutor1);
        AccountChangeListenerFactoryImpl accountChangeListenerFactoryImpl = new AccountChangeListenerFactoryImpl(accountChangeListenerFactory);
        this.accountChangeListenerFactoryInstance = new InstanceProvider(accountChangeListenerFactoryImpl);
        AccountRemovalListenerFactory accountRemovalListenerFactory = this.accountRemovalListenerFactory = new AccountRemovalListenerFactory(accountQuery1, accountEventBus, queryExecutor1);
        AccountRemovalListenerFactoryImpl accountRemovalListenerFactoryImpl = new AccountRemovalListenerFactoryImpl(accountRemovalListenerFactory);
        this.accountRemovalListenerFactoryInstance = new InstanceProvider(accountRemovalListenerFactoryImpl);
        SetSource transferManager = this.transferManagerProvider;
        SetSource metricsReporter = this.metricsReporterProvider;
        SetSource jsonParser = serviceGraph.jsonParser;
        SetSource accountChangeListeners = this.accountChangeListenerFactoryInstance;
        SetSource accountRemovalListeners = this.accountRemovalListenerFactoryInstance;
        // Takes eleven inputs by position. Several of them, such as transferManager and
        // metricsReporter, are built just above and must stay ahead of this line.
        this.accountLifecycleProvider = new AccountLifecycleFactory(accountController1, globalPrefs17, errorKeeper2, inputManager3, transferManager, metricsReporter, bindingValidator, queryExecutor1, jsonParser, accountChangeListeners, accountRemovalListeners);
        SetSource keyJournal = root7.keyJournal;
        // keyJournal reaches account settings only through this OptionalLazyAdapter.
        this.optionalLazyKeyJournal = new OptionalLazyAdapter(keyJournal);
        SetSource requestJournal1 = serviceGraph.requestJournal;
        SetSource optionalLazyKeyJournal = this.optionalLazyKeyJournal;
        RootGraph root9 = serviceGraph.root;
        SetSource globalTracker2 = root9.globalTracker;
        SetSource featureFlags = serviceGraph.featureFlags;
        this.accountSettingsProvider = new AccountSettingsFactory(requestJournal1, optionalLazyKeyJournal, globalTracker2, featureFlags);
        // Receives this before the constructor finishes. Any field of this that it reads before
        // the constructor returns may still be null.
        FragmentComponentSource componentSource = new FragmentComponentSource(this);
        fragmentComponentSource = componentSource;
        SetSource fragmentInjector28 = this.fragmentInjectorProvider = SingletonProviders.of(new FragmentInjectorFactory(componentSource));
        this.fragmentInjectorBinder = SingletonProviders.of(new FragmentInjectorBinderFactory(fragmentInjector28));
        // Fragments and views each get their own injector and binder, both built from the same
        // component source.
        SetSource viewInjector29 = viewInjectorProvider = SingletonProviders.of(new ViewInjectorFactory(componentSource));
        SetSource viewInjectorBinder30 = viewInjectorBinder = SingletonProviders.of(new ViewInjectorBinderFactory(viewInjector29));
        SetSource fragmentInjectorBinder = this.fragmentInjectorBinder;
        SetSource globalScheduler = root9.globalScheduler;
        this.injectionControllerProvider = SingletonProviders.of(new InjectionControllerFactory(fragmentInjectorBinder, viewInjectorBinder30, globalScheduler));
        SetSource visualElementStore31 = visualElementStoreProvider = SingletonProviders.of(VisualElementStoreFactory.INSTANCE);
        SetSource injectionController = this.injectionControllerProvider;
        SetSource globalHandler3 = root9.globalHandler;
        SetSource interactionLogger32 = this.interactionLoggerProvider = SingletonProviders.of(new InteractionLoggerFactory(injectionController, visualElementStore31, globalHandler3));
        this.optionalInteractionLogger = new PresentOptionalAdapter(interactionLogger32);
        SetSource gestureZone = serviceGraph.gestureZone;
        // This one empty map serves the intent handler and, further down, both the fragment
        // lifecycle and the fragment transition.
        SetSource emptyMap3 = ProviderMap.EMPTY;
        this.intentHandlerProvider = new IntentHandlerFactory(gestureZone, emptyMap3, activitySource);
        SetSource globalHandler4 = serviceGraph.root.globalHandler;
        this.pairWithTvIntentProvider = new PairWithTvIntentFactory(gestureZone, globalHandler4);
        // A one-entry map keyed by activity class. It is sized for one entry, so adding an entry
        // means updating the count.
        LinkedHashMap map1 = new LinkedHashMap<>(MapCapacity.forSize(1));
        SetSource pairWithTvIntent = this.pairWithTvIntentProvider;
        map1.put(PairWithTvActivity.class, pairWithTvIntent);
        ActivityKeyedMap pairWithTvIntentMap = (ActivityKeyedMap) (this.pairWithTvIntentMap = new ActivityKeyedMap(map1));
        PairWithTvBinding pairWithTvBinding = PairWithTvModule.INSTANCE;
        this.pairWithTvIntentHandlerProvider = new PairWithTvIntentHandlerFactory(pairWithTvIntentMap, pairWithTvBinding, activitySource);
        SetSource keyKeeper = serviceGraph.root.keyKeeper;
        this.mainIntentProvider = new MainIntentFactory(keyKeeper);
        // Same one-entry, activity-keyed shape as the pair-with-TV map, here for MainActivity.
        LinkedHashMap map2 = new LinkedHashMap<>(MapCapacity.forSize(1));
        SetSource mainIntent = this.mainIntentProvider;
        map2.put(MainActivity.class, mainIntent);
        ActivityKeyedMap mainIntentMap = (ActivityKeyedMap) (this.mainIntentMap = new ActivityKeyedMap(map2));
        MainActivityBinding mainActivityBinding = MainActivityModule.INSTANCE;
        this.mainIntentHandlerProvider = new MainIntentHandlerFactory(mainIntentMap, mainActivityBinding, activitySource);
        SetSource queryExecutor2 = serviceGraph.queryExecutor;
        this.deepLinkResolverProvider = new DeepLinkResolverFactory(queryExecutor2);
        SetSource intentHandler = this.intentHandlerProvider;
        SetSource pairWithTvIntentHandler = this.pairWithTvIntentHandlerProvider;
        SetSource mainIntentHandler = this.mainIntentHandlerProvider;
        SetSource clientRegistry = serviceGraph.clientRegistry;
        SetSource bindingState1 = this.bindingStateProvider;
        SetSource deepLinkResolver = this.deepLinkResolverProvider;
        // The dispatcher takes the generic intent handler plus the two activity-keyed handlers.
        // Each of these is a separate input by position.
        IntentDispatcherFactory intentDispatcherFactory = (IntentDispatcherFactory) (intentDispatcherProvider = new IntentDispatcherFactory(activitySource, intentHandler, pairWithTvIntentHandler, mainIntentHandler, clientRegistry, bindingState1, deepLinkResolver));
        intentOptions = absentOptions;
        this.intentRouterProvider = new IntentRouterFactory(intentDispatcherFactory, absentOptions);
        SetSource eventLogger2 = serviceGraph.eventLogger;
        SetSource accountController2 = this.accountControllerProvider;
        SetSource commandContext4 = this.commandContext;
        SetSource inputManager4 = this.inputManagerProvider;
        SetSource profileManager = this.profileManagerProvider;
        SetSource accountSync = this.accountSyncProvider;
        SetSource accountEventBus1 = this.accountEventBusProvider;
        SetSource accountLifecycle = this.accountLifecycleProvider;
        SetSource accountSettings = this.accountSettingsProvider;
        RootGraph root12 = serviceGraph.root;
        SetSource globalPrefs2 = root12.globalPrefs;
        SetSource playbackZone = serviceGraph.playbackZone;
        SetSource globalHandler5 = root12.globalHandler;
        SetSource optionalInteractionLogger = this.optionalInteractionLogger;
        SetSource intentRouter = this.intentRouterProvider;
        SetSource playbackZone33;
        // Takes sixteen inputs by position. playbackZone33 is an alias that the share sheet below
        // receives too.
        SetSource overlayManager34 = SingletonProviders.of(new OverlayManagerFactory(activitySource, eventLogger2, accountController2, commandContext4, inputManager4, profileManager, queryExecutor2, accountSync, accountEventBus1, accountLifecycle, accountSettings, globalPrefs2, playbackZone33 = playbackZone, globalHandler5, optionalInteractionLogger,
                intentRouter));
        this.overlayManagerProvider = overlayManager34;
        // One overlay manager provider backs the show, update and hide overlay handlers and the
        // replace handler.
        this.showOverlayCommandHandler = new ShowOverlayCommandHandlerFactory(overlayManager34);
        this.updateOverlayCommandHandler = new UpdateOverlayCommandHandlerFactory(overlayManager34, inputManager4);
        this.hideOverlayCommandHandler = new HideOverlayCommandHandlerFactory(overlayManager34, inputManager4);
        SetSource eventEmitter = serviceGraph.eventEmitter;
        this.logEventCommandHandler = new LogEventCommandHandlerFactory(commandContext4, eventEmitter);
        SetSource videoFormats = serviceGraph.videoFormats;
        this.shareSheetProvider = new ShareSheetFactory(playbackZone33, videoFormats);
        SetSource sharedContext35 = serviceGraph.sharedContext;
        SetSource shareSheet = this.shareSheetProvider;
        this.shareCommandHandler = new ShareCommandHandlerFactory(sharedContext35, accountController2, shareSheet, commandContext4);
        SetSource keyLoader = root12.keyLoader;
        this.optionalKeyLoader = new OptionalAdapter(keyLoader);
        SetSource sharedContext36 = serviceGraph.sharedContext;
        SetSource commandEnvironment2 = this.commandEnvironment;
        SetSource optionalKeyLoader = this.optionalKeyLoader;
        this.refreshCommandHandler = new RefreshCommandHandlerFactory(sharedContext36, commandEnvironment2, optionalKeyLoader);
        SetSource inputManager5 = this.inputManagerProvider;
        this.backCommandHandler = new BackCommandHandlerFactory(inputManager5);
        // Uses ConstantProviders.DEFAULT, not the ABSENT provider shared by the other options
        // fields.
        SetSource clearOptions37 = this.clearOptions = ConstantProviders.DEFAULT;
        this.clearCommandHandler = new ClearCommandHandlerFactory(clearOptions37);
        // Command handlers keyed by command type.
        LinkedHashMap map3 = new LinkedHashMap<>(MapCapacity.forSize(29));
        map3.put(BrowseCommand.class, browseHandler);
        map3.put(SearchCommand.class, searchHandler);
        map3.put(ScrollCommand.class, scrollHandler);
        map3.put(SelectItemCommand.class, selectItemHandler);
        map3.put(UpdateViewCommand.class, updateViewHandler);
        // The only entry in this map that uses a shared instance instead of a handler built in
        // this constructor.
        map3.put(NoOpCommand.class, NoOpCommandHandlerFactory.INSTANCE);
        map3.put(FocusCommand.class, focusHandler);
        map3.put(HideCommand.class, hideHandler);
        SetSource playCommandHandler = this.playCommandHandler;
        map3.put(PlayCommand.class, playCommandHandler);
        SetSource watchCommandHandler = this.watchCommandHandler;
        map3.put(WatchCommand.class, watchCommandHandler);
        SetSource executeJsCommandHandler = this.executeJsCommandHandler;
        // Keyed by the imported nested message class, not by a command class from this package.
        map3.put(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class, executeJsCommandHandler);
        SetSource signInCommandHandler = this.signInCommandHandler;
        map3.put(SignInCommand.class, signInCommandHandler);
        SetSource showDialogCommandHandler = this.showDialogCommandHandler;
        map3.put(ShowDialogCommand.class, showDialogCommandHandler);
        SetSource dismissDialogCommandHandler = this.dismissDialogCommandHandler;
        map3.put(DismissDialogCommand.class, dismissDialogCommandHandler);
        SetSource recordCommandHandler = this.recordCommandHandler;
        map3.put(RecordCommand.class, recordCommandHandler);
        SetSource showPanelCommandHandler = this.showPanelCommandHandler;
        map3.put(ShowPanelCommand.class, showPanelCommandHandler);
        SetSource hidePanelCommandHandler = this.hidePanelCommandHandler;
        map3.put(HidePanelCommand.class, hidePanelCommandHandler);
        SetSource openGuideCommandHandler = this.openGuideCommandHandler;
        map3.put(OpenGuideCommand.class, openGuideCommandHandler);
        SetSource closeGuideCommandHandler = this.closeGuideCommandHandler;
        map3.put(CloseGuideCommand.class, closeGuideCommandHandler);
        SetSource showMenuCommandHandler = this.showMenuCommandHandler;
        map3.put(ShowMenuCommand.class, showMenuCommandHandler);
        SetSource hideMenuCommandHandler = this.hideMenuCommandHandler;
        map3.put(HideMenuCommand.class, hideMenuCommandHandler);
        SetSource showOverlayCommandHandler = this.showOverlayCommandHandler;
        map3.put(ShowOverlayCommand.class, showOverlayCommandHandler);
        SetSource updateOverlayCommandHandler = this.updateOverlayCommandHandler;
        map3.put(UpdateOverlayCommand.class, updateOverlayCommandHandler);
        SetSource hideOverlayCommandHandler = this.hideOverlayCommandHandler;
        map3.put(HideOverlayCommand.class, hideOverlayCommandHandler);
        SetSource logEventCommandHandler = this.logEventCommandHandler;
        map3.put(LogEventCommand.class, logEventCommandHandler);
        SetSource shareCommandHandler = this.shareCommandHandler;
        map3.put(ShareCommand.class, shareCommandHandler);
        SetSource refreshCommandHandler = this.refreshCommandHandler;
        map3.put(RefreshCommand.class, refreshCommandHandler);
        SetSource backCommandHandler = this.backCommandHandler;
        map3.put(BackCommand.class, backCommandHandler);
        SetSource clearCommandHandler = this.clearCommandHandler;
        map3.put(ClearCommand.class, clearCommandHandler);
        // Holds the 29 handlers above. It is passed to the command router together with the
        // secondary map.
        this.commandHandlerMap = new ProviderMap(map3);
        SetSource dialogStack1 = this.dialogStackProvider;
        this.showSheetCommandHandler = new ShowSheetCommandHandlerFactory(dialogStack1);
        SetSource playbackController1 = this.playbackControllerProvider;
        this.continueCommandHandler = new ContinueCommandHandlerFactory(playbackController1);
        SetSource reloadTrigger38 = reloadTriggerProvider = SingletonProviders.of(ReloadTriggerFactory.INSTANCE);
        this.reloadCommandHandler = new ReloadCommandHandlerFactory(reloadTrigger38);
        SetSource panelController = this.panelControllerProvider;
        this.showBannerCommandHandler = new ShowBannerCommandHandlerFactory(panelController);
        SetSource renderer1 = this.rendererProvider;
        this.prefetchCommandHandler = new PrefetchCommandHandlerFactory(renderer1);
        SetSource menuController = this.menuControllerProvider;
        this.saveCommandHandler = new SaveCommandHandlerFactory(menuController);
        this.removeCommandHandler = new RemoveCommandHandlerFactory(menuController);
        SetSource overlayManager = this.overlayManagerProvider;
        this.replaceCommandHandler = new ReplaceCommandHandlerFactory(overlayManager);
        this.copyCommandHandler = new CopyCommandHandlerFactory();
        this.pasteCommandHandler = new PasteCommandHandlerFactory();
        SetSource sharedContext39 = serviceGraph.sharedContext;
        this.sendFeedbackCommandHandler = new SendFeedbackCommandHandlerFactory(sharedContext39);
        this.navigateBackCommandHandler = new NavigateBackCommandHandlerFactory(activitySource);
        this.navigateHomeCommandHandler = new NavigateHomeCommandHandlerFactory(sharedContext39);
        RootGraph root13 = serviceGraph.root;
        SetSource keyReader = root13.keyReader;
        SetSource commandContext5 = this.commandContext;
        SetSource inputManager6 = this.inputManagerProvider;
        this.toggleCommandHandler = new ToggleCommandHandlerFactory(keyReader, commandContext5, inputManager6);
        this.expandCommandHandler = new ExpandCommandHandlerFactory(keyReader);
        SetSource keyStore = root13.keyStore;
        SetSource queryGate = serviceGraph.queryGate;
        SetSource requestExecutor3 = serviceGraph.requestExecutor;
        SetSource graphManager1 = root13.graphManager;
        this.updateSettingCommandHandler = new UpdateSettingCommandHandlerFactory(keyStore, queryGate, requestExecutor3, graphManager1);
        // Sized for the 18 entries put below. Keep the count equal to the number of put calls.
        LinkedHashMap map4 = new LinkedHashMap<>(MapCapacity.forSize(18));
        SetSource actionLauncher = serviceGraph.root.actionLauncher;
        // Subscribe and unsubscribe map straight to providers from serviceGraph.root, not to
        // handler factories built in this constructor.
        map4.put(SubscribeCommand.class, actionLauncher);
        SetSource actionMapper = serviceGraph.root.actionMapper;
        map4.put(UnsubscribeCommand.class, actionMapper);
        SetSource showSheetCommandHandler = this.showSheetCommandHandler;
        map4.put(ShowSheetCommand.class, showSheetCommandHandler);
        SetSource continueCommandHandler = this.continueCommandHandler;
        map4.put(ContinueCommand.class, continueCommandHandler);
        SetSource reloadCommandHandler = this.reloadCommandHandler;
        map4.put(ReloadCommand.class, reloadCommandHandler);
        SetSource showBannerCommandHandler = this.showBannerCommandHandler;
        map4.put(ShowBannerCommand.class, showBannerCommandHandler);
        SetSource prefetchCommandHandler = this.prefetchCommandHandler;
        map4.put(PrefetchCommand.class, prefetchCommandHandler);
        SetSource saveCommandHandler = this.saveCommandHandler;
        map4.put(SaveCommand.class, saveCommandHandler);
        SetSource removeCommandHandler = this.removeCommandHandler;
        map4.put(RemoveCommand.class, removeCommandHandler);
        SetSource replaceCommandHandler = this.replaceCommandHandler;
        map4.put(ReplaceCommand.class, replaceCommandHandler);
        SetSource copyCommandHandler = this.copyCommandHandler;
        map4.put(CopyCommand.class, copyCommandHandler);
        SetSource pasteCommandHandler = this.pasteCommandHandler;
        map4.put(PasteCommand.class, pasteCommandHandler);
        SetSource sendFeedbackCommandHandler = this.sendFeedbackCommandHandler;
        map4.put(SendFeedbackCommand.class, sendFeedbackCommandHandler);
        SetSource navigateBackCommandHandler = this.navigateBackCommandHandler;
        map4.put(NavigateBackCommand.class, navigateBackCommandHandler);
        SetSource navigateHomeCommandHandler = this.navigateHomeCommandHandler;
        map4.put(NavigateHomeCommand.class, navigateHomeCommandHandler);
        SetSource toggleCommandHandler = this.toggleCommandHandler;
        map4.put(ToggleCommand.class, toggleCommandHandler);
        SetSource expandCommandHandler = this.expandCommandHandler;
        map4.put(ExpandCommand.class, expandCommandHandler);
        SetSource updateSettingCommandHandler = this.updateSettingCommandHandler;
        map4.put(UpdateSettingCommand.class, updateSettingCommandHandler);
        // The second handler map, built after the first. The command router takes both maps as
        // separate inputs.
        this.secondaryCommandHandlerMap = new ProviderMap(map4);
        RootGraph root14 = serviceGraph.root;
        SetSource actionWriter = root14.actionWriter;
        this.inputModeProvider = new InputModeFactory(actionWriter);
        SetSource injector1 = serviceGraph.injector;
        // inputRouter is the same router provider that the input controller factory received, so
        // the binder and the controller share one router.
        this.inputRouterBinder = new InputRouterBinderFactory(injector1, inputRouter);
        SetSource inputMode = this.inputModeProvider;
        SetSource actionRelay = root14.actionRelay;
        SetSource inputRouterBinder = this.inputRouterBinder;
        SetSource inputControllerSource40;
        // inputControllerSource40 is the controller delegate. The command router gets the same one
        // below.
        this.commandInputBridgeProvider = new CommandInputBridgeFactory(inputControllerSource40 = inputControllerSource1, inputMode, actionRelay, inputRouterBinder);
        SetSource commandHandlerMap = this.commandHandlerMap;
        SetSource secondaryCommandHandlerMap = this.secondaryCommandHandlerMap;
        // This one absent provider fills two argument slots of the command router.
        AbsentProvider absentProvider = AbsentProviders.INSTANCE;
        SetSource inputManager7 = this.inputManagerProvider;
        RootGraph root16 = serviceGraph.root;
        SetSource actionObserver = root16.actionObserver;
        SetSource actionQueue = root16.actionQueue;
        SetSource commandEnvironment3 = this.commandEnvironment;
        SetSource actionScheduler = root16.actionScheduler;
        SetSource commandInputBridge = this.commandInputBridgeProvider;
        SetSource inputRouterBinder1 = this.inputRouterBinder;
        SetSource backgroundCache = root16.backgroundCache;
        SetSource backgroundExecutor = root16.backgroundExecutor;
        // Takes fourteen inputs by position, and several share the SetSource type.
        // commandHandlerMap and secondaryCommandHandlerMap must stay in this order.
        this.commandRouterProvider = DoubleCheckBridge.cached(new CommandRouterFactory(commandHandlerMap, secondaryCommandHandlerMap, absentProvider, absentProvider, inputManager7, actionObserver, actionQueue, commandEnvironment3, actionScheduler, commandInputBridge, inputRouterBinder1, inputControllerSource40, backgroundCache, backgroundExecutor));
        SetSource globalScheduler1 = root16.globalScheduler;
        // fragmentManager was captured from fragmentManagerProvider near the top of the
        // constructor.
        FragmentNavigatorFactory fragmentNavigatorFactory = (FragmentNavigatorFactory) (fragmentNavigatorProvider = new FragmentNavigatorFactory(fragmentManager, globalScheduler1));
        SetSource eventLogger3 = serviceGraph.eventLogger;
        NavigationControllerFactory navigationControllerFactory = (NavigationControllerFactory) (navigationControllerProvider = new NavigationControllerFactory(fragmentNavigatorFactory, globalScheduler1, eventLogger3));
        this.navigationStateProvider = new NavigationStateFactory(navigationControllerFactory);
        SetSource queueSink = serviceGraph.queueSink;
        SetSource navigationState = this.navigationStateProvider;
        this.navigationListenerProvider = new NavigationListenerFactory(queueSink, navigationState);
        SetSource queueQuota = serviceGraph.queueQuota;
        SetSource navigationListener = this.navigationListenerProvider;
        SetSource baseConfig = root16.baseConfig;
        SetSource defaults = root16.defaults;
        SetSource environment = root16.environment;
        SetSource activeAccount43 = serviceGraph.activeAccount;
        SetSource queueLimiter = serviceGraph.queueLimiter;
        // Takes eight inputs by position. activityContext is the local taken from
        // activityContextProvider earlier.
        SetSource navigationManager45 = navigationManagerProvider = SingletonProviders.of(new NavigationManagerFactory(queueQuota, navigationListener, baseConfig, defaults, environment, activityContext, activeAccount43, queueLimiter));
        navigationReporterProvider = new NavigationReporterFactory(navigationManager45);
        // These calls must stay ahead of the code below. The lifecycle providers,
        // viewBinderProvider and accountWatcherSource read after them are not assigned earlier in
        // this constructor.
        initializeProviders3();
        initializeProviders4();
        initializeProviders5();
        initializeProviders6();
        initializeProviders7();
        initializeProviders8();
        initializeProviders9();
        initializeProviders10();
        initializeProviders11();
        initializeProviders12();
        initializeProviders13();
        initializeProviders14();
        initializeProviders15();
        initializeProviders16();
        initializeProviders17();
        initializeProviders18();
        initializeProviders19();
        initializeProviders20();
        initializeProviders21();
        initializeProviders22();
        initializeProviders23();
        initializeProviders24();
        initializeProviders25();
        initializeProviders26();
        initializeProviders27();
        initializeProviders28();
        // A one-entry map keyed by MainActivity, sized for that one entry.
        int capacity17 = MapCapacity.forSize(1);
        LinkedHashMap map5 = new LinkedHashMap<>(capacity17);
        map5.put(MainActivity.class, MainFragmentFactory.INSTANCE);
        ActivityKeyedMap mainFragmentMap = (ActivityKeyedMap) (this.mainFragmentMap = new ActivityKeyedMap(map5));
        this.fragmentRegistryProvider = SingletonProviders.of(new FragmentRegistryFactory(activitySource, mainFragmentMap));
        SetSource fragmentInjector = this.fragmentInjectorProvider;
        this.fragmentInjectorCallbacks = SingletonProviders.of(new FragmentInjectorCallbacksFactory(fragmentInjector));
        this.fragmentInjectorObserver = SingletonProviders.of(new FragmentInjectorObserverFactory(fragmentInjector));
        SetSource emptyMap46;
        // emptyMap46 is the same empty map the intent handler received. The fragment transition
        // below receives it too.
        this.fragmentLifecycleProvider = SingletonProviders.of(new FragmentLifecycleFactory(activitySource, emptyMap46 = emptyMap3));
        SetSource fragmentTransition47 = fragmentTransitionProvider = SingletonProviders.of(new FragmentTransitionFactory(activitySource, emptyMap46));
        SetSource lifecycleObserver = this.lifecycleObserverProvider;
        SetSource lifecycleListener = this.lifecycleListenerProvider;
        SetSource lifecycleTracker = this.lifecycleTrackerProvider;
        SetSource lifecycleLogger = this.lifecycleLoggerProvider;
        SetSource fragmentRegistry = this.fragmentRegistryProvider;
        SetSource fragmentInjectorBinder1 = this.fragmentInjectorBinder;
        SetSource fragmentInjectorCallbacks = this.fragmentInjectorCallbacks;
        SetSource fragmentInjectorObserver = this.fragmentInjectorObserver;
        SetSource lifecycleOwner = this.lifecycleOwnerProvider;
        SetSource fragmentLifecycle = this.fragmentLifecycleProvider;
        SetSource bindingState2 = this.bindingStateProvider;
        SetSource fragmentInjectorBinder48;
        // Takes thirteen inputs by position. The four lifecycle providers here are read from
        // fields, so they must already be set by the initializeProviders calls above.
        activityLifecycleProvider = SingletonProviders.of(new ActivityLifecycleFactory(lifecycleObserver, lifecycleListener, lifecycleTracker, lifecycleLogger, fragmentRegistry, fragmentInjectorBinder48 = fragmentInjectorBinder1, fragmentInjectorCallbacks, fragmentInjectorObserver, lifecycleOwner, fragmentLifecycle, fragmentTransition47, bindingState2, activityContext));
        SetSource viewBinder = this.viewBinderProvider;
        // fragmentInjectorBinder48 is the same binder the activity lifecycle received.
        injectionHelperProvider = new InjectionHelperFactory(fragmentInjectorBinder48, viewBinder);
        keyboardControllerProvider = SingletonProviders.of(new KeyboardControllerFactory(activityContext));
        SetSource accountWatcher = serviceGraph.accountWatcher;
        SetSource accountWatcherSource = this.accountWatcherSource;
        SetSource deviceState49 = serviceGraph.deviceState;
        SetSource layoutCache = serviceGraph.root.layoutCache;
        SetSource errorCollector = serviceGraph.errorCollector;
        // accountWatcher comes from serviceGraph, but accountWatcherSource is this class's own
        // field. The two are separate inputs.
        accountWatcherBridgeProvider = DoubleCheckBridge.cached(new AccountWatcherBridgeFactory(accountWatcher, accountWatcherSource, deviceState49, layoutCache, errorCollector));
        SetSource clientOptions1 = serviceGraph.clientOptions;
        SetSource displayKeeper = serviceGraph.displayKeeper;
        displayConfigProvider = SingletonProviders.of(new DisplayConfigFactory(activitySource, clientOptions1, displayKeeper));
    }
}
