/*
 * Assembles the per-activity binding graph. The constructor takes shared providers from a
 * ServiceGraph and its root, wraps the activity in a holder, and builds factory providers in
 * dependency order, storing each in a field that later factories and holders of this object take.
 * Commands are routed through two ProviderMapResolver maps keyed by command class, overlay models
 * through a map keyed by model class, and intent and fragment bindings through single-entry maps
 * keyed by activity class. The initializeProviders helpers bind the remaining fields to new
 * DelegatingProvider objects: the first two before the command handlers are built, the rest before
 * the lifecycle, view binder and account watcher bindings at the end. Factories receive provider
 * objects rather than values, so a field read before it is assigned passes null along, and
 * statement order matters.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.protos.youtube.api.innertube.ShowDialogCommandOuterClass$ShowDialogCommand;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import java.util.LinkedHashMap;

/**
 * Keeps each binding of the activity graph in its own field, so that factories built later in the
 * constructor, and code holding this object, take the same provider object. The final fields with
 * initializers exist before the constructor body starts. The other fields are set during
 * construction, either directly or by the initializeProviders helpers it calls.
 */
public final class ActivityBindings extends BaseTooltipHost {
    /**
     * The fields from here to colorSchemeProvider are set by initializeProviders3 through
     * initializeProviders10, each to its own new DelegatingProvider. Those helpers run only after
     * the command, account and navigation bindings are built, so these fields are null until then.
     */
    InjectProvider activityResultProvider;
    InjectProvider permissionRequesterProvider;
    InjectProvider backPressHandlerProvider;
    InjectProvider windowInsetsProvider;
    InjectProvider orientationProvider;
    InjectProvider screenStateProvider;
    InjectProvider focusTrackerProvider;
    InjectProvider keyEventProvider;
    InjectProvider accessibilityProvider;
    InjectProvider localeProvider;
    InjectProvider connectivityProvider;
    InjectProvider imageLoaderProvider;
    InjectProvider fontProvider;
    InjectProvider animationProvider;
    InjectProvider hapticsProvider;
    InjectProvider audioFocusProvider;
    InjectProvider mediaSessionProvider;
    InjectProvider castProvider;
    InjectProvider notificationProvider;
    InjectProvider downloadProvider;
    InjectProvider visibilityProvider;
    InjectProvider displayMetricsProvider;
    InjectProvider colorSchemeProvider;
    /**
     * Public, and read by the constructor when it builds the account watcher bridge.
     * initializeProviders10 runs before that read, so the bridge factory gets a DelegatingProvider
     * rather than null.
     */
    public InjectProvider accountWatcherSource;
    /**
     * Set by initializeProviders11. The account watcher bridge is given
     * serviceGraph.accountWatcher, not this field.
     */
    InjectProvider accountWatcher;
    /**
     * Set by initializeProviders1. The constructor calls it before the browse, search, scroll,
     * select-item, update-view and hide handlers are built, so those handlers and every later
     * factory given commandContext share this one provider object.
     */
    InjectProvider commandContext;
    /**
     * The provider of the activity's startup task, which MainActivityStartupListener gets and starts
     * once the activity's context is available. Nothing in the tree binds it yet, so it is an unset
     * DelegatingProvider (get() throws until its delegate is set), as the graph's other unbound
     * bindings are.
     */
    public final InjectProvider startupProvider = new DelegatingProvider();
    /**
     * The activity's command router binding: readers cast it to DelegatingProvider and get() its
     * delegate (ActivityViewModule, UnpluggedToolbarBase, DefaultOptionsSelectorBase). Nothing in
     * the tree sets its delegate yet.
     */
    public final InjectProvider context = new DelegatingProvider();
    /**
     * The toolbar's hint controller (a LocationCardListener, UnpluggedToolbarBase injects it). Nothing in
     * the tree binds it yet: an unset DelegatingProvider.
     */
    public final InjectProvider hintControllerProvider = new DelegatingProvider();
    /**
     * The provider of the activity's BackPressHandler2, under the name UnpluggedToolbarBase reads it by:
     * the same provider as backPressHandlerProvider, set beside it.
     */
    public InjectProvider mediaSource;
    /**
     * The logging component provider the fragments take (ComponentFragment, InjectingFragment,
     * InjectableFragment5). Nothing in the tree binds it yet: an unset DelegatingProvider.
     */
    public final InjectProvider loggingComponentProvider = new DelegatingProvider();
    /**
     * The click presenter provider InjectedButton hands to UnpluggedButton. Nothing in the tree binds it
     * yet: an unset DelegatingProvider.
     */
    public final InjectProvider presenterProvider = new DelegatingProvider();
    /**
     * The provider of the activity's TooltipStepController, which InjectedExpandableAdapterLayout and
     * ActivityComponent2 get. Nothing in the tree binds it yet: an unset DelegatingProvider.
     */
    public final InjectProvider tooltipStepControllerProvider = new DelegatingProvider();
    /**
     * The provider of the activity's ViewHolderCreator, which ComponentInjectedFragmentBase,
     * InjectingFragment, BrowseInjectableFragment and ButtonGroupSelectorBase get. Nothing in the
     * tree binds it yet: an unset DelegatingProvider.
     */
    public final InjectProvider viewHolderCreatorProvider = new DelegatingProvider();
    /**
     * The provider of the HighlightCountHost that BasicHighlightButtonView hands to its controller
     * as presenter. Nothing in the tree binds it yet: an unset DelegatingProvider.
     */
    public final InjectProvider orgProvider = new DelegatingProvider();
    /**
     * Set by initializeProviders2. The browse, search, select-item and focus handlers, the panel
     * controller, the refresh handler and the command router all hold this same object.
     */
    InjectProvider commandEnvironment;
    /**
     * The fields from here to playbackZone are set by initializeProviders11 through
     * initializeProviders28, in declaration order. Of this group, the constructor reads only
     * viewBinderProvider and the five lifecycle fields. Its locals that share other names, such as
     * viewState, eventLogger, errorKeeper or keyCache, come from the ServiceGraph or its root, not
     * from these fields.
     */
    InjectProvider displayKeeper;
    InjectProvider errorCollector;
    InjectProvider errorKeeper;
    InjectProvider errorObserver;
    InjectProvider eventEmitter;
    FlagBuffer featureFlagReader;
    InjectProvider graphMetrics;
    InjectProvider viewState;
    InjectProvider eventLogger;
    InjectProvider gestureZone;
    InjectProvider globalHandler;
    public InjectProvider graphManager;
    InjectProvider globalPrefs;
    InjectProvider globalQueue;
    InjectProvider globalScheduler;
    InjectProvider globalTracker;
    InjectProvider httpInterceptor;
    InjectProvider hostResolver;
    InjectProvider hostOptions;
    InjectProvider identityStore;
    InjectProvider inputGate;
    InjectProvider injector;
    InjectProvider inputLoader;
    InjectProvider inputPipeline;
    InjectProvider inputQueue;
    InjectProvider inputTracker;
    InjectProvider journalQueue;
    InjectProvider jobZone;
    InjectProvider jobExecutor;
    InjectProvider keyRegistry;
    InjectProvider keyBinder;
    InjectProvider keyCache;
    InjectProvider keyDecoder;
    InjectProvider keyEncoder;
    InjectProvider keyFilter;
    InjectProvider keyHolder;
    InjectProvider keyIndex;
    InjectProvider keyJournal;
    InjectProvider keyKeeper;
    InjectProvider keyLoader;
    InjectProvider keyReader;
    InjectProvider keyStore;
    InjectProvider viewBinderProvider;
    InjectProvider layoutCache;
    InjectProvider mediaQueue;
    InjectProvider mediaRouter;
    InjectProvider offlineCache;
    InjectProvider lifecycleOwnerProvider;
    InjectProvider lifecycleObserverProvider;
    InjectProvider lifecycleListenerProvider;
    InjectProvider lifecycleTrackerProvider;
    InjectProvider lifecycleLoggerProvider;
    InjectProvider playbackZone;
    public final ActivityBindings self = this;
    /**
     * Source of the shared providers. The constructor reads both its own fields and those of its
     * root graph, and it dereferences it at once, so it must not be null.
     */
    public final ServiceGraph serviceGraph;
    /**
     * Stored as given; the constructor does not read it again.
     */
    public final ActivitySubComponent subComponent;
    /**
     * The activity passed in. The constructor hands it to factories only through activityInstance.
     */
    private final Activity activity;
    /**
     * Built first, on serviceGraph.sharedContext, because settingsProvider is built from it.
     */
    final InjectProvider scopedContextProvider;
    final InjectProvider settingsProvider;
    /**
     * Public and created without a delegate; the constructor never sets one. The dispatcher,
     * handler lookup, handler binder, sheet presenter, journal writer, watch session, account
     * manager, sign-in coordinator and recording session factories all hold this same object.
     */
    public final InjectProvider hostDelegate;
    final InjectProvider dispatcherProvider;
    final InjectProvider handlerLookupProvider;
    final InjectProvider handlerBinderProvider;
    /**
     * Holds OptionalHolder2.EMPTY when the activity is null, otherwise a holder around it, so
     * activityProvider never forwards a bare null.
     */
    final Provider2 activityInstance;
    /**
     * Forwards from activityInstance. The constructor later copies it into the local
     * activitySource, which the account switcher, playback controller, guide, menu, profile,
     * intent, overlay, navigate-back, fragment and display factories take.
     */
    public final InjectProvider activityProvider;
    final InjectProvider activityContextProvider;
    public final InjectProvider themeProvider;
    final InjectProvider windowProvider;
    /**
     * Created without a delegate here. Both the dialog presenter and the sheet presenter factories
     * hold it.
     */
    public final InjectProvider navigationDelegate;
    final InjectProvider fragmentActivityProvider;
    final InjectProvider fragmentManagerProvider;
    final InjectProvider dialogHostProvider;
    final InjectProvider dialogPresenterProvider;
    final InjectProvider dialogRendererProvider;
    final InjectProvider sheetPresenterProvider;
    final InjectProvider sheetRendererProvider;
    /**
     * Resolves a renderer provider by model class: DialogModel to the dialog renderer and
     * SheetModel to the sheet renderer. The overlay controller is built on it.
     */
    final InjectProvider overlayRendererMap;
    final InjectProvider overlayControllerProvider;
    final InjectProvider snackbarProvider;
    final InjectProvider toastProvider;
    final InjectProvider clipboardProvider;
    final InjectProvider journalWriterProvider;
    final InjectProvider browseCommandHandler;
    final InjectProvider searchCommandHandler;
    final InjectProvider scrollCommandHandler;
    final InjectProvider selectItemCommandHandler;
    final InjectProvider updateViewCommandHandler;
    final InjectProvider focusCommandHandler;
    final InjectProvider hideCommandHandler;
    final InjectProvider requestSchedulerProvider;
    final InjectProvider bindingConfigProvider;
    final InjectProvider hostLookupProvider;
    final InjectProvider lazyHostLookup;
    final InjectProvider inputLoaderProvider;
    /**
     * Breaks the router–controller cycle. It is created empty, handed to the input router, then
     * given the input controller factory as delegate. The input session, the command input bridge
     * and the command router hold the same object.
     */
    final InjectProvider inputControllerDelegate;
    final InjectProvider inputRouterProvider;
    InjectProvider inputSessionProvider;
    InjectProvider inputManagerProvider;
    InjectProvider playbackRequesterProvider;
    InjectProvider watchNextLoaderProvider;
    InjectProvider playCommandHandler;
    InjectProvider bindingStateProvider;
    InjectProvider optionalKeyCache;
    InjectProvider watchSessionProvider;
    InjectProvider watchCommandHandler;
    InjectProvider lazyKeyDecoder;
    InjectProvider lazyKeyEncoder;
    InjectProvider scriptRunnerProvider;
    InjectProvider executeJsCommandHandler;
    InjectProvider signInStateProvider;
    InjectProvider accountRepositoryProvider;
    InjectProvider accountQueryProvider;
    public InjectProvider accountManagerProvider;
    /**
     * Public and created without a delegate, which the constructor never sets.
     * accountControllerProvider wraps this object, while the profile store factory takes it
     * directly.
     */
    public InjectProvider accountControllerDelegate;
    InjectProvider accountControllerProvider;
    InjectProvider optionalJobExecutor;
    InjectProvider accountSwitcherProvider;
    InjectProvider signInFlowProvider;
    InjectProvider signInCoordinatorProvider;
    InjectProvider signInCacheProvider;
    InjectProvider signInManagerProvider;
    InjectProvider signInCommandHandler;
    InjectProvider dialogStackProvider;
    InjectProvider rendererProvider;
    InjectProvider lazyActionKeeper;
    InjectProvider dialogBuilderProvider;
    InjectProvider showDialogCommandHandler;
    InjectProvider dismissDialogCommandHandler;
    InjectProvider bindingRegistryProvider;
    InjectProvider recorderOptions;
    InjectProvider recordingSessionProvider;
    InjectProvider accountOptions;
    InjectProvider accountPreferencesProvider;
    InjectProvider mediaRouteProvider;
    InjectProvider optionalFoundation;
    InjectProvider playbackTrackerProvider;
    InjectProvider playbackControllerProvider;
    InjectProvider playerConfigProvider;
    InjectProvider bindingObserverProvider;
    /**
     * The recorder factory built in the constructor. It is kept here beside the assisted wrapper
     * that recorderFactoryInstance exposes.
     */
    RecorderFactory recorderFactory;
    InjectProvider recorderFactoryInstance;
    InjectProvider recordCommandHandler;
    InjectProvider panelControllerProvider;
    InjectProvider showPanelCommandHandler;
    InjectProvider hidePanelCommandHandler;
    InjectProvider guideLoaderProvider;
    InjectProvider guideControllerProvider;
    InjectProvider openGuideCommandHandler;
    InjectProvider closeGuideCommandHandler;
    InjectProvider menuControllerProvider;
    InjectProvider showMenuCommandHandler;
    InjectProvider hideMenuCommandHandler;
    InjectProvider menuOptions;
    InjectProvider profileStoreProvider;
    InjectProvider profileOptions;
    InjectProvider profileManagerProvider;
    InjectProvider bindingValidatorProvider;
    InjectProvider accountSyncProvider;
    InjectProvider accountEventBusProvider;
    InjectProvider transferClientProvider;
    InjectProvider transferQueueProvider;
    InjectProvider transferManagerProvider;
    InjectProvider metricsReporterProvider;
    /**
     * Built from the account query, account event bus and query executor providers. It is exposed
     * through an Impl wrapper in accountChangeListenerFactoryInstance. The removal listener pair
     * below is built the same way from the same three inputs.
     */
    AccountChangeListenerFactory accountChangeListenerFactory;
    InjectProvider accountChangeListenerFactoryInstance;
    AccountRemovalListenerFactory accountRemovalListenerFactory;
    InjectProvider accountRemovalListenerFactoryInstance;
    InjectProvider accountLifecycleProvider;
    InjectProvider optionalLazyKeyJournal;
    InjectProvider accountSettingsProvider;
    /**
     * Built on this object while the constructor is still running. The fragment injector and view
     * injector factories both take it.
     */
    InjectProvider fragmentComponentSource;
    InjectProvider fragmentInjectorProvider;
    InjectProvider fragmentInjectorBinder;
    InjectProvider viewInjectorProvider;
    InjectProvider viewInjectorBinder;
    InjectProvider injectionControllerProvider;
    InjectProvider visualElementStoreProvider;
    InjectProvider interactionLoggerProvider;
    InjectProvider optionalInteractionLogger;
    InjectProvider intentHandlerProvider;
    InjectProvider pairWithTvIntentProvider;
    InjectProvider pairWithTvIntentMap;
    InjectProvider pairWithTvIntentHandlerProvider;
    InjectProvider mainIntentProvider;
    InjectProvider mainIntentMap;
    InjectProvider mainIntentHandlerProvider;
    InjectProvider deepLinkResolverProvider;
    /**
     * Public. Combines the generic intent handler, the PairWithTv and MainActivity handlers, the
     * client registry, binding state and the deep link resolver. The intent router wraps it.
     */
    public InjectProvider intentDispatcherProvider;
    InjectProvider intentOptions;
    public InjectProvider intentRouterProvider;
    InjectProvider overlayManagerProvider;
    InjectProvider showOverlayCommandHandler;
    InjectProvider updateOverlayCommandHandler;
    InjectProvider hideOverlayCommandHandler;
    InjectProvider logEventCommandHandler;
    InjectProvider shareSheetProvider;
    InjectProvider shareCommandHandler;
    InjectProvider optionalKeyLoader;
    InjectProvider refreshCommandHandler;
    InjectProvider backCommandHandler;
    InjectProvider clearOptions;
    InjectProvider clearCommandHandler;
    /**
     * Primary map from command class to handler provider, with 29 entries.
     * secondaryCommandHandlerMap holds 18 more, and the command router takes both.
     */
    InjectProvider commandHandlerMap;
    InjectProvider showSheetCommandHandler;
    InjectProvider continueCommandHandler;
    InjectProvider reloadTriggerProvider;
    InjectProvider reloadCommandHandler;
    InjectProvider showBannerCommandHandler;
    InjectProvider prefetchCommandHandler;
    InjectProvider saveCommandHandler;
    InjectProvider removeCommandHandler;
    InjectProvider replaceCommandHandler;
    InjectProvider copyCommandHandler;
    InjectProvider pasteCommandHandler;
    InjectProvider sendFeedbackCommandHandler;
    InjectProvider navigateBackCommandHandler;
    InjectProvider navigateHomeCommandHandler;
    InjectProvider toggleCommandHandler;
    InjectProvider expandCommandHandler;
    InjectProvider updateSettingCommandHandler;
    InjectProvider secondaryCommandHandlerMap;
    InjectProvider inputModeProvider;
    InjectProvider inputRouterBinder;
    InjectProvider commandInputBridgeProvider;
    InjectProvider commandRouterProvider;
    InjectProvider fragmentNavigatorProvider;
    InjectProvider navigationControllerProvider;
    InjectProvider navigationStateProvider;
    InjectProvider navigationListenerProvider;
    InjectProvider navigationManagerProvider;
    InjectProvider navigationReporterProvider;
    InjectProvider mainFragmentMap;
    InjectProvider fragmentRegistryProvider;
    InjectProvider fragmentInjectorCallbacks;
    InjectProvider fragmentInjectorObserver;
    InjectProvider fragmentLifecycleProvider;
    InjectProvider fragmentTransitionProvider;
    InjectProvider activityLifecycleProvider;
    InjectProvider injectionHelperProvider;
    InjectProvider keyboardControllerProvider;
    InjectProvider accountWatcherBridgeProvider;
    InjectProvider displayConfigProvider;

    /**
     * Builds every binding in dependency order. Each factory receives the provider objects of its
     * inputs when it is created, so an input must be assigned before the statement that passes it,
     * or the factory holds null. serviceGraph is read immediately and must not be null. activity
     * may be null, in which case activityProvider forwards an empty holder. subComponent is only
     * stored. The IllegalStateException branch can fire only if inputControllerDelegate already
     * had a delegate, which the one created a few statements earlier does not.
     */
    public ActivityBindings(ServiceGraph serviceGraph, ActivitySubComponent subComponent, Activity activity) {
        this.serviceGraph = serviceGraph;
        this.subComponent = subComponent;
        this.activity = activity;
        InjectProvider sharedContext1 = serviceGraph.sharedContext;
        // Built first because settingsProvider, on the next lines, is built from it together with
        // serviceGraph.settingsStore.
        this.scopedContextProvider = ScopedProvider.provider(new ScopedContextFactory(sharedContext1));
        InjectProvider settingsStore = serviceGraph.settingsStore;
        this.settingsProvider = new ActivitySettingsFactory(settingsStore, this.scopedContextProvider);
        // Created before the first factory that takes it; the constructor never gives it a
        // delegate.
        this.hostDelegate = new DelegatingProvider();
        InjectProvider dispatcherSource = serviceGraph.dispatcherSource;
        dispatcherProvider = new ActivityCoroutineDispatcherFactory(dispatcherSource, this.hostDelegate);
        InjectProvider handlerRegistry = serviceGraph.handlerRegistry;
        handlerLookupProvider = new HandlerLookupFactory(handlerRegistry, this.hostDelegate);
        handlerBinderProvider = new HandlerBinderFactory(handlerRegistry, this.hostDelegate);
        // Worked case: new ActivityBindings(graph, sub, null) stores OptionalHolder2.EMPTY, so
        // activityProvider forwards an empty holder instead of wrapping null.
        activityInstance = activity == null ? OptionalHolder2.EMPTY : new OptionalHolder2(activity);
        this.activityProvider = new ForwardingActivityProvider(activityInstance);
        // Context, theme and window chain off activityProvider. Theme is built from the context
        // binding and window directly from the activity binding, and all three are wrapped by
        // ScopedProvider.provider.
        this.activityContextProvider = ScopedProvider.provider(new ActivityContextFactory(this.activityProvider));
        themeProvider = ScopedProvider.provider(new ThemeFactory(this.activityContextProvider));
        windowProvider = ScopedProvider.provider(new WindowFactory(this.activityProvider));
        this.navigationDelegate = new DelegatingProvider();
        // Chains activity to fragment activity to fragment manager to dialog host. The fragment
        // manager provider is captured again later for the fragment navigator.
        fragmentActivityProvider = new FragmentActivityFactory(this.activityProvider);
        this.fragmentManagerProvider = new FragmentManagerFactory(fragmentActivityProvider);
        dialogHostProvider = ScopedProvider.provider(new DialogHostFactory(this.fragmentManagerProvider));
        InjectProvider deviceState = serviceGraph.deviceState;
        // The dialog and sheet presenters share deviceState, navigationDelegate and
        // dialogHostProvider, and the sheet presenter also takes hostDelegate. Each renderer
        // factory wraps its own presenter.
        dialogPresenterProvider = new ActivityDialogPresenterFactory(deviceState, this.navigationDelegate, dialogHostProvider);
        dialogRendererProvider = new DialogRendererFactory(dialogPresenterProvider);
        sheetPresenterProvider = new SheetPresenterFactory(deviceState, this.navigationDelegate, this.hostDelegate, dialogHostProvider);
        sheetRendererProvider = new SheetRendererFactory(sheetPresenterProvider);
        InjectProvider emptyMap = ProviderMapResolver.EMPTY;
        // MapCapacity.forSize sizes the map for its two entries. The keys are model classes, so a
        // second put with an existing class would replace that renderer instead of adding one.
        LinkedHashMap map = new LinkedHashMap<>(MapCapacity.forSize(2));
        map.put(DialogModel.class, dialogRendererProvider);
        map.put(SheetModel.class, sheetRendererProvider);
        this.overlayRendererMap = new ProviderMapResolver(map);
        // The overlay controller takes the resolver built just above, so the two renderer entries
        // must be in place first.
        overlayControllerProvider = ScopedProvider.provider(new ActivityOverlayControllerFactory(this.overlayRendererMap));
        snackbarProvider = ScopedProvider.provider(new SnackbarFactory(this.activityProvider));
        toastProvider = new ToastFactory(this.activityContextProvider);
        InjectProvider sharedContext6 = serviceGraph.sharedContext;
        clipboardProvider = new ClipboardFactory(sharedContext6);
        InjectProvider journalQueue = serviceGraph.root.journalQueue;
        // Uses root.journalQueue. this.journalQueue is still null at this point and is not the one
        // passed.
        journalWriterProvider = new JournalWriterFactory(this.hostDelegate, journalQueue);
        // These two calls must stay here. The next statements copy commandContext and
        // commandEnvironment into locals, and calling the helpers later would hand null to every
        // handler built from those locals.
        initializeProviders1();
        initializeProviders2();
        InjectProvider commandContext = this.commandContext;
        InjectProvider commandEnvironment = this.commandEnvironment;
        // Each handler below holds the shared commandContext or commandEnvironment object, or
        // both. Search also takes root.actionExecutor, and update-view takes
        // serviceGraph.viewState.
        this.browseCommandHandler = new BrowseCommandHandlerFactory(commandContext, commandEnvironment);
        InjectProvider actionExecutor = serviceGraph.root.actionExecutor;
        this.searchCommandHandler = new SearchCommandHandlerFactory(commandContext, actionExecutor, commandEnvironment);
        this.scrollCommandHandler = new ScrollCommandHandlerFactory(commandContext);
        this.selectItemCommandHandler = new SelectItemCommandHandlerFactory(commandContext, commandEnvironment);
        InjectProvider viewState = serviceGraph.viewState;
        this.updateViewCommandHandler = new UpdateViewCommandHandlerFactory(viewState, commandContext);
        this.focusCommandHandler = new FocusCommandHandlerFactory(commandEnvironment);
        this.hideCommandHandler = new HideCommandHandlerFactory(commandContext);
        InjectProvider eventLogger = serviceGraph.eventLogger;
        InjectProvider requestExecutor = serviceGraph.requestExecutor;
        // Scheduler over serviceGraph's eventLogger and requestExecutor, wrapped by
        // ScopedProvider.provider. The playback requester takes it.
        this.requestSchedulerProvider = ScopedProvider.provider(new RequestSchedulerFactory(eventLogger, requestExecutor));
        InjectProvider bindingHost = serviceGraph.bindingHost;
        InjectProvider bindingZone = serviceGraph.bindingZone;
        // activityContext and hostDelegate are the same objects as the fields of those names. They
        // are captured here for the many later factories that take them.
        InjectProvider activityContext = this.activityContextProvider;
        InjectProvider bindingCallback = serviceGraph.bindingCallback;
        InjectProvider hostDelegate = this.hostDelegate;
        // One of five separate factories over the same bindingHost, bindingZone and
        // bindingCallback triple. The others are binding state, registry, observer and validator.
        this.bindingConfigProvider = new BindingConfigFactory(bindingHost, bindingZone, bindingCallback);
        InjectProvider sharedContext7 = serviceGraph.sharedContext;
        InjectProvider hostResolver = serviceGraph.hostResolver;
        hostLookupProvider = new HostLookupFactory(sharedContext7, hostResolver);
        // LazyAdapter wraps the host lookup, so the input manager takes a lazy handle rather than
        // the lookup provider itself.
        this.lazyHostLookup = new LazyAdapter(hostLookupProvider);
        InjectProvider inputLoader = serviceGraph.inputLoader;
        this.inputLoaderProvider = new InputLoaderFactory(inputLoader);
        // The input router needs the controller and the controller factory needs the router. The
        // order is therefore: create this empty delegate, build the router holding it, build the
        // controller factory with the router, then set the controller as the delegate.
        this.inputControllerDelegate = new DelegatingProvider();
        InjectProvider bindingConfig = this.bindingConfigProvider;
        InjectProvider injector = serviceGraph.injector;
        InjectProvider requestScheduler = this.requestSchedulerProvider;
        InjectProvider sharedContext8 = serviceGraph.sharedContext;
        InjectProvider hideHandler = this.hideCommandHandler;
        InjectProvider inputQueue = serviceGraph.inputQueue;
        InjectProvider fragmentManager = this.fragmentManagerProvider;
        // The router is given the still-empty delegate. That works because it holds the
        // DelegatingProvider object, which gets its delegate a few statements later.
        this.inputRouterProvider = new InputRouterFactory(injector, sharedContext8, this.inputControllerDelegate, inputQueue);
        InjectProvider errorObserver = serviceGraph.errorObserver;
        InjectProvider inputRouter;
        // The controller factory takes the router built above, and the inputRouter local captured
        // here is reused for the input router binder.
        InputControllerFactory inputControllerFactory = new InputControllerFactory(injector, this.inputLoaderProvider, inputRouter = this.inputRouterProvider, sharedContext8, errorObserver);
        DelegatingProvider inputDelegate = (DelegatingProvider) this.inputControllerDelegate;
        // The delegate closes a dependency cycle and may be set only once.
        if (((DelegatingProvider) this.inputControllerDelegate).delegate != null) {
            throw new IllegalStateException();
        }
        ((DelegatingProvider) this.inputControllerDelegate).delegate = inputControllerFactory;
        // The assignment sets the field and keeps a typed local, which the input manager factory
        // takes on the next line.
        InputSessionFactory inputSessionFactory = (InputSessionFactory) (this.inputSessionProvider = new InputSessionFactory(injector, this.inputControllerDelegate));
        // This one input manager factory is reused by the playback requester, watch session,
        // renderer, transfer client, account lifecycle, overlay manager and handlers, back and
        // toggle handlers and the command router.
        this.inputManagerProvider = new InputManagerFactory(this.lazyHostLookup, injector, inputSessionFactory);
        InjectProvider errorKeeper = serviceGraph.errorKeeper;
        InjectProvider requestExecutor1 = serviceGraph.requestExecutor;
        InjectProvider inputManager = this.inputManagerProvider;
        // Combines the request scheduler, binding config, errorKeeper and requestExecutor from
        // serviceGraph, and the input manager.
        this.playbackRequesterProvider = new ActivityPlaybackRequesterFactory(requestScheduler, bindingConfig, errorKeeper, requestExecutor1, inputManager);
        RootGraph root1 = serviceGraph.root;
        InjectProvider jobZone = root1.jobZone;
        InjectProvider hostOptions = serviceGraph.hostOptions;
        // Built from root.jobZone and serviceGraph.hostOptions. The play and watch handlers both
        // take this same loader.
        ActivityWatchNextLoaderFactory watchNextLoaderFactory = (ActivityWatchNextLoaderFactory) (this.watchNextLoaderProvider = new ActivityWatchNextLoaderFactory(jobZone, hostOptions));
        InjectProvider playbackRequester = this.playbackRequesterProvider;
        InjectProvider mediaQueue = serviceGraph.mediaQueue;
        this.playCommandHandler = new PlayCommandHandlerFactory(playbackRequester, sharedContext8, watchNextLoaderFactory, mediaQueue);
        InjectProvider bindingHost1 = serviceGraph.bindingHost;
        InjectProvider bindingZone1 = serviceGraph.bindingZone;
        InjectProvider bindingCallback1 = serviceGraph.bindingCallback;
        // Binding state over the shared triple. The watch session, intent dispatcher and activity
        // lifecycle all reuse it.
        this.bindingStateProvider = new BindingStateFactory(bindingHost1, bindingZone1, bindingCallback1);
        InjectProvider keyCache = root1.keyCache;
        // OptionalAdapter wraps root.keyCache before the watch session takes it.
        this.optionalKeyCache = new OptionalAdapter(keyCache);
        InjectProvider identityStore = serviceGraph.identityStore;
        InjectProvider errorKeeper1 = serviceGraph.errorKeeper;
        InjectProvider bindingState = this.bindingStateProvider;
        // The handler providers captured in locals here are the same objects as their fields. They
        // are put into the primary command map later, so the map and the fields share each
        // handler.
        InjectProvider browseHandler = this.browseCommandHandler;
        InjectProvider requestExecutor2 = serviceGraph.requestExecutor;
        RootGraph root2 = serviceGraph.root;
        InjectProvider graphManager = root2.graphManager;
        InjectProvider searchHandler = this.searchCommandHandler;
        InjectProvider inputGate = serviceGraph.inputGate;
        InjectProvider selectItemHandler = this.selectItemCommandHandler;
        InjectProvider uiThread = serviceGraph.uiThread;
        InjectProvider sharedContext10 = serviceGraph.sharedContext;
        InjectProvider keyBinder = root2.keyBinder;
        InjectProvider inputControllerSource1 = this.inputControllerDelegate;
        InjectProvider optionalKeyCache = this.optionalKeyCache;
        InjectProvider inputManager1 = this.inputManagerProvider;
        InjectProvider activityProvider = this.activityProvider;
        InjectProvider focusHandler = this.focusCommandHandler;
        InjectProvider updateViewHandler = this.updateViewCommandHandler;
        InjectProvider scrollHandler = this.scrollCommandHandler;
        // The watch session takes twelve inputs, mixing serviceGraph, root and activity bindings.
        // hostDelegate and inputManager1 are the activity-level shared objects.
        WatchSessionFactory watchSessionFactory = (WatchSessionFactory) (watchSessionProvider = new WatchSessionFactory(hostDelegate, identityStore, errorKeeper1, bindingState, requestExecutor2, graphManager, inputGate, uiThread, sharedContext10, keyBinder, optionalKeyCache, inputManager1));
        InjectProvider watchNextLoader = this.watchNextLoaderProvider;
        InjectProvider mediaQueue1 = serviceGraph.mediaQueue;
        // The watch handler takes the watch session, the watch-next loader shared with the play
        // handler, the shared context and serviceGraph.mediaQueue.
        this.watchCommandHandler = new WatchCommandHandlerFactory(watchSessionFactory, watchNextLoader, sharedContext10, mediaQueue1);
        InjectProvider keyDecoder = root2.keyDecoder;
        // The decoder here and the encoder below both come from the root graph. Each is wrapped in
        // a LazyAdapter before the script runner takes them.
        this.lazyKeyDecoder = new LazyAdapter(keyDecoder);
        InjectProvider keyEncoder = serviceGraph.root.keyEncoder;
        this.lazyKeyEncoder = new LazyAdapter(keyEncoder);
        InjectProvider inputTracker = serviceGraph.inputTracker;
        InjectProvider inputQueue1 = serviceGraph.inputQueue;
        InjectProvider lazyKeyDecoder = this.lazyKeyDecoder;
        InjectProvider lazyKeyEncoder = this.lazyKeyEncoder;
        RootGraph root3 = serviceGraph.root;
        InjectProvider backgroundHandler = root3.backgroundHandler;
        // The script runner combines input tracker, input queue, both lazy key adapters and
        // root.backgroundHandler. The execute-JS handler pairs it with commandContext.
        ScriptRunnerFactory scriptRunnerFactory = (ScriptRunnerFactory) (scriptRunnerProvider = new ScriptRunnerFactory(inputTracker, inputQueue1, lazyKeyDecoder, lazyKeyEncoder, backgroundHandler));
        InjectProvider commandContext1 = this.commandContext;
        this.executeJsCommandHandler = new ExecuteJsCommandHandlerFactory(scriptRunnerFactory, commandContext1);
        // Wrapped by ScopedProvider.provider on the singleton SignInStateFactory.INSTANCE. Both
        // the account manager and the sign-in manager take it.
        this.signInStateProvider = ScopedProvider.provider(SignInStateFactory.INSTANCE);
        InjectProvider globalHandler = root3.globalHandler;
        this.accountRepositoryProvider = new AccountRepositoryFactory(globalHandler);
        InjectProvider queryExecutor = serviceGraph.queryExecutor;
        this.accountQueryProvider = new AccountQueryFactory(queryExecutor);
        InjectProvider accountNotifier = serviceGraph.accountNotifier;
        // AccountConfigs.DEFAULT is passed to the account manager as a plain value, alongside
        // provider inputs.
        AccountConfig accountConfig = AccountConfigs.DEFAULT;
        InjectProvider signInState = this.signInStateProvider;
        InjectProvider accountRepository = this.accountRepositoryProvider;
        InjectProvider keyFilter = root3.keyFilter;
        InjectProvider accountQuery = this.accountQueryProvider;
        this.accountManagerProvider = new AccountManagerFactory(hostDelegate, accountNotifier, accountConfig, signInState, accountRepository, keyFilter, accountQuery, globalHandler);
        // The cast and the assignment set the public field and a local at once. The account
        // controller and, later, the profile store take this delegate.
        DelegatingProvider accountControllerDelegate = (DelegatingProvider) (this.accountControllerDelegate = new DelegatingProvider());
        this.accountControllerProvider = new AccountControllerFactory(accountControllerDelegate);
        InjectProvider jobExecutor = serviceGraph.jobExecutor;
        // OptionalAdapter wraps serviceGraph.jobExecutor before the account switcher takes it.
        this.optionalJobExecutor = new OptionalAdapter(jobExecutor);
        InjectProvider appOptions = serviceGraph.appOptions;
        InjectProvider queueDispatcher = serviceGraph.queueDispatcher;
        InjectProvider viewState1 = serviceGraph.viewState;
        InjectProvider optionalJobExecutor = this.optionalJobExecutor;
        RootGraph root5 = serviceGraph.root;
        InjectProvider globalQueue = root5.globalQueue;
        InjectProvider activitySource;
        // activitySource is assigned the activityProvider object here. It is the name later
        // factories use for the activity binding.
        this.accountSwitcherProvider = new AccountSwitcherFactory(activitySource = activityProvider, appOptions, queueDispatcher, viewState1, optionalJobExecutor, globalQueue);
        InjectProvider globalTracker = root5.globalTracker;
        InjectProvider accountManager = this.accountManagerProvider;
        InjectProvider queueWorker = serviceGraph.queueWorker;
        InjectProvider accountController = this.accountControllerProvider;
        InjectProvider globalPrefs = root5.globalPrefs;
        InjectProvider accountSwitcher = this.accountSwitcherProvider;
        InjectProvider inputPipeline = serviceGraph.inputPipeline;
        // The sign-in flow combines tracker, account manager, queue worker, account controller,
        // prefs, account switcher and input pipeline.
        SignInFlowFactory signInFlowFactory = (SignInFlowFactory) (signInFlowProvider = new SignInFlowFactory(globalTracker, accountManager, queueWorker, accountController, globalPrefs, accountSwitcher, inputPipeline));
        // The coordinator is wrapped by ScopedProvider.provider. The sign-in manager and the
        // record handler both take it.
        this.signInCoordinatorProvider = ScopedProvider.provider(new SignInCoordinatorFactory(signInFlowFactory, hostDelegate, globalTracker));
        InjectProvider signInCache = signInCacheProvider = ScopedProvider.provider(SignInCacheFactory.INSTANCE);
        InjectProvider signInCoordinator = this.signInCoordinatorProvider;
        InjectProvider signInState1 = this.signInStateProvider;
        // The sign-in manager combines the coordinator, the shared sign-in state and the scoped
        // sign-in cache. The sign-in handler takes it with keyRegistry and eventLogger.
        InjectProvider signInManager = signInManagerProvider = ScopedProvider.provider(new SignInManagerFactory(signInCoordinator, signInState1, signInCache));
        InjectProvider keyRegistry = serviceGraph.keyRegistry;
        InjectProvider eventLogger1 = serviceGraph.eventLogger;
        this.signInCommandHandler = new SignInCommandHandlerFactory(signInManager, keyRegistry, eventLogger1);
        // A single dialog stack, built on a singleton factory, is shared by the show-dialog,
        // dismiss-dialog and show-sheet handlers.
        this.dialogStackProvider = ScopedProvider.provider(DialogStackFactory.INSTANCE);
        RendererModule rendererModule = serviceGraph.rendererModule;
        InjectProvider inputManager2 = this.inputManagerProvider;
        // Built from serviceGraph.rendererModule and the input manager. The dialog builder and the
        // prefetch handler both take it.
        this.rendererProvider = new RendererModuleFactory(rendererModule, inputManager2);
        InjectProvider actionKeeper = root5.actionKeeper;
        LazyAdapter lazyActionKeeper = (LazyAdapter) (this.lazyActionKeeper = new LazyAdapter(actionKeeper));
        InjectProvider commandContext2 = this.commandContext;
        InjectProvider renderer = this.rendererProvider;
        // The dialog builder takes commandContext, the renderer and a lazily wrapped
        // root.actionKeeper. Only the show-dialog handler uses it.
        DialogBuilderFactory dialogBuilderFactory = (DialogBuilderFactory) (dialogBuilderProvider = new DialogBuilderFactory(commandContext2, renderer, lazyActionKeeper));
        InjectProvider dialogStack = this.dialogStackProvider;
        this.showDialogCommandHandler = new ShowDialogCommandHandlerFactory(dialogStack, dialogBuilderFactory);
        this.dismissDialogCommandHandler = new DismissDialogCommandHandlerFactory(dialogStack);
        InjectProvider bindingHost2 = serviceGraph.bindingHost;
        InjectProvider bindingZone2 = serviceGraph.bindingZone;
        InjectProvider bindingCallback2 = serviceGraph.bindingCallback;
        this.bindingRegistryProvider = new BindingRegistryFactory(bindingHost2, bindingZone2, bindingCallback2);
        // ConstantProviders.ABSENT is one shared object. It is stored in recorderOptions,
        // accountOptions, menuOptions, profileOptions and intentOptions, and passed directly to
        // the profile store, profile manager and intent router.
        InjectProvider absentOptions = ConstantProviders.ABSENT;
        this.recorderOptions = absentOptions;
        RootGraph root6 = serviceGraph.root;
        InjectProvider keyHolder = root6.keyHolder;
        InjectProvider activeAccount = serviceGraph.activeAccount;
        InjectProvider recorderOptions = this.recorderOptions;
        // The recording session combines root.keyHolder, serviceGraph.activeAccount, hostDelegate,
        // activityContext and the absent recorder options.
        this.recordingSessionProvider = new RecordingSessionFactory(keyHolder, activeAccount, hostDelegate, activityContext, recorderOptions);
        this.accountOptions = absentOptions;
        InjectProvider globalHandler1 = root6.globalHandler;
        InjectProvider accountOptions = this.accountOptions;
        // Built from root.globalHandler and the absent account options. The playback controller,
        // guide loader and guide controller take it.
        this.accountPreferencesProvider = new AccountPreferencesFactory(globalHandler1, accountOptions);
        InjectProvider mediaRouter = serviceGraph.mediaRouter;
        this.mediaRouteProvider = ScopedProvider.provider(new MediaRouteFactory(mediaRouter));
        InjectProvider foundation = root6.foundation;
        OptionalAdapter optionalFoundation = (OptionalAdapter) (this.optionalFoundation = new OptionalAdapter(foundation));
        // The playback tracker sits on an OptionalAdapter over root.foundation and is wrapped by
        // ScopedProvider.provider.
        this.playbackTrackerProvider = ScopedProvider.provider(new ActivityPlaybackTrackerFactory(optionalFoundation));
        InjectProvider commandContext3 = this.commandContext;
        InjectProvider accountController1 = this.accountControllerProvider;
        RootGraph root7 = serviceGraph.root;
        InjectProvider globalTracker1 = root7.globalTracker;
        InjectProvider requestJournal = serviceGraph.requestJournal;
        InjectProvider globalPrefs1 = root7.globalPrefs;
        InjectProvider globalHandler2 = root7.globalHandler;
        InjectProvider accountPreferences = this.accountPreferencesProvider;
        InjectProvider mediaRoute = this.mediaRouteProvider;
        InjectProvider playbackTracker = this.playbackTrackerProvider;
        InjectProvider globalPrefs17;
        InjectProvider accountPreferences18;
        InjectProvider commandContext19;
        // The inline assignments alias earlier values: commandContext19 is this.commandContext,
        // globalPrefs17 is root.globalPrefs and accountPreferences18 is
        // accountPreferencesProvider. Later factories reuse these aliases.
        this.playbackControllerProvider = ScopedProvider.provider(new ActivityPlaybackControllerFactory(activitySource, activityContext, commandContext19 = commandContext3, accountController1, globalTracker1, requestJournal, globalPrefs17 = globalPrefs1, globalHandler2, accountPreferences18 = accountPreferences, mediaRoute, playbackTracker));
        InjectProvider windowManager = serviceGraph.windowManager;
        InjectProvider keyIndex = root7.keyIndex;
        InjectProvider clientOptions = serviceGraph.clientOptions;
        // Player config from serviceGraph.windowManager, root.keyIndex and
        // serviceGraph.clientOptions. The recorder takes it.
        this.playerConfigProvider = new ActivityPlayerConfigFactory(windowManager, keyIndex, clientOptions);
        InjectProvider bindingHost3 = serviceGraph.bindingHost;
        InjectProvider bindingZone3 = serviceGraph.bindingZone;
        InjectProvider bindingCallback3 = serviceGraph.bindingCallback;
        this.bindingObserverProvider = new BindingObserverFactory(bindingHost3, bindingZone3, bindingCallback3);
        InjectProvider playbackController = this.playbackControllerProvider;
        InjectProvider globalQueue1 = root7.globalQueue;
        RecordingDefaults recordingDefaults = RecordingDefaultsModule.INSTANCE;
        InjectProvider playerConfig = this.playerConfigProvider;
        InjectProvider bindingObserver = this.bindingObserverProvider;
        // The recorder factory is built as an object, not as a provider. It is stored in
        // recorderFactory, wrapped in AssistedRecorderFactory, and that wrapper is exposed through
        // an InstanceProvider.
        RecorderFactory recorder = new RecorderFactory(playbackController, globalQueue1, commandContext19, globalTracker1, requestJournal, recordingDefaults, playerConfig, bindingObserver);
        recorderFactory = recorder;
        AssistedRecorderFactory assistedRecorderFactory = new AssistedRecorderFactory(recorder);
        InstanceProvider recorderFactoryInstance = (InstanceProvider) (this.recorderFactoryInstance = new InstanceProvider(assistedRecorderFactory));
        InjectProvider signInCoordinator1 = this.signInCoordinatorProvider;
        InjectProvider bindingRegistry = this.bindingRegistryProvider;
        InjectProvider recordingSession = this.recordingSessionProvider;
        // The record handler, wrapped by ScopedProvider.provider, takes the InstanceProvider
        // rather than the recorder factory itself.
        this.recordCommandHandler = ScopedProvider.provider(new RecordCommandHandlerFactory(commandContext19, globalTracker1, requestJournal, signInCoordinator1, bindingRegistry, recordingSession, recorderFactoryInstance));
        InjectProvider commandEnvironment1 = this.commandEnvironment;
        // A single panel controller, wrapped by ScopedProvider.provider, is shared by the
        // show-panel, hide-panel and show-banner handlers.
        InjectProvider panelController20 = ScopedProvider.provider(new ActivityPanelControllerFactory(commandContext19, commandEnvironment1));
        this.panelControllerProvider = panelController20;
        this.showPanelCommandHandler = new ShowPanelCommandHandlerFactory(panelController20);
        this.hidePanelCommandHandler = new HidePanelCommandHandlerFactory(panelController20);
        InjectProvider offlineCache = serviceGraph.offlineCache;
        InjectProvider queryExecutor1 = serviceGraph.queryExecutor;
        InjectProvider accountOptions1 = this.accountOptions;
        InjectProvider httpInterceptor = serviceGraph.httpInterceptor;
        InjectProvider playbackController21;
        // The guide loader is wrapped by ScopedProvider.provider. playbackController21 aliases the
        // playback controller, which the guide controller also receives.
        InjectProvider guideLoader22 = guideLoaderProvider = ScopedProvider.provider(new GuideLoaderFactory(activitySource, accountPreferences18, clientOptions, offlineCache, queryExecutor1, playbackController21 = playbackController, accountOptions1, httpInterceptor));
        // A plain factory shared by the open-guide and close-guide handlers. The close handler
        // also takes commandContext.
        ActivityGuideControllerFactory guideController = new ActivityGuideControllerFactory(activitySource, accountPreferences18, guideLoader22, playbackController21);
        guideControllerProvider = guideController;
        this.openGuideCommandHandler = new OpenGuideCommandHandlerFactory(guideController);
        this.closeGuideCommandHandler = new CloseGuideCommandHandlerFactory(guideController, commandContext19);
        InjectProvider errorKeeper2 = serviceGraph.errorKeeper;
        InjectProvider globalTracker23;
        // The menu controller is wrapped by ScopedProvider.provider, and globalTracker23 aliases
        // globalTracker1. The show-menu, hide-menu, save and remove handlers all use this
        // controller.
        InjectProvider menuController24 = ScopedProvider.provider(new MenuControllerFactory(activitySource, accountController1, globalTracker23 = globalTracker1, globalPrefs17, activityContext, errorKeeper2));
        this.menuControllerProvider = menuController24;
        this.showMenuCommandHandler = new ShowMenuCommandHandlerFactory(menuController24);
        this.hideMenuCommandHandler = new HideMenuCommandHandlerFactory(menuController24);
        menuOptions = absentOptions;
        InjectProvider accountControllerDelegate1 = this.accountControllerDelegate;
        // The profile store takes accountControllerDelegate directly, not
        // accountControllerProvider, plus the shared absent options.
        InjectProvider profileStore25 = profileStoreProvider = ScopedProvider.provider(new ProfileStoreFactory(activitySource, accountControllerDelegate1, globalPrefs17, globalHandler2, absentOptions));
        profileOptions = absentOptions;
        this.profileManagerProvider = ScopedProvider.provider(new ProfileManagerFactory(profileStore25, absentOptions));
        // The validator is a plain factory over the shared binding triple. Account sync and
        // account lifecycle both hold it.
        BindingValidatorFactory bindingValidator = new BindingValidatorFactory(bindingHost3, bindingZone3, bindingCallback3);
        bindingValidatorProvider = bindingValidator;
        this.accountSyncProvider = new AccountSyncFactory(requestJournal, globalTracker23, bindingValidator);
        this.accountEventBusProvider = ScopedProvider.provider(AccountEventBusFactory.INSTANCE);
        TransferModule transferModule = serviceGraph.transferModule;
        InjectProvider inputManager3 = this.inputManagerProvider;
        InjectProvider sharedContext26 = serviceGraph.sharedContext;
        // The transfer chain is client, then queue, then manager, all on
        // serviceGraph.transferModule. root.dataManager goes to both the queue and the manager.
        TransferClientFactory transferClientFactory = (TransferClientFactory) (this.transferClientProvider = new TransferClientFactory(transferModule, inputManager3, sharedContext26));
        InjectProvider dataManager = root7.dataManager;
        TransferQueueFactory transferQueueFactory = (TransferQueueFactory) (transferQueueProvider = new TransferQueueFactory(transferModule, transferClientFactory, dataManager));
        InjectProvider bindingDispatcher = root7.bindingDispatcher;
        InjectProvider dataPublisher = root7.dataPublisher;
        this.transferManagerProvider = new ActivityTransferManagerFactory(transferModule, transferQueueFactory, dataManager, bindingDispatcher, dataPublisher);
        InjectProvider graphMetrics = serviceGraph.graphMetrics;
        // Reporter over serviceGraph.graphMetrics. Only the account lifecycle takes it.
        this.metricsReporterProvider = new MetricsReporterFactory(graphMetrics);
        InjectProvider accountQuery1 = this.accountQueryProvider;
        InjectProvider accountEventBus = this.accountEventBusProvider;
        // The change and removal listener factories are built from the same three inputs. Each is
        // wrapped in its Impl and then in an InstanceProvider, which the account lifecycle
        // receives.
        AccountChangeListenerFactory accountChangeListenerFactory = this.accountChangeListenerFactory = new AccountChangeListenerFactory(accountQuery1, accountEventBus, queryExecutor1);
        AccountChangeListenerFactoryImpl accountChangeListenerFactoryImpl = new AccountChangeListenerFactoryImpl(accountChangeListenerFactory);
        this.accountChangeListenerFactoryInstance = new InstanceProvider(accountChangeListenerFactoryImpl);
        AccountRemovalListenerFactory accountRemovalListenerFactory = this.accountRemovalListenerFactory = new AccountRemovalListenerFactory(accountQuery1, accountEventBus, queryExecutor1);
        AccountRemovalListenerFactoryImpl accountRemovalListenerFactoryImpl = new AccountRemovalListenerFactoryImpl(accountRemovalListenerFactory);
        this.accountRemovalListenerFactoryInstance = new InstanceProvider(accountRemovalListenerFactoryImpl);
        InjectProvider transferManager = this.transferManagerProvider;
        InjectProvider metricsReporter = this.metricsReporterProvider;
        InjectProvider jsonParser = serviceGraph.jsonParser;
        InjectProvider accountChangeListeners = this.accountChangeListenerFactoryInstance;
        InjectProvider accountRemovalListeners = this.accountRemovalListenerFactoryInstance;
        // The account lifecycle takes eleven inputs, including both listener instance providers,
        // the transfer manager and the shared binding validator.
        this.accountLifecycleProvider = new AccountLifecycleFactory(accountController1, globalPrefs17, errorKeeper2, inputManager3, transferManager, metricsReporter, bindingValidator, queryExecutor1, jsonParser, accountChangeListeners, accountRemovalListeners);
        InjectProvider keyJournal = root7.keyJournal;
        // OptionalLazyAdapter wraps root.keyJournal before the account settings factory takes it.
        this.optionalLazyKeyJournal = new OptionalLazyAdapter(keyJournal);
        InjectProvider requestJournal1 = serviceGraph.requestJournal;
        InjectProvider optionalLazyKeyJournal = this.optionalLazyKeyJournal;
        RootGraph root9 = serviceGraph.root;
        InjectProvider globalTracker2 = root9.globalTracker;
        InjectProvider featureFlags = serviceGraph.featureFlags;
        this.accountSettingsProvider = new AccountSettingsFactory(requestJournal1, optionalLazyKeyJournal, globalTracker2, featureFlags);
        // The component source receives this while the constructor is still running. Any field of
        // this object it reads before construction ends, such as the fragment registry or the
        // lifecycle bindings, is still null at that moment.
        FragmentComponentSource componentSource = new FragmentComponentSource(this);
        fragmentComponentSource = componentSource;
        // The fragment and view injectors share componentSource. Each has its own binder, and all
        // four are wrapped by ScopedProvider.provider.
        InjectProvider fragmentInjector28 = this.fragmentInjectorProvider = ScopedProvider.provider(new FragmentInjectorFactory(componentSource));
        this.fragmentInjectorBinder = ScopedProvider.provider(new FragmentInjectorBinderFactory(fragmentInjector28));
        InjectProvider viewInjector29 = viewInjectorProvider = ScopedProvider.provider(new ViewInjectorFactory(componentSource));
        InjectProvider viewInjectorBinder30 = viewInjectorBinder = ScopedProvider.provider(new ViewInjectorBinderFactory(viewInjector29));
        InjectProvider fragmentInjectorBinder = this.fragmentInjectorBinder;
        InjectProvider globalScheduler = root9.globalScheduler;
        // The injection controller combines both binders with root.globalScheduler. The
        // interaction logger takes it.
        this.injectionControllerProvider = ScopedProvider.provider(new InjectionControllerFactory(fragmentInjectorBinder, viewInjectorBinder30, globalScheduler));
        InjectProvider visualElementStore31 = visualElementStoreProvider = ScopedProvider.provider(VisualElementStoreFactory.INSTANCE);
        InjectProvider injectionController = this.injectionControllerProvider;
        InjectProvider globalHandler3 = root9.globalHandler;
        InjectProvider interactionLogger32 = this.interactionLoggerProvider = ScopedProvider.provider(new ActivityInteractionLoggerFactory(injectionController, visualElementStore31, globalHandler3));
        // PresentOptionalAdapter wraps the interaction logger here, where other optional inputs in
        // this constructor use OptionalAdapter.
        this.optionalInteractionLogger = new PresentOptionalAdapter(interactionLogger32);
        InjectProvider gestureZone = serviceGraph.gestureZone;
        InjectProvider emptyMap3 = ProviderMapResolver.EMPTY;
        // The generic intent handler takes ProviderMapResolver.EMPTY. The same empty resolver is
        // reused for the fragment lifecycle and fragment transition factories.
        this.intentHandlerProvider = new IntentHandlerFactory(gestureZone, emptyMap3, activitySource);
        InjectProvider globalHandler4 = serviceGraph.root.globalHandler;
        this.pairWithTvIntentProvider = new PairWithTvIntentFactory(gestureZone, globalHandler4);
        // A single-entry map sized by MapCapacity.forSize(1) binds PairWithTvActivity.class to its
        // intent provider. ImmutableMapProvider wraps it for the PairWithTv intent handler.
        LinkedHashMap map1 = new LinkedHashMap<>(MapCapacity.forSize(1));
        InjectProvider pairWithTvIntent = this.pairWithTvIntentProvider;
        map1.put(PairWithTvActivity.class, pairWithTvIntent);
        ImmutableMapProvider pairWithTvIntentMap = (ImmutableMapProvider) (this.pairWithTvIntentMap = new ImmutableMapProvider(map1));
        PairWithTvBinding pairWithTvBinding = PairWithTvModule.INSTANCE;
        this.pairWithTvIntentHandlerProvider = new PairWithTvIntentHandlerFactory(pairWithTvIntentMap, pairWithTvBinding, activitySource);
        InjectProvider keyKeeper = serviceGraph.root.keyKeeper;
        // The MainActivity intent provider is built from root.keyKeeper, and a single-entry map
        // keyed by MainActivity.class feeds the main intent handler.
        this.mainIntentProvider = new MainIntentFactory(keyKeeper);
        LinkedHashMap map2 = new LinkedHashMap<>(MapCapacity.forSize(1));
        InjectProvider mainIntent = this.mainIntentProvider;
        map2.put(MainActivity.class, mainIntent);
        ImmutableMapProvider mainIntentMap = (ImmutableMapProvider) (this.mainIntentMap = new ImmutableMapProvider(map2));
        MainActivityBinding mainActivityBinding = MainActivityModule.INSTANCE;
        this.mainIntentHandlerProvider = new MainIntentHandlerFactory(mainIntentMap, mainActivityBinding, activitySource);
        InjectProvider queryExecutor2 = serviceGraph.queryExecutor;
        // The deep link resolver depends only on serviceGraph.queryExecutor. The intent dispatcher
        // takes it.
        this.deepLinkResolverProvider = new DeepLinkResolverFactory(queryExecutor2);
        InjectProvider intentHandler = this.intentHandlerProvider;
        InjectProvider pairWithTvIntentHandler = this.pairWithTvIntentHandlerProvider;
        InjectProvider mainIntentHandler = this.mainIntentHandlerProvider;
        InjectProvider clientRegistry = serviceGraph.clientRegistry;
        InjectProvider bindingState1 = this.bindingStateProvider;
        InjectProvider deepLinkResolver = this.deepLinkResolverProvider;
        // The intent dispatcher takes the activity, three intent handlers, the client registry,
        // binding state and the deep link resolver. The intent router wraps it with absent
        // options.
        IntentDispatcherFactory intentDispatcherFactory = (IntentDispatcherFactory) (intentDispatcherProvider = new IntentDispatcherFactory(activitySource, intentHandler, pairWithTvIntentHandler, mainIntentHandler, clientRegistry, bindingState1, deepLinkResolver));
        intentOptions = absentOptions;
        this.intentRouterProvider = new IntentRouterFactory(intentDispatcherFactory, absentOptions);
        InjectProvider eventLogger2 = serviceGraph.eventLogger;
        InjectProvider accountController2 = this.accountControllerProvider;
        InjectProvider commandContext4 = this.commandContext;
        InjectProvider inputManager4 = this.inputManagerProvider;
        InjectProvider profileManager = this.profileManagerProvider;
        InjectProvider accountSync = this.accountSyncProvider;
        InjectProvider accountEventBus1 = this.accountEventBusProvider;
        InjectProvider accountLifecycle = this.accountLifecycleProvider;
        InjectProvider accountSettings = this.accountSettingsProvider;
        RootGraph root12 = serviceGraph.root;
        InjectProvider globalPrefs2 = root12.globalPrefs;
        InjectProvider playbackZone = serviceGraph.playbackZone;
        InjectProvider globalHandler5 = root12.globalHandler;
        InjectProvider optionalInteractionLogger = this.optionalInteractionLogger;
        InjectProvider intentRouter = this.intentRouterProvider;
        InjectProvider playbackZone33;
        // The overlay manager takes sixteen inputs. playbackZone33 is serviceGraph.playbackZone;
        // this.playbackZone is still null here because initializeProviders28 has not yet run.
        InjectProvider overlayManager34 = ScopedProvider.provider(new OverlayManagerFactory(activitySource, eventLogger2, accountController2, commandContext4, inputManager4, profileManager, queryExecutor2, accountSync, accountEventBus1, accountLifecycle, accountSettings, globalPrefs2, playbackZone33 = playbackZone, globalHandler5, optionalInteractionLogger,
                intentRouter));
        this.overlayManagerProvider = overlayManager34;
        this.showOverlayCommandHandler = new ShowOverlayCommandHandlerFactory(overlayManager34);
        // The update-overlay and hide-overlay handlers take the input manager besides the overlay
        // manager, while show-overlay takes only the overlay manager.
        this.updateOverlayCommandHandler = new UpdateOverlayCommandHandlerFactory(overlayManager34, inputManager4);
        this.hideOverlayCommandHandler = new HideOverlayCommandHandlerFactory(overlayManager34, inputManager4);
        InjectProvider eventEmitter = serviceGraph.eventEmitter;
        this.logEventCommandHandler = new LogEventCommandHandlerFactory(commandContext4, eventEmitter);
        InjectProvider videoFormats = serviceGraph.videoFormats;
        // The share sheet reuses the playbackZone33 alias and serviceGraph.videoFormats. The share
        // handler takes it.
        this.shareSheetProvider = new ShareSheetFactory(playbackZone33, videoFormats);
        InjectProvider sharedContext35 = serviceGraph.sharedContext;
        InjectProvider shareSheet = this.shareSheetProvider;
        this.shareCommandHandler = new ShareCommandHandlerFactory(sharedContext35, accountController2, shareSheet, commandContext4);
        InjectProvider keyLoader = root12.keyLoader;
        this.optionalKeyLoader = new OptionalAdapter(keyLoader);
        InjectProvider sharedContext36 = serviceGraph.sharedContext;
        InjectProvider commandEnvironment2 = this.commandEnvironment;
        InjectProvider optionalKeyLoader = this.optionalKeyLoader;
        // The refresh handler combines the shared context, commandEnvironment and an
        // OptionalAdapter over root.keyLoader.
        this.refreshCommandHandler = new RefreshCommandHandlerFactory(sharedContext36, commandEnvironment2, optionalKeyLoader);
        InjectProvider inputManager5 = this.inputManagerProvider;
        this.backCommandHandler = new BackCommandHandlerFactory(inputManager5);
        // The clear options use ConstantProviders.DEFAULT, unlike the other option bindings, which
        // use ABSENT.
        InjectProvider clearOptions37 = this.clearOptions = ConstantProviders.DEFAULT;
        this.clearCommandHandler = new ClearCommandHandlerFactory(clearOptions37);
        // Command handlers keyed by command type.
        LinkedHashMap map3 = new LinkedHashMap<>(MapCapacity.forSize(29));
        // The 29 puts match MapCapacity.forSize(29). Keys are command classes, so putting a class
        // that is already present would replace its handler, and the entry count would then fall
        // short of the size.
        map3.put(BrowseCommand.class, browseHandler);
        map3.put(SearchCommand.class, searchHandler);
        map3.put(ScrollCommand.class, scrollHandler);
        map3.put(SelectItemCommand.class, selectItemHandler);
        map3.put(UpdateViewCommand.class, updateViewHandler);
        // The no-op entry uses the singleton NoOpCommandHandlerFactory.INSTANCE directly, not a
        // field of this object.
        map3.put(NoOpCommand.class, NoOpCommandHandlerFactory.INSTANCE);
        map3.put(FocusCommand.class, focusHandler);
        map3.put(HideCommand.class, hideHandler);
        InjectProvider playCommandHandler = this.playCommandHandler;
        map3.put(PlayCommand.class, playCommandHandler);
        InjectProvider watchCommandHandler = this.watchCommandHandler;
        map3.put(WatchCommand.class, watchCommandHandler);
        InjectProvider executeJsCommandHandler = this.executeJsCommandHandler;
        // This key and the show-dialog key below are generated protocol message classes. The map
        // compares the Class objects, so the exact class listed is the one bound.
        map3.put(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class, executeJsCommandHandler);
        InjectProvider signInCommandHandler = this.signInCommandHandler;
        map3.put(SignInCommand.class, signInCommandHandler);
        InjectProvider showDialogCommandHandler = this.showDialogCommandHandler;
        map3.put(ShowDialogCommandOuterClass$ShowDialogCommand.class, showDialogCommandHandler);
        InjectProvider dismissDialogCommandHandler = this.dismissDialogCommandHandler;
        map3.put(DismissDialogCommand.class, dismissDialogCommandHandler);
        InjectProvider recordCommandHandler = this.recordCommandHandler;
        map3.put(RecordCommand.class, recordCommandHandler);
        InjectProvider showPanelCommandHandler = this.showPanelCommandHandler;
        map3.put(ShowPanelCommand.class, showPanelCommandHandler);
        InjectProvider hidePanelCommandHandler = this.hidePanelCommandHandler;
        map3.put(HidePanelCommand.class, hidePanelCommandHandler);
        InjectProvider openGuideCommandHandler = this.openGuideCommandHandler;
        map3.put(OpenGuideCommand.class, openGuideCommandHandler);
        InjectProvider closeGuideCommandHandler = this.closeGuideCommandHandler;
        map3.put(CloseGuideCommand.class, closeGuideCommandHandler);
        InjectProvider showMenuCommandHandler = this.showMenuCommandHandler;
        map3.put(ShowMenuCommand.class, showMenuCommandHandler);
        InjectProvider hideMenuCommandHandler = this.hideMenuCommandHandler;
        map3.put(HideMenuCommand.class, hideMenuCommandHandler);
        InjectProvider showOverlayCommandHandler = this.showOverlayCommandHandler;
        map3.put(ShowOverlayCommand.class, showOverlayCommandHandler);
        InjectProvider updateOverlayCommandHandler = this.updateOverlayCommandHandler;
        map3.put(UpdateOverlayCommand.class, updateOverlayCommandHandler);
        InjectProvider hideOverlayCommandHandler = this.hideOverlayCommandHandler;
        map3.put(HideOverlayCommand.class, hideOverlayCommandHandler);
        InjectProvider logEventCommandHandler = this.logEventCommandHandler;
        map3.put(LogEventCommand.class, logEventCommandHandler);
        InjectProvider shareCommandHandler = this.shareCommandHandler;
        map3.put(ShareCommand.class, shareCommandHandler);
        InjectProvider refreshCommandHandler = this.refreshCommandHandler;
        map3.put(RefreshCommand.class, refreshCommandHandler);
        InjectProvider backCommandHandler = this.backCommandHandler;
        map3.put(BackCommand.class, backCommandHandler);
        InjectProvider clearCommandHandler = this.clearCommandHandler;
        map3.put(ClearCommand.class, clearCommandHandler);
        // Wraps the 29-entry map. The command router receives this resolver as its first input.
        this.commandHandlerMap = new ProviderMapResolver(map3);
        InjectProvider dialogStack1 = this.dialogStackProvider;
        // The handlers for the secondary map start here. Show-sheet reuses the dialog stack, and
        // continue uses the playback controller.
        this.showSheetCommandHandler = new ShowSheetCommandHandlerFactory(dialogStack1);
        InjectProvider playbackController1 = this.playbackControllerProvider;
        this.continueCommandHandler = new ContinueCommandHandlerFactory(playbackController1);
        InjectProvider reloadTrigger38 = reloadTriggerProvider = ScopedProvider.provider(ReloadTriggerFactory.INSTANCE);
        this.reloadCommandHandler = new ReloadCommandHandlerFactory(reloadTrigger38);
        InjectProvider panelController = this.panelControllerProvider;
        this.showBannerCommandHandler = new ShowBannerCommandHandlerFactory(panelController);
        InjectProvider renderer1 = this.rendererProvider;
        this.prefetchCommandHandler = new PrefetchCommandHandlerFactory(renderer1);
        InjectProvider menuController = this.menuControllerProvider;
        this.saveCommandHandler = new SaveCommandHandlerFactory(menuController);
        this.removeCommandHandler = new RemoveCommandHandlerFactory(menuController);
        InjectProvider overlayManager = this.overlayManagerProvider;
        this.replaceCommandHandler = new ReplaceCommandHandlerFactory(overlayManager);
        // The copy and paste handler factories take no inputs.
        this.copyCommandHandler = new CopyCommandHandlerFactory();
        this.pasteCommandHandler = new PasteCommandHandlerFactory();
        InjectProvider sharedContext39 = serviceGraph.sharedContext;
        this.sendFeedbackCommandHandler = new SendFeedbackCommandHandlerFactory(sharedContext39);
        this.navigateBackCommandHandler = new NavigateBackCommandHandlerFactory(activitySource);
        this.navigateHomeCommandHandler = new NavigateHomeCommandHandlerFactory(sharedContext39);
        RootGraph root13 = serviceGraph.root;
        InjectProvider keyReader = root13.keyReader;
        InjectProvider commandContext5 = this.commandContext;
        InjectProvider inputManager6 = this.inputManagerProvider;
        this.toggleCommandHandler = new ToggleCommandHandlerFactory(keyReader, commandContext5, inputManager6);
        this.expandCommandHandler = new ExpandCommandHandlerFactory(keyReader);
        InjectProvider keyStore = root13.keyStore;
        InjectProvider queryGate = serviceGraph.queryGate;
        InjectProvider requestExecutor3 = serviceGraph.requestExecutor;
        InjectProvider graphManager1 = root13.graphManager;
        // The update-setting handler combines root.keyStore, serviceGraph.queryGate,
        // requestExecutor and root.graphManager.
        this.updateSettingCommandHandler = new UpdateSettingCommandHandlerFactory(keyStore, queryGate, requestExecutor3, graphManager1);
        // The 18 puts below match MapCapacity.forSize(18). As in the primary map, each command
        // class may appear only once.
        LinkedHashMap map4 = new LinkedHashMap<>(MapCapacity.forSize(18));
        InjectProvider actionLauncher = serviceGraph.root.actionLauncher;
        // The subscribe and unsubscribe entries map straight to root.actionLauncher and
        // root.actionMapper, not to handler factories built here.
        map4.put(SubscribeCommand.class, actionLauncher);
        InjectProvider actionMapper = serviceGraph.root.actionMapper;
        map4.put(UnsubscribeCommand.class, actionMapper);
        InjectProvider showSheetCommandHandler = this.showSheetCommandHandler;
        map4.put(ShowSheetCommand.class, showSheetCommandHandler);
        InjectProvider continueCommandHandler = this.continueCommandHandler;
        map4.put(ContinueCommand.class, continueCommandHandler);
        InjectProvider reloadCommandHandler = this.reloadCommandHandler;
        map4.put(ReloadCommand.class, reloadCommandHandler);
        InjectProvider showBannerCommandHandler = this.showBannerCommandHandler;
        map4.put(ShowBannerCommand.class, showBannerCommandHandler);
        InjectProvider prefetchCommandHandler = this.prefetchCommandHandler;
        map4.put(PrefetchCommand.class, prefetchCommandHandler);
        InjectProvider saveCommandHandler = this.saveCommandHandler;
        map4.put(SaveCommand.class, saveCommandHandler);
        InjectProvider removeCommandHandler = this.removeCommandHandler;
        map4.put(RemoveCommand.class, removeCommandHandler);
        InjectProvider replaceCommandHandler = this.replaceCommandHandler;
        map4.put(ReplaceCommand.class, replaceCommandHandler);
        InjectProvider copyCommandHandler = this.copyCommandHandler;
        map4.put(CopyCommand.class, copyCommandHandler);
        InjectProvider pasteCommandHandler = this.pasteCommandHandler;
        map4.put(PasteCommand.class, pasteCommandHandler);
        InjectProvider sendFeedbackCommandHandler = this.sendFeedbackCommandHandler;
        map4.put(SendFeedbackCommand.class, sendFeedbackCommandHandler);
        InjectProvider navigateBackCommandHandler = this.navigateBackCommandHandler;
        map4.put(NavigateBackCommand.class, navigateBackCommandHandler);
        InjectProvider navigateHomeCommandHandler = this.navigateHomeCommandHandler;
        map4.put(NavigateHomeCommand.class, navigateHomeCommandHandler);
        InjectProvider toggleCommandHandler = this.toggleCommandHandler;
        map4.put(ToggleCommand.class, toggleCommandHandler);
        InjectProvider expandCommandHandler = this.expandCommandHandler;
        map4.put(ExpandCommand.class, expandCommandHandler);
        InjectProvider updateSettingCommandHandler = this.updateSettingCommandHandler;
        map4.put(UpdateSettingCommand.class, updateSettingCommandHandler);
        // Wraps the 18-entry map. The command router receives this resolver as its second input.
        this.secondaryCommandHandlerMap = new ProviderMapResolver(map4);
        RootGraph root14 = serviceGraph.root;
        InjectProvider actionWriter = root14.actionWriter;
        // The input mode binding is built from root.actionWriter, and the command input bridge
        // takes it.
        this.inputModeProvider = new InputModeFactory(actionWriter);
        InjectProvider injector1 = serviceGraph.injector;
        // The inputRouter local captured when the router was built is passed here, so the binder
        // wraps the same router object.
        this.inputRouterBinder = new InputRouterBinderFactory(injector1, inputRouter);
        InjectProvider inputMode = this.inputModeProvider;
        InjectProvider actionRelay = root14.actionRelay;
        InjectProvider inputRouterBinder = this.inputRouterBinder;
        InjectProvider inputControllerSource40;
        // inputControllerSource40 aliases inputControllerSource1, which is
        // inputControllerDelegate. The bridge therefore holds the delegate whose target is the
        // input controller factory.
        this.commandInputBridgeProvider = new CommandInputBridgeFactory(inputControllerSource40 = inputControllerSource1, inputMode, actionRelay, inputRouterBinder);
        InjectProvider commandHandlerMap = this.commandHandlerMap;
        InjectProvider secondaryCommandHandlerMap = this.secondaryCommandHandlerMap;
        // AbsentProviders.INSTANCE fills both the third and the fourth argument of the command
        // router factory.
        AbsentProvider absentProvider = AbsentProviders.INSTANCE;
        InjectProvider inputManager7 = this.inputManagerProvider;
        RootGraph root16 = serviceGraph.root;
        InjectProvider actionObserver = root16.actionObserver;
        InjectProvider actionQueue = root16.actionQueue;
        InjectProvider commandEnvironment3 = this.commandEnvironment;
        InjectProvider actionScheduler = root16.actionScheduler;
        InjectProvider commandInputBridge = this.commandInputBridgeProvider;
        InjectProvider inputRouterBinder1 = this.inputRouterBinder;
        InjectProvider backgroundCache = root16.backgroundCache;
        InjectProvider backgroundExecutor = root16.backgroundExecutor;
        // The command router is wrapped by ScopedProvider.provider. It combines both handler maps,
        // the input manager, root action and background bindings, commandEnvironment, the bridge,
        // the router binder and the input controller delegate.
        this.commandRouterProvider = ScopedProvider.provider(new ActivityCommandRouterFactory(commandHandlerMap, secondaryCommandHandlerMap, absentProvider, absentProvider, inputManager7, actionObserver, actionQueue, commandEnvironment3, actionScheduler, commandInputBridge, inputRouterBinder1, inputControllerSource40, backgroundCache, backgroundExecutor));
        InjectProvider globalScheduler1 = root16.globalScheduler;
        // The navigation chain runs fragment navigator, controller, state, listener, manager and
        // reporter. The navigator uses the fragmentManager local captured earlier.
        FragmentNavigatorFactory fragmentNavigatorFactory = (FragmentNavigatorFactory) (fragmentNavigatorProvider = new FragmentNavigatorFactory(fragmentManager, globalScheduler1));
        InjectProvider eventLogger3 = serviceGraph.eventLogger;
        UnpluggedControllerFactory_Factory navigationControllerFactory = (UnpluggedControllerFactory_Factory) (navigationControllerProvider = new UnpluggedControllerFactory_Factory(fragmentNavigatorFactory, globalScheduler1, eventLogger3));
        this.navigationStateProvider = new NavigationStateFactory(navigationControllerFactory);
        InjectProvider queueSink = serviceGraph.queueSink;
        InjectProvider navigationState = this.navigationStateProvider;
        this.navigationListenerProvider = new NavigationListenerFactory(queueSink, navigationState);
        InjectProvider queueQuota = serviceGraph.queueQuota;
        InjectProvider navigationListener = this.navigationListenerProvider;
        InjectProvider baseConfig = root16.baseConfig;
        InjectProvider defaults = root16.defaults;
        InjectProvider environment = root16.environment;
        InjectProvider activeAccount43 = serviceGraph.activeAccount;
        InjectProvider queueLimiter = serviceGraph.queueLimiter;
        // The navigation manager takes eight inputs from serviceGraph, root and activityContext,
        // and is wrapped by ScopedProvider.provider. The reporter is built on it.
        InjectProvider navigationManager45 = navigationManagerProvider = ScopedProvider.provider(new NavigationManagerFactory(queueQuota, navigationListener, baseConfig, defaults, environment, activityContext, activeAccount43, queueLimiter));
        navigationReporterProvider = new NavigationReporterFactory(navigationManager45);
        // These calls must stay before the statements below. The lifecycle fields,
        // viewBinderProvider and accountWatcherSource read there are assigned only by these
        // helpers.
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
        // A single-entry map sized by MapCapacity.forSize(1) binds MainActivity.class to the
        // singleton MainFragmentFactory.INSTANCE.
        int capacity17 = MapCapacity.forSize(1);
        LinkedHashMap map5 = new LinkedHashMap<>(capacity17);
        map5.put(MainActivity.class, MainFragmentFactory.INSTANCE);
        ImmutableMapProvider mainFragmentMap = (ImmutableMapProvider) (this.mainFragmentMap = new ImmutableMapProvider(map5));
        // The fragment registry pairs the activity binding with the main fragment map, and the
        // activity lifecycle takes it.
        this.fragmentRegistryProvider = ScopedProvider.provider(new FragmentRegistryFactory(activitySource, mainFragmentMap));
        InjectProvider fragmentInjector = this.fragmentInjectorProvider;
        // The callbacks and observer both wrap the same scoped fragment injector, and both go to
        // the activity lifecycle.
        this.fragmentInjectorCallbacks = ScopedProvider.provider(new FragmentInjectorCallbacksFactory(fragmentInjector));
        this.fragmentInjectorObserver = ScopedProvider.provider(new FragmentInjectorObserverFactory(fragmentInjector));
        InjectProvider emptyMap46;
        // emptyMap46 aliases the empty resolver already given to the generic intent handler. The
        // fragment lifecycle and transition both take it.
        this.fragmentLifecycleProvider = ScopedProvider.provider(new FragmentLifecycleFactory(activitySource, emptyMap46 = emptyMap3));
        InjectProvider fragmentTransition47 = fragmentTransitionProvider = ScopedProvider.provider(new FragmentTransitionFactory(activitySource, emptyMap46));
        // initializeProviders26 to 28 have run by now, so these reads get DelegatingProvider
        // objects, not null.
        InjectProvider lifecycleObserver = this.lifecycleObserverProvider;
        InjectProvider lifecycleListener = this.lifecycleListenerProvider;
        InjectProvider lifecycleTracker = this.lifecycleTrackerProvider;
        InjectProvider lifecycleLogger = this.lifecycleLoggerProvider;
        InjectProvider fragmentRegistry = this.fragmentRegistryProvider;
        InjectProvider fragmentInjectorBinder1 = this.fragmentInjectorBinder;
        InjectProvider fragmentInjectorCallbacks = this.fragmentInjectorCallbacks;
        InjectProvider fragmentInjectorObserver = this.fragmentInjectorObserver;
        InjectProvider lifecycleOwner = this.lifecycleOwnerProvider;
        InjectProvider fragmentLifecycle = this.fragmentLifecycleProvider;
        InjectProvider bindingState2 = this.bindingStateProvider;
        InjectProvider fragmentInjectorBinder48;
        // The activity lifecycle takes thirteen inputs. fragmentInjectorBinder48 aliases
        // fragmentInjectorBinder and is reused by the injection helper below.
        activityLifecycleProvider = ScopedProvider.provider(new ActivityLifecycleFactory(lifecycleObserver, lifecycleListener, lifecycleTracker, lifecycleLogger, fragmentRegistry, fragmentInjectorBinder48 = fragmentInjectorBinder1, fragmentInjectorCallbacks, fragmentInjectorObserver, lifecycleOwner, fragmentLifecycle, fragmentTransition47, bindingState2, activityContext));
        InjectProvider viewBinder = this.viewBinderProvider;
        // The injection helper reads viewBinderProvider, which initializeProviders25 has already
        // set.
        injectionHelperProvider = new InjectionHelperFactory(fragmentInjectorBinder48, viewBinder);
        // The keyboard controller is built on the activity context and wrapped by
        // ScopedProvider.provider.
        keyboardControllerProvider = ScopedProvider.provider(new KeyboardControllerFactory(activityContext));
        InjectProvider accountWatcher = serviceGraph.accountWatcher;
        InjectProvider accountWatcherSource = this.accountWatcherSource;
        InjectProvider deviceState49 = serviceGraph.deviceState;
        InjectProvider layoutCache = serviceGraph.root.layoutCache;
        InjectProvider errorCollector = serviceGraph.errorCollector;
        // The bridge gets serviceGraph.accountWatcher and this.accountWatcherSource. The latter is
        // set by initializeProviders10, which ran above.
        accountWatcherBridgeProvider = ScopedProvider.provider(new AccountWatcherBridgeFactory(accountWatcher, accountWatcherSource, deviceState49, layoutCache, errorCollector));
        InjectProvider clientOptions1 = serviceGraph.clientOptions;
        InjectProvider displayKeeper = serviceGraph.displayKeeper;
        // The display config combines the activity binding with serviceGraph's clientOptions and
        // displayKeeper. It is the last binding built.
        displayConfigProvider = ScopedProvider.provider(new ActivityDisplayConfigFactory(activitySource, clientOptions1, displayKeeper));
    }

    /*
     * The initializeProviders helpers bind the non-final provider fields the constructor does not
     * assign itself. The objects behind these bindings have no class in the tree yet, so each is bound
     * as an unset binding: a DelegatingProvider with no delegate, which throws on get() (as in
     * ServiceGraph). The first two bind commandContext and commandEnvironment, which the constructor
     * reads right after calling them; the others bind the rest in the order the fields are declared.
     */
    private void initializeProviders1() {
        // Must run before the constructor copies commandContext into locals. Every handler given
        // commandContext holds this same DelegatingProvider.
        this.commandContext = new DelegatingProvider();
    }

    private void initializeProviders2() {
        // Must run before the command handlers are built. Every holder of commandEnvironment
        // shares this one object.
        this.commandEnvironment = new DelegatingProvider();
    }

    private void initializeProviders3() {
        this.activityResultProvider = new DelegatingProvider();
        this.permissionRequesterProvider = new DelegatingProvider();
        this.backPressHandlerProvider = new DelegatingProvider();
        // Aliases the provider created on the previous line, so mediaSource and
        // backPressHandlerProvider are one object. Swapping these two lines would copy the old
        // field value into mediaSource instead.
        this.mediaSource = this.backPressHandlerProvider;
    }

    private void initializeProviders4() {
        this.windowInsetsProvider = new DelegatingProvider();
        this.orientationProvider = new DelegatingProvider();
        this.screenStateProvider = new DelegatingProvider();
    }

    private void initializeProviders5() {
        this.focusTrackerProvider = new DelegatingProvider();
        this.keyEventProvider = new DelegatingProvider();
        this.accessibilityProvider = new DelegatingProvider();
    }

    private void initializeProviders6() {
        this.localeProvider = new DelegatingProvider();
        this.connectivityProvider = new DelegatingProvider();
        this.imageLoaderProvider = new DelegatingProvider();
    }

    private void initializeProviders7() {
        this.fontProvider = new DelegatingProvider();
        this.animationProvider = new DelegatingProvider();
        this.hapticsProvider = new DelegatingProvider();
    }

    private void initializeProviders8() {
        this.audioFocusProvider = new DelegatingProvider();
        this.mediaSessionProvider = new DelegatingProvider();
        this.castProvider = new DelegatingProvider();
    }

    private void initializeProviders9() {
        this.notificationProvider = new DelegatingProvider();
        this.downloadProvider = new DelegatingProvider();
        this.visibilityProvider = new DelegatingProvider();
    }

    private void initializeProviders10() {
        this.displayMetricsProvider = new DelegatingProvider();
        this.colorSchemeProvider = new DelegatingProvider();
        // Public. The constructor passes this field to the account watcher bridge, which is built
        // after this helper runs.
        this.accountWatcherSource = new DelegatingProvider();
    }

    private void initializeProviders11() {
        // Not passed to the account watcher bridge; the bridge uses serviceGraph.accountWatcher.
        this.accountWatcher = new DelegatingProvider();
        this.displayKeeper = new DelegatingProvider();
        this.errorCollector = new DelegatingProvider();
    }

    private void initializeProviders12() {
        this.errorKeeper = new DelegatingProvider();
        this.errorObserver = new DelegatingProvider();
        this.eventEmitter = new DelegatingProvider();
    }

    private void initializeProviders13() {
        this.graphMetrics = new DelegatingProvider();
        // The update-view handler and account switcher were given serviceGraph.viewState, and the
        // command factories were given serviceGraph.eventLogger, not these fields.
        this.viewState = new DelegatingProvider();
        this.eventLogger = new DelegatingProvider();
    }

    private void initializeProviders14() {
        this.gestureZone = new DelegatingProvider();
        this.globalHandler = new DelegatingProvider();
        // Public. The watch session and update-setting handler were given root.graphManager, not
        // this field.
        this.graphManager = new DelegatingProvider();
    }

    private void initializeProviders15() {
        this.globalPrefs = new DelegatingProvider();
        this.globalQueue = new DelegatingProvider();
        this.globalScheduler = new DelegatingProvider();
    }

    private void initializeProviders16() {
        this.globalTracker = new DelegatingProvider();
        this.httpInterceptor = new DelegatingProvider();
        this.hostResolver = new DelegatingProvider();
    }

    private void initializeProviders17() {
        this.hostOptions = new DelegatingProvider();
        this.identityStore = new DelegatingProvider();
        this.inputGate = new DelegatingProvider();
    }

    private void initializeProviders18() {
        this.injector = new DelegatingProvider();
        this.inputLoader = new DelegatingProvider();
        this.inputPipeline = new DelegatingProvider();
    }

    private void initializeProviders19() {
        this.inputQueue = new DelegatingProvider();
        this.inputTracker = new DelegatingProvider();
        this.journalQueue = new DelegatingProvider();
    }

    private void initializeProviders20() {
        this.jobZone = new DelegatingProvider();
        this.jobExecutor = new DelegatingProvider();
        this.keyRegistry = new DelegatingProvider();
    }

    private void initializeProviders21() {
        this.keyBinder = new DelegatingProvider();
        this.keyCache = new DelegatingProvider();
        this.keyDecoder = new DelegatingProvider();
    }

    private void initializeProviders22() {
        this.keyEncoder = new DelegatingProvider();
        this.keyFilter = new DelegatingProvider();
        this.keyHolder = new DelegatingProvider();
    }

    private void initializeProviders23() {
        this.keyIndex = new DelegatingProvider();
        this.keyJournal = new DelegatingProvider();
        this.keyKeeper = new DelegatingProvider();
    }

    private void initializeProviders24() {
        this.keyLoader = new DelegatingProvider();
        this.keyReader = new DelegatingProvider();
        this.keyStore = new DelegatingProvider();
    }

    private void initializeProviders25() {
        // Read by the constructor when it builds the injection helper, which happens after this
        // helper runs.
        this.viewBinderProvider = new DelegatingProvider();
        this.layoutCache = new DelegatingProvider();
        this.mediaQueue = new DelegatingProvider();
    }

    private void initializeProviders26() {
        this.mediaRouter = new DelegatingProvider();
        this.offlineCache = new DelegatingProvider();
        // The activity lifecycle factory takes lifecycleOwnerProvider, so this helper must run
        // before that factory is built.
        this.lifecycleOwnerProvider = new DelegatingProvider();
    }

    private void initializeProviders27() {
        // The activity lifecycle reads these three fields and lifecycleLoggerProvider. The
        // constructor calls this helper before building it.
        this.lifecycleObserverProvider = new DelegatingProvider();
        this.lifecycleListenerProvider = new DelegatingProvider();
        this.lifecycleTrackerProvider = new DelegatingProvider();
    }

    private void initializeProviders28() {
        this.lifecycleLoggerProvider = new DelegatingProvider();
        // The overlay manager and share sheet were given serviceGraph.playbackZone before this
        // runs, so they do not hold this field.
        this.playbackZone = new DelegatingProvider();
    }
}
