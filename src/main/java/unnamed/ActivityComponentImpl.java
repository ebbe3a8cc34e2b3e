/*
 * Builds an activity-level dependency graph out of provider objects. The constructor keeps the
 * app's ServiceGraph and thirteen providers passed in from outside. Four private init methods then
 * create the remaining providers, store them in fields, and often wrap them with
 * ScopedProvider.provider or Providers.singleCheck. Each method copies fields and ServiceGraph or
 * ServiceGraph2 providers into locals and passes them into factory constructors. The methods read
 * fields that earlier ones assign, so they must run in this order: initTabBindings, initResolvers,
 * initFeatureResolvers, initMiscBindings. initTabBindings also binds the command router's
 * delegate, and that binding can succeed only once.
 */
package unnamed;
import java.util.LinkedHashMap;

/**
 * Holds one provider field per binding; a factory receives the provider references a field holds
 * at construction time, so reassigning a field afterwards does not reach factories already built.
 */
public final class ActivityComponentImpl extends BaseComponent {
    InjectProvider seedProvider;
    InjectProvider baseProvider;
    InjectProvider hostProvider;
    InjectProvider ownerProvider;
    /**
     * Read by initResolvers when it builds the cart endpoint resolver; the factory gets whatever
     * this field holds at that moment.
     */
    InjectProvider cartCommandSourceProvider;
    /**
     * Public and read by initTabBindings for the start-tour handler; its value is captured when
     * that method runs.
     */
    public InjectProvider feedProvider;
    /**
     * Captured by initTabBindings into the ProviderFactory2 that becomes the command router's
     * delegate.
     */
    public InjectProvider pageContentProvider;
    /**
     * Passed to both the full player overlay and the mini player overlay in initMiscBindings, so
     * both get the same reference.
     */
    public InjectProvider mediaSessionProvider;
    /**
     * Read by three init methods: tab pager config, pager controller, command resolver and
     * thumbnail presenter each receive the value present at their build time.
     */
    public InjectProvider tabHostProvider;
    InjectProvider fragmentHostProvider;
    public InjectProvider pageStateProvider;
    public InjectProvider menuSourceProvider;
    public InjectProvider menuAnchorProvider;
    /**
     * Wraps the scoped state store; shared by the conference manager in initTabBindings and the
     * guide config in initMiscBindings.
     */
    InjectProvider stateStoreAdapterProvider;
    InjectProvider conferenceManagerProvider;
    InjectProvider audioSessionHandlerProvider;
    InjectProvider confirmDialogResolverProvider;
    InjectProvider clipboardCopyResolverProvider;
    InjectProvider feedbackEndpointCommandResolverProvider;
    InjectProvider dialogCommandResolverProvider;
    InjectProvider pagerControllerProvider;
    InjectProvider flowEndpointCommandResolverProvider;
    InjectProvider identityRequestDispatcherProvider;
    InjectProvider requestQueueProvider;
    InjectProvider commerceClientProvider;
    InjectProvider commerceControllerProvider;
    InjectProvider executorProvider;
    /**
     * Stored as a bare GetCartControllerFactory and also passed directly into the cart endpoint
     * resolver factory.
     */
    InjectProvider getCartControllerProvider;
    InjectProvider getCartEndpointCommandResolverProvider;
    InjectProvider locationStepPresenterProvider;
    InjectProvider commandResolverProvider;
    InjectProvider manageHistoryEndpointCommandResolverProvider;
    InjectProvider conditionEvaluatorProvider;
    InjectProvider conditionalActionCommandResolverProvider;
    InjectProvider menuEndpointCommandResolverProvider;
    InjectProvider licensesCommandResolverProvider;
    InjectProvider permissionEndpointCommandResolverProvider;
    InjectProvider noOpCommandResolverProvider;
    InjectProvider alternativeBillingManagerProvider;
    /**
     * Ordered map provider from tab id to page factory, built first in initTabBindings and
     * consumed by the tab pager config.
     */
    InjectProvider tabPageMapProvider;
    InjectProvider tabPagerConfigProvider;
    InjectProvider tabPagerModelProvider;
    /**
     * Scoped multi-stack fragment manager; the transition controller is built on top of it.
     */
    public InjectProvider multiStackFragmentManagerProvider;
    public InjectProvider transitionControllerProvider;
    InjectProvider itemActionHandlerProvider;
    InjectProvider adChoicesDialogHandlerProvider;
    InjectProvider intentCommandHandlerProvider;
    InjectProvider shareCommandHandlerProvider;
    InjectProvider searchCommandHandlerProvider;
    InjectProvider startTourCommandHandlerProvider;
    /**
     * Stored bare in initTabBindings and read again by initFeatureResolvers for the accessibility
     * resolver, so both see the same factory object.
     */
    InjectProvider supportLinkConfigProvider;
    InjectProvider supportLinkCommandHandlerProvider;
    InjectProvider settingsDeepLinkCommandHandlerProvider;
    InjectProvider assistantSignalCommandHandlerProvider;
    InjectProvider navigationControllerProvider;
    InjectProvider navigationEndpointResolverProvider;
    /**
     * Scoped state store created in initTabBindings; initResolvers, initFeatureResolvers and
     * initMiscBindings all read this field, so they depend on initTabBindings having run.
     */
    InjectProvider stateStoreProvider;
    InjectProvider loggingCommandResolverProvider;
    InjectProvider chainedCommandResolverProvider;
    InjectProvider scrollCommandResolverProvider;
    InjectProvider batchCommandResolverProvider;
    InjectProvider reloadCommandResolverProvider;
    InjectProvider deepLinkCommandResolverProvider;
    InjectProvider snackbarCommandResolverProvider;
    InjectProvider guideConfigProvider;
    InjectProvider guideControllerProvider;
    InjectProvider thumbnailLoaderProvider;
    InjectProvider contentRendererProvider;
    InjectProvider thumbnailPresenterProvider;
    InjectProvider playbackStateProvider;
    InjectProvider playbackStateObserverProvider;
    InjectProvider playerViewProvider;
    InjectProvider playerFragmentProvider;
    InjectProvider playerControlsProvider;
    InjectProvider playerOverlayProvider;
    InjectProvider miniPlayerConfigProvider;
    InjectProvider miniPlayerOverlayProvider;
    InjectProvider playerOverlaySelectorProvider;
    InjectProvider downloadNotifierProvider;
    InjectProvider downloadDefaultsProvider;
    public InjectProvider downloadStoreProvider;
    InjectProvider downloadDialogProvider;
    InjectProvider downloadManagerProvider;
    /**
     * Scoped billing manager built in initResolvers; the account endpoint resolver is its only
     * consumer in this class.
     */
    InjectProvider billingManager;
    InjectProvider accountEndpointCommandResolverProvider;
    InjectProvider recordNotificationInteractionsEndpointCommandResolverProvider;
    InjectProvider searchEndpointCommandResolverProvider;
    InjectProvider playbackFeedbackControllerProvider;
    InjectProvider accessibilityCommandResolverProvider;
    InjectProvider setSettingEndpointCommandResolverProvider;
    InjectProvider sessionStoreProvider;
    InjectProvider sessionObserverProvider;
    InjectProvider commerceEventHandlerProvider;
    InjectProvider unpluggedLifecycleControllerProvider;
    InjectProvider lifecycleEndpointCommandResolverProvider;
    InjectProvider activityCommandResolverProvider;
    /**
     * Created in initFeatureResolvers and read back by initMiscBindings for both player overlays,
     * which is one reason initFeatureResolvers must come first.
     */
    InjectProvider playerSeekHelperProvider;
    InjectProvider seekCommandResolverProvider;
    InjectProvider activityResultCommandResolverProvider;
    InjectProvider playbackCommandResolverProvider;
    InjectProvider queueCommandResolverProvider;
    InjectProvider upsellCommandResolverProvider;
    InjectProvider serviceEndpointCommandResolverProvider;
    InjectProvider overlayControllerProvider;
    InjectProvider overlayCommandResolverProvider;
    InjectProvider notificationCommandResolverProvider;
    InjectProvider urlEndpointCommandResolverProvider;
    InjectProvider watchEndpointCommandResolverProvider;
    InjectProvider commerceCommandResolverProvider;
    InjectProvider downloadActionProvider;
    InjectProvider downloadControllerProvider;
    /**
     * Final link of the download chain in initMiscBindings, a scoped wrapper around a resolver
     * built from the download controller.
     */
    public InjectProvider downloadCommandResolverProvider;
    /**
     * App-level graph; its rootGraph field supplies the ServiceGraph2 used by every init method.
     */
    public final ServiceGraph serviceGraph;
    public final InjectProvider activityProvider;
    public final InjectProvider contextProvider;
    final InjectProvider activityScopeProvider;
    public final InjectProvider rootViewProvider;
    final InjectProvider navigationHostProvider;
    /**
     * Must be a DelegatingProvider: initTabBindings casts it and sets its delegate, so any other
     * type fails there with a ClassCastException.
     */
    public final InjectProvider commandRouterProvider;
    final InjectProvider playerHostProvider;
    final InjectProvider routeProvider;
    final InjectProvider screenProvider;
    final InjectProvider fragmentManagerProvider;
    /**
     * Used by the multi-stack fragment manager and the condition evaluator.
     */
    final InjectProvider backStackProvider;
    final InjectProvider tabConfigSourceProvider;
    final InjectProvider deepLinkSourceProvider;
    /**
     * Captured by the download controller factory in initMiscBindings at the moment that method
     * runs.
     */
    InjectProvider downloadSourceProvider;
    /**
     * Captured by the identity dispatcher, commerce controller and both billing managers when
     * initResolvers runs.
     */
    InjectProvider identityProvider;
    InjectProvider purchaseFlowProvider;
    /**
     * Captured by the router delegate factory, the search handler and the seek resolver, each at
     * its own build time.
     */
    public InjectProvider searchHostProvider;

    /**
     * Only stores the service graph and the thirteen supplied providers; every other provider
     * field keeps its default until one of the init methods assigns it.
     */
    public ActivityComponentImpl(
            ServiceGraph serviceGraph,
            InjectProvider activityProvider,
            InjectProvider contextProvider,
            InjectProvider activityScopeProvider,
            InjectProvider rootViewProvider,
            InjectProvider navigationHostProvider,
            InjectProvider commandRouterProvider,
            InjectProvider playerHostProvider,
            InjectProvider routeProvider,
            InjectProvider screenProvider,
            InjectProvider fragmentManagerProvider,
            InjectProvider backStackProvider,
            InjectProvider tabConfigSourceProvider,
            InjectProvider deepLinkSourceProvider) {
        this.serviceGraph = serviceGraph;
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
        this.activityScopeProvider = activityScopeProvider;
        this.rootViewProvider = rootViewProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.commandRouterProvider = commandRouterProvider;
        this.playerHostProvider = playerHostProvider;
        this.routeProvider = routeProvider;
        this.screenProvider = screenProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.backStackProvider = backStackProvider;
        this.tabConfigSourceProvider = tabConfigSourceProvider;
        this.deepLinkSourceProvider = deepLinkSourceProvider;
    }

    /**
     * Builds tab paging, the fragment transition stack, the command router's delegate and the
     * first group of command handlers. It must run before the other init methods, because they
     * read fields assigned here, such as the transition controller, the state store, its adapter
     * and the support-link config.
     */
    private final void initTabBindings() {
        // Pages for the three top-level tabs, keyed by id.
        int capacity = MapCapacity.forExpectedSize(3);
        // LinkedHashMap keeps insertion order, so iteration yields the epg, home and library
        // entries in that sequence.
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        map.put("FEunplugged_epg", PagerFactories.FACTORY);
        map.put("FEunplugged_home", HomeFragmentFactories.FACTORY);
        // Unlike the two shared FACTORY constants, the library entry gets a fresh
        // PagerChildFragmentProvider on each call to this method.
        map.put("FEunplugged_library", new PagerChildFragmentProvider());
        // Wrapped as a MapFactory so the page map can be injected like any other provider.
        this.tabPageMapProvider = new MapFactory(map);
        ServiceGraph appGraph = this.serviceGraph;
        // Local snapshot; the tab pager config keeps this reference, not the field, so a later
        // change to tabHostProvider does not reach it.
        InjectProvider tabHostProvider = this.tabHostProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        InjectProvider tabConfigProvider = graph2.tabConfigProvider;
        InjectProvider tabFeaturesProvider = graph2.tabFeaturesProvider;
        InjectProvider unpluggedPages = this.tabPageMapProvider;
        InjectProvider tabConfigSource = tabConfigSourceProvider;
        // Assigns the field and keeps the same object typed as TabPagerConfigProvider, because the
        // model factory on the next line takes the concrete type.
        TabPagerConfigProvider config = (TabPagerConfigProvider) (tabPagerConfigProvider = new TabPagerConfigProvider(tabConfigSource, tabHostProvider, tabConfigProvider, tabFeaturesProvider, unpluggedPages));
        // Despite its name, configRef holds the scoped tab pager model provider, which is what the
        // fragment manager factory receives.
        InjectProvider configRef = tabPagerModelProvider = ScopedProvider.provider(new TabPagerModelProvider(config));
        InjectProvider fragmentManagerProvider = this.fragmentManagerProvider;
        InjectProvider backStackProvider = this.backStackProvider;
        // factoryRef is the scoped multi-stack fragment manager provider; it is built from the
        // fragment manager, the back stack and the tab pager model.
        InjectProvider factoryRef = multiStackFragmentManagerProvider = ScopedProvider.provider(new MultiStackFragmentManagerFactory(fragmentManagerProvider, backStackProvider, configRef));
        // The transition controller depends on the multi-stack manager, so that manager has to be
        // created on the line above first.
        this.transitionControllerProvider = ScopedProvider.provider(new TransitionControllerProvider(factoryRef, fragmentManagerProvider));
        InjectProvider uiScopeProvider = appGraph.uiScopeProvider;
        // Re-read from the field just assigned, so the router delegate gets the scoped transition
        // controller.
        InjectProvider transitionControllerProvider = this.transitionControllerProvider;
        InjectProvider commandConfigProvider = graph2.commandConfigProvider;
        InjectProvider accountIdentityProvider = graph2.accountIdentityProvider;
        InjectProvider commandLoggerProvider = graph2.commandLoggerProvider;
        InjectProvider pageContentProvider = this.pageContentProvider;
        InjectProvider commandFlagsProvider = graph2.commandFlagsProvider;
        InjectProvider searchHostProvider = this.searchHostProvider;
        InjectProvider playerConfigProvider = graph2.playerConfigProvider;
        InjectProvider activityProvider = this.activityProvider;
        InjectProvider routeProvider = this.routeProvider;
        InjectProvider activityScopeProvider = this.activityScopeProvider;
        InjectProvider rootViewProvider = this.rootViewProvider;
        InjectProvider navigationHostProvider = this.navigationHostProvider;
        InjectProvider screenProvider = this.screenProvider;
        // Sixteen providers go into ProviderFactory2, which is wrapped as a scoped provider; this
        // becomes the target that the command router forwards to.
        InjectProvider factoryProvider = ScopedProvider.provider(new ProviderFactory2(activityScopeProvider, rootViewProvider, navigationHostProvider, screenProvider, uiScopeProvider, transitionControllerProvider, routeProvider, fragmentManagerProvider, commandConfigProvider, accountIdentityProvider, commandLoggerProvider, pageContentProvider, commandFlagsProvider, searchHostProvider, activityProvider, playerConfigProvider));
        InjectProvider commandRouter = this.commandRouterProvider;
        // The command router is bound to its delegate exactly once.
        DelegatingProvider delegate = (DelegatingProvider) commandRouter;
        // If this method runs a second time, the delegate is already set and it throws here. By
        // then it has already replaced the tab map, pager config, pager model, fragment manager
        // and transition controller fields.
        if (delegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on the router reference shared with the handlers below forwards to the
        // ProviderFactory2 provider.
        delegate.delegate = factoryProvider;
        InjectProvider itemActionSourceProvider = appGraph.itemActionSourceProvider;
        // Stored bare, without Providers.singleCheck, so any caching is up to
        // ItemActionHandlerProvider itself.
        itemActionHandlerProvider = new ItemActionHandlerProvider(commandRouter, itemActionSourceProvider);
        adChoicesDialogHandlerProvider = Providers.singleCheck(new AdChoicesDialogHandlerProvider(activityProvider, commandRouter));
        InjectProvider commandExecutorProvider = appGraph.commandExecutorProvider;
        intentCommandHandlerProvider = Providers.singleCheck(new IntentCommandHandlerFactory(commandExecutorProvider, commandRouter));
        InjectProvider contextProvider = this.contextProvider;
        shareCommandHandlerProvider = Providers.singleCheck(new ShareCommandHandlerProvider(contextProvider));
        InjectProvider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        searchCommandHandlerProvider = Providers.singleCheck(new SearchCommandHandlerFactory(commandRouter, interactionLoggerProvider, searchHostProvider));
        InjectProvider feedProvider = this.feedProvider;
        // feedProvider is the value captured on the line above, so the handler is bound to
        // whatever the field held at that moment.
        this.startTourCommandHandlerProvider = Providers.singleCheck(new StartTourCommandHandlerFactory(commandRouter, feedProvider));
        InjectProvider feedbackConfigProvider = graph2.feedbackConfigProvider;
        InjectProvider accountManagerProvider = appGraph.accountManagerProvider;
        InjectProvider networkClientProvider = appGraph.networkClientProvider;
        InjectProvider helpConfigProvider = appGraph.helpConfigProvider;
        // Built once and used in two places: it is stored in a field for initFeatureResolvers and
        // passed directly to the support-link handler below.
        SupportLinkConfigFactory supportLinkConfig = new SupportLinkConfigFactory(contextProvider, feedbackConfigProvider, accountManagerProvider, networkClientProvider, helpConfigProvider);
        this.supportLinkConfigProvider = supportLinkConfig;
        supportLinkCommandHandlerProvider = Providers.singleCheck(new SupportLinkCommandHandlerFactory(supportLinkConfig));
        settingsDeepLinkCommandHandlerProvider = Providers.singleCheck(new SettingsDeepLinkCommandHandlerFactory(commandRouter));
        assistantSignalCommandHandlerProvider = Providers.singleCheck(new AssistantSignalCommandHandlerFactory(activityProvider));
        InjectProvider navigationStackProvider = appGraph.navigationStackProvider;
        InjectProvider navigationHistoryProvider = appGraph.navigationHistoryProvider;
        InjectProvider navigatorProvider = appGraph.navigatorProvider;
        // navRef is the scoped navigation controller; the navigation endpoint resolver on the next
        // lines gets this same reference.
        InjectProvider navRef = navigationControllerProvider = ScopedProvider.provider(new NavigationControllerFactory(activityProvider, navigationStackProvider, interactionLoggerProvider, navigationHistoryProvider, navigatorProvider));
        InjectProvider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        InjectProvider clockProvider = appGraph.clockProvider;
        navigationEndpointResolverProvider = Providers.singleCheck(new NavigationEndpointResolverFactory(tabConfigSource, commandRouter, navRef, endpointHandlerProvider, clockProvider));
        InjectProvider stateStoreSourceProvider = appGraph.stateStoreSourceProvider;
        // Scoped state store built from the app graph's source; the local is reused for the
        // adapter and the feedback resolver so all three share one provider.
        InjectProvider stateStore = ScopedProvider.provider(new StateStoreFactory(stateStoreSourceProvider));
        stateStoreProvider = stateStore;
        // The adapter wraps the scoped store rather than its source, so adapter consumers go
        // through the same scoped instance.
        this.stateStoreAdapterProvider = new StateStoreAdapter(stateStore);
        InjectProvider conferenceConfigProvider = graph2.conferenceConfigProvider;
        InjectProvider preferencesProvider = appGraph.preferencesProvider;
        InjectProvider threadPoolProvider = appGraph.threadPoolProvider;
        InjectProvider toastControllerProvider = appGraph.toastControllerProvider;
        // Read back from the field just assigned, so the conference manager receives the adapter
        // from the line above.
        InjectProvider stateStoreAdapterProvider = this.stateStoreAdapterProvider;
        InjectProvider audioManagerProvider = appGraph.audioManagerProvider;
        InjectProvider audioFocusProvider = graph2.audioFocusProvider;
        // Eleven providers build the conference manager, which is stored bare and also passed as a
        // concrete object to the audio session handler.
        ConferenceManagerProvider conferenceManager = new ConferenceManagerProvider(navigatorProvider, activityProvider, conferenceConfigProvider, preferencesProvider, threadPoolProvider, toastControllerProvider, stateStoreAdapterProvider, audioManagerProvider, activityScopeProvider, audioFocusProvider, clockProvider);
        conferenceManagerProvider = conferenceManager;
        audioSessionHandlerProvider = Providers.singleCheck(new AudioSessionHandlerProvider(contextProvider, conferenceManager));
        confirmDialogResolverProvider = Providers.singleCheck(new ConfirmDialogResolverFactory(activityProvider, commandRouter));
        // Stored without a wrapper, unlike the dialog resolvers around it.
        clipboardCopyResolverProvider = new ClipboardCopyResolverFactory(commandExecutorProvider, activityProvider);
        InjectProvider feedbackSourceProvider = graph2.feedbackSourceProvider;
        InjectProvider requestFactoryProvider = appGraph.requestFactoryProvider;
        InjectProvider schedulerProvider = appGraph.schedulerProvider;
        InjectProvider debugFlagsProvider = graph2.debugFlagsProvider;
        // Receives the local stateStore, the same scoped provider held in stateStoreProvider.
        feedbackEndpointCommandResolverProvider = Providers.singleCheck(new FeedbackEndpointCommandResolverFactory(activityScopeProvider, feedbackSourceProvider, activityProvider, requestFactoryProvider, schedulerProvider, stateStore, debugFlagsProvider));
    }

    /**
     * Builds commerce, identity, cart, billing and many endpoint resolvers. It reads
     * transitionControllerProvider and stateStoreProvider, which initTabBindings assigns, so it
     * must run after that method.
     */
    private final void initResolvers() {
        ServiceGraph appGraph = this.serviceGraph;
        InjectProvider commandExecutorProvider = appGraph.commandExecutorProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        InjectProvider dialogConfigProvider = graph2.dialogConfigProvider;
        InjectProvider commandRouterProvider = this.commandRouterProvider;
        InjectProvider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        dialogCommandResolverProvider = Providers.singleCheck(new DialogCommandResolverFactory(commandExecutorProvider, dialogConfigProvider, commandRouterProvider, interactionLoggerProvider));
        InjectProvider tabHostProvider = this.tabHostProvider;
        InjectProvider uiScopeProvider = appGraph.uiScopeProvider;
        InjectProvider pagerRef = pagerControllerProvider = ScopedProvider.provider(new PagerControllerFactory(tabHostProvider, uiScopeProvider));
        flowEndpointCommandResolverProvider = Providers.singleCheck(new FlowEndpointCommandResolverFactory(pagerRef));
        InjectProvider identitySourceProvider = appGraph.identitySourceProvider;
        InjectProvider identityStoreProvider = appGraph.identityStoreProvider;
        InjectProvider networkClientProvider = appGraph.networkClientProvider;
        InjectProvider identityProvider = this.identityProvider;
        InjectProvider experimentFlagsProvider = appGraph.experimentFlagsProvider;
        InjectProvider dispatcherConfigProvider = appGraph.dispatcherConfigProvider;
        InjectProvider tokenStoreProvider = appGraph.tokenStoreProvider;
        InjectProvider identityCallbackProvider = appGraph.identityCallbackProvider;
        this.identityRequestDispatcherProvider = new IdentityRequestDispatcherFactory(identitySourceProvider, identityStoreProvider, networkClientProvider, identityProvider, experimentFlagsProvider, dispatcherConfigProvider, tokenStoreProvider, commandExecutorProvider, identityCallbackProvider);
        // A new scoped wrapper around the shared DefaultRequestQueueFactory.INSTANCE, so each call
        // of this method creates its own scoped request queue provider.
        InjectProvider requestQueue = requestQueueProvider = ScopedProvider.provider(DefaultRequestQueueFactory.INSTANCE);
        InjectProvider contextProvider = this.contextProvider;
        // The field is assigned and the same object is kept as CommerceClientFactory for the
        // controller factory; initFeatureResolvers later reads the field for the commerce event
        // handler.
        CommerceClientFactory commerceClient = (CommerceClientFactory) (commerceClientProvider = new CommerceClientFactory(contextProvider, requestQueue));
        InjectProvider accountManagerProvider = appGraph.accountManagerProvider;
        InjectProvider purchaseClientProvider = appGraph.purchaseClientProvider;
        InjectProvider commerceConfigProvider = graph2.commerceConfigProvider;
        InjectProvider checkoutConfigProvider = appGraph.checkoutConfigProvider;
        InjectProvider requestFactoryProvider = appGraph.requestFactoryProvider;
        InjectProvider activityScopeProvider = this.activityScopeProvider;
        InjectProvider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        InjectProvider paymentStoreProvider = appGraph.paymentStoreProvider;
        InjectProvider backgroundExecutorProvider = appGraph.backgroundExecutorProvider;
        InjectProvider purchaseFlowProvider = this.purchaseFlowProvider;
        // The commerce controller takes fifteen providers, including identityProvider and
        // purchaseFlowProvider as captured at the start of this method.
        this.commerceControllerProvider = ScopedProvider.provider(new CommerceControllerFactory(commerceClient, networkClientProvider, accountManagerProvider, purchaseClientProvider, commerceConfigProvider, checkoutConfigProvider, requestFactoryProvider, commandExecutorProvider, commerceLoggerProvider, paymentStoreProvider, experimentFlagsProvider, activityScopeProvider, backgroundExecutorProvider, purchaseFlowProvider, identityProvider));
        InjectProvider mainExecutorProvider = appGraph.mainExecutorProvider;
        InjectProvider ioExecutorProvider = appGraph.ioExecutorProvider;
        InjectProvider lightweightExecutorProvider = appGraph.lightweightExecutorProvider;
        // Combines the main, io and lightweight executors from the app graph into one provider,
        // which the cart controller and billing manager both receive.
        this.executorProvider = new ExecutorProvider(mainExecutorProvider, ioExecutorProvider, lightweightExecutorProvider);
        InjectProvider identityRequestDispatcherProvider = this.identityRequestDispatcherProvider;
        InjectProvider accountIdentityProvider = graph2.accountIdentityProvider;
        InjectProvider schedulerProvider = appGraph.schedulerProvider;
        InjectProvider commerceControllerProvider = this.commerceControllerProvider;
        InjectProvider executorProvider = this.executorProvider;
        InjectProvider dispatcher;
        InjectProvider activityProvider;
        InjectProvider activityScope;
        // Java evaluates arguments left to right, so dispatcher, activityProvider and
        // activityScope are assigned as they are passed and can be reused below; activityScope is
        // the location presenter's and billing managers' scope.
        GetCartControllerFactory getCartController = new GetCartControllerFactory(dispatcher = identityRequestDispatcherProvider, requestFactoryProvider, accountIdentityProvider, commerceLoggerProvider, experimentFlagsProvider, activityProvider = this.activityProvider, activityScope = activityScopeProvider, schedulerProvider, purchaseFlowProvider, commerceControllerProvider, executorProvider);
        getCartControllerProvider = getCartController;
        InjectProvider cartCommandSource = cartCommandSourceProvider;
        // Gets the bare cart controller object plus the same dispatcher and activity providers
        // bound inside the call above.
        getCartEndpointCommandResolverProvider = Providers.singleCheck(new GetCartEndpointCommandResolverFactory(cartCommandSource, getCartController, dispatcher, activityProvider));
        InjectProvider fragmentHostProvider = this.fragmentHostProvider;
        InjectProvider locationServiceProvider = graph2.locationServiceProvider;
        this.locationStepPresenterProvider = ScopedProvider.provider(new LocationStepPresenter_Factory(fragmentHostProvider, locationServiceProvider, activityScope));
        InjectProvider navigatorProvider = appGraph.navigatorProvider;
        InjectProvider locationStepPresenterProvider = this.locationStepPresenterProvider;
        InjectProvider navigationStackProvider = appGraph.navigationStackProvider;
        InjectProvider transitionControllerProvider = this.transitionControllerProvider;
        InjectProvider activity;
        InjectProvider commandRouter;
        InjectProvider uiScope;
        // The inline assignments make commandRouter, uiScope and activity aliases of existing
        // providers, which the billing manager, menu and history resolvers reuse.
        commandResolverProvider = new CommandResolverFactory(commandRouter = commandRouterProvider, uiScope = uiScopeProvider, navigatorProvider, locationStepPresenterProvider, navigationStackProvider, transitionControllerProvider, tabHostProvider, activity = activityProvider, interactionLoggerProvider);
        manageHistoryEndpointCommandResolverProvider = Providers.singleCheck(new ManageHistoryEndpointCommandResolverFactory(commandExecutorProvider, commandRouter));
        InjectProvider conditionConfigProvider = graph2.conditionConfigProvider;
        InjectProvider conditionSourceProvider = appGraph.conditionSourceProvider;
        // Reads the backStackProvider field directly rather than through a local; the evaluator is
        // stored bare and then wrapped by the conditional action resolver.
        this.conditionEvaluatorProvider = new ConditionEvaluatorFactory(conditionConfigProvider, conditionSourceProvider, backStackProvider);
        InjectProvider debugFlagsProvider = graph2.debugFlagsProvider;
        InjectProvider conditionEvaluatorProvider = this.conditionEvaluatorProvider;
        this.conditionalActionCommandResolverProvider = Providers.singleCheck(new ConditionalActionCommandResolverFactory(debugFlagsProvider, conditionEvaluatorProvider));
        InjectProvider menuSourceProvider = this.menuSourceProvider;
        InjectProvider tabConfigSource = tabConfigSourceProvider;
        InjectProvider menuAnchorProvider = this.menuAnchorProvider;
        InjectProvider appLinkConfigProvider = graph2.appLinkConfigProvider;
        InjectProvider router;
        // router is just another alias of the command router provider; the licenses and search
        // resolvers use it too.
        menuEndpointCommandResolverProvider = new MenuEndpointCommandResolverFactory(router = commandRouter, menuSourceProvider, tabConfigSource, menuAnchorProvider, appLinkConfigProvider);
        licensesCommandResolverProvider = Providers.singleCheck(new LicensesCommandResolverFactory(router));
        this.permissionEndpointCommandResolverProvider = Providers.singleCheck(new PermissionEndpointCommandResolverFactory(contextProvider));
        // Wraps the shared NoOpCommandResolverHolder.INSTANCE in a new single-check provider.
        noOpCommandResolverProvider = Providers.singleCheck(NoOpCommandResolverHolder.INSTANCE);
        InjectProvider preferencesProvider = appGraph.preferencesProvider;
        this.alternativeBillingManagerProvider = ScopedProvider.provider(new AlternativeBillingManagerProvider(activityScope, identityProvider, schedulerProvider, preferencesProvider));
        InjectProvider billingClientProvider = appGraph.billingClientProvider;
        InjectProvider billingConfigProvider = appGraph.billingConfigProvider;
        InjectProvider alternativeBillingManagerProvider = this.alternativeBillingManagerProvider;
        // billingRef is the scoped billing manager; the account endpoint resolver is built from it
        // next.
        InjectProvider billingRef = billingManager = ScopedProvider.provider(new BillingManagerFactory(activityScope, commerceLoggerProvider, uiScope, networkClientProvider, activity, identityProvider, purchaseClientProvider, backgroundExecutorProvider, experimentFlagsProvider, paymentStoreProvider, preferencesProvider, billingClientProvider, executorProvider, billingConfigProvider, alternativeBillingManagerProvider));
        accountEndpointCommandResolverProvider = Providers.singleCheck(new AccountEndpointCommandResolverFactory(billingRef));
        InjectProvider notificationLoggerProvider = appGraph.notificationLoggerProvider;
        recordNotificationInteractionsEndpointCommandResolverProvider = Providers.singleCheck(new RecordNotificationInteractionsEndpointCommandResolverFactory(notificationLoggerProvider, schedulerProvider));
        searchEndpointCommandResolverProvider = Providers.singleCheck(new SearchEndpointCommandResolverFactory(router));
        InjectProvider feedbackStoreProvider = graph2.feedbackStoreProvider;
        InjectProvider feedbackConfigProvider = graph2.feedbackConfigProvider;
        InjectProvider feedbackClientProvider = appGraph.feedbackClientProvider;
        // Reads the state store assigned in initTabBindings; if that method has not run yet, the
        // field's current value is passed instead.
        InjectProvider stateStoreProvider = this.stateStoreProvider;
        InjectProvider playerStateProvider = appGraph.playerStateProvider;
        // The playback feedback controller stored here is read by initFeatureResolvers for the
        // accessibility resolver, so this method must run first.
        playbackFeedbackControllerProvider = Providers.singleCheck(new PlaybackFeedbackControllerFactory(commandExecutorProvider, activityScope, schedulerProvider, debugFlagsProvider, feedbackStoreProvider, feedbackConfigProvider, feedbackClientProvider, stateStoreProvider, playerStateProvider));
    }

    /**
     * Builds settings, session, lifecycle, seek, overlay and many endpoint resolvers. It reads
     * supportLinkConfigProvider from initTabBindings and playbackFeedbackControllerProvider and
     * commerceClientProvider from initResolvers, so it runs after both.
     */
    private final void initFeatureResolvers() {
        ServiceGraph appGraph = this.serviceGraph;
        InjectProvider commandExecutorProvider = appGraph.commandExecutorProvider;
        InjectProvider supportLinkConfigProvider = this.supportLinkConfigProvider;
        InjectProvider helpConfigProvider = appGraph.helpConfigProvider;
        InjectProvider playbackFeedbackControllerProvider = this.playbackFeedbackControllerProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        InjectProvider accessibilityConfigProvider = graph2.accessibilityConfigProvider;
        InjectProvider commandRouterProvider;
        InjectProvider activityProvider;
        // commandRouterProvider and activityProvider are bound inside this argument list and
        // reused by the resolvers below.
        accessibilityCommandResolverProvider = Providers.singleCheck(new AccessibilityCommandResolverFactory(commandExecutorProvider, commandRouterProvider = this.commandRouterProvider, supportLinkConfigProvider, helpConfigProvider, playbackFeedbackControllerProvider, activityProvider = this.activityProvider, accessibilityConfigProvider));
        InjectProvider settingsStoreProvider = appGraph.settingsStoreProvider;
        InjectProvider schedulerProvider = appGraph.schedulerProvider;
        InjectProvider settingsClientProvider = appGraph.settingsClientProvider;
        InjectProvider commandRouter;
        // commandRouter is another alias of the router; the lifecycle controller and lifecycle
        // resolver take it from here.
        setSettingEndpointCommandResolverProvider = Providers.singleCheck(new SetSettingEndpointCommandResolverFactory(settingsStoreProvider, schedulerProvider, settingsClientProvider, commandExecutorProvider, commandRouter = commandRouterProvider, activityProvider));
        InjectProvider fragmentHostProvider = this.fragmentHostProvider;
        InjectProvider uiScopeProvider = appGraph.uiScopeProvider;
        // Session store and then session observer are chained: the observer reads the field just
        // assigned, so their order matters.
        this.sessionStoreProvider = ScopedProvider.provider(new SessionStoreFactory(fragmentHostProvider, uiScopeProvider));
        InjectProvider sessionConfigProvider = graph2.sessionConfigProvider;
        InjectProvider sessionStoreProvider = this.sessionStoreProvider;
        this.sessionObserverProvider = ScopedProvider.provider(new SessionObserverFactory(sessionConfigProvider, sessionStoreProvider));
        InjectProvider commerceClientProvider = this.commerceClientProvider;
        InjectProvider networkClientProvider = appGraph.networkClientProvider;
        InjectProvider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        // The scoped commerce event handler is shared by the lifecycle controller and the commerce
        // command resolver later in this method.
        InjectProvider commerceEventHandler = ScopedProvider.provider(new CommerceEventHandlerFactory(commerceClientProvider, networkClientProvider, commerceLoggerProvider, commandExecutorProvider));
        commerceEventHandlerProvider = commerceEventHandler;
        InjectProvider contextProvider = this.contextProvider;
        InjectProvider sessionObserverProvider = this.sessionObserverProvider;
        InjectProvider lifecycleRegistryProvider = appGraph.lifecycleRegistryProvider;
        // lifecycleController is the scoped lifecycle controller; the lifecycle endpoint resolver
        // is built from this same provider.
        InjectProvider lifecycleController = unpluggedLifecycleControllerProvider = ScopedProvider.provider(new UnpluggedLifecycleControllerFactory(contextProvider, sessionObserverProvider, commandRouter, commerceEventHandler, lifecycleRegistryProvider));
        InjectProvider navigatorProvider = appGraph.navigatorProvider;
        InjectProvider activity;
        // activity is bound here and reused by the activity-result, service endpoint, overlay,
        // notification, url and watch resolvers.
        lifecycleEndpointCommandResolverProvider = Providers.singleCheck(new LifecycleEndpointCommandResolverFactory(commandExecutorProvider, commandRouter, activity = activityProvider, lifecycleController, navigatorProvider));
        InjectProvider externalLauncherProvider = appGraph.externalLauncherProvider;
        activityCommandResolverProvider = Providers.singleCheck(new ActivityCommandResolverFactory(contextProvider, externalLauncherProvider));
        InjectProvider seekConfigProvider = appGraph.seekConfigProvider;
        InjectProvider playerStateProvider = appGraph.playerStateProvider;
        InjectProvider seekLoggerProvider = appGraph.seekLoggerProvider;
        InjectProvider debugFlagsProvider = graph2.debugFlagsProvider;
        // Stored bare in the field and kept as the concrete PlayerSeekHelperFactory for the seek
        // resolver; initMiscBindings reads the field for both player overlays.
        PlayerSeekHelperFactory playerSeekHelper = (PlayerSeekHelperFactory) (playerSeekHelperProvider = new PlayerSeekHelperFactory(seekConfigProvider, playerStateProvider, seekLoggerProvider, debugFlagsProvider));
        InjectProvider searchHostProvider = this.searchHostProvider;
        seekCommandResolverProvider = Providers.singleCheck(new SeekCommandResolverFactory(playerSeekHelper, searchHostProvider));
        activityResultCommandResolverProvider = Providers.singleCheck(new ActivityResultCommandResolverFactory(activity));
        InjectProvider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        // The playback and queue resolvers are built from the same interaction logger provider.
        playbackCommandResolverProvider = Providers.singleCheck(new PlaybackCommandResolverFactory(interactionLoggerProvider));
        queueCommandResolverProvider = Providers.singleCheck(new QueueCommandResolverFactory(interactionLoggerProvider));
        InjectProvider upsellConfigProvider = appGraph.upsellConfigProvider;
        InjectProvider accountIdentityProvider = graph2.accountIdentityProvider;
        InjectProvider stateStoreProvider = this.stateStoreProvider;
        InjectProvider uiScope;
        // Reads the final field activityScopeProvider directly, and binds uiScope for the service
        // endpoint and scroll resolvers.
        upsellCommandResolverProvider = Providers.singleCheck(new UpsellCommandResolverFactory(upsellConfigProvider, uiScope = uiScopeProvider, activityScopeProvider, accountIdentityProvider, stateStoreProvider, schedulerProvider));
        InjectProvider endpointConfigProvider = graph2.endpointConfigProvider;
        InjectProvider requestFactoryProvider = appGraph.requestFactoryProvider;
        InjectProvider endpointLoggerProvider = appGraph.endpointLoggerProvider;
        InjectProvider router;
        // router is bound here and reused by the chained and batch resolvers at the end of this
        // method.
        serviceEndpointCommandResolverProvider = Providers.singleCheck(new ServiceEndpointCommandResolverFactory(navigatorProvider, endpointConfigProvider, uiScope, requestFactoryProvider, activity, router = commandRouter, endpointLoggerProvider));
        InjectProvider imageConfigProvider = graph2.imageConfigProvider;
        // The scoped overlay controller is created first because the overlay command resolver on
        // the next line wraps it.
        InjectProvider overlayController = overlayControllerProvider = ScopedProvider.provider(new OverlayControllerFactory(navigatorProvider, activity, imageConfigProvider));
        this.overlayCommandResolverProvider = Providers.singleCheck(new OverlayCommandResolverFactory(overlayController));
        InjectProvider toastControllerProvider = appGraph.toastControllerProvider;
        InjectProvider navigationStackProvider = appGraph.navigationStackProvider;
        notificationCommandResolverProvider = Providers.singleCheck(new NotificationCommandResolverFactory(toastControllerProvider, navigatorProvider, navigationStackProvider, activity));
        InjectProvider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        urlEndpointCommandResolverProvider = Providers.singleCheck(new UrlEndpointCommandResolverFactory(activity, endpointHandlerProvider));
        InjectProvider watchNavigatorProvider = appGraph.watchNavigatorProvider;
        watchEndpointCommandResolverProvider = Providers.singleCheck(new WatchEndpointCommandResolverFactory(activity, watchNavigatorProvider));
        commerceCommandResolverProvider = Providers.singleCheck(new CommerceCommandResolverFactory(commerceEventHandler));
        InjectProvider loggingConfigProvider = appGraph.loggingConfigProvider;
        InjectProvider visualElementLoggerProvider = appGraph.visualElementLoggerProvider;
        InjectProvider clientInfoProvider = appGraph.clientInfoProvider;
        loggingCommandResolverProvider = Providers.singleCheck(new LoggingCommandResolverFactory(loggingConfigProvider, visualElementLoggerProvider, networkClientProvider, interactionLoggerProvider, commandExecutorProvider, clientInfoProvider));
        this.chainedCommandResolverProvider = Providers.singleCheck(new ChainedCommandResolverFactory(router));
        scrollCommandResolverProvider = Providers.singleCheck(new ScrollCommandResolverFactory(uiScope));
        batchCommandResolverProvider = Providers.singleCheck(new BatchCommandResolverFactory(router));
    }

    /**
     * Builds the reload, deep-link and snackbar resolvers, guide and thumbnail components, player
     * overlays and the download stack. It reads stateStoreAdapterProvider and stateStoreProvider
     * from initTabBindings and playerSeekHelperProvider from initFeatureResolvers, so it runs last
     * of the four.
     */
    private final void initMiscBindings() {
        ServiceGraph appGraph = this.serviceGraph;
        InjectProvider toastControllerProvider = appGraph.toastControllerProvider;
        InjectProvider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        InjectProvider activityProvider;
        reloadCommandResolverProvider = Providers.singleCheck(new ReloadCommandResolverFactory(toastControllerProvider, endpointHandlerProvider, activityProvider = this.activityProvider));
        ServiceGraph2 graph2 = appGraph.rootGraph;
        InjectProvider deepLinkConfigProvider = graph2.deepLinkConfigProvider;
        InjectProvider appLinkConfigProvider = graph2.appLinkConfigProvider;
        // Reads the final deepLinkSourceProvider field directly instead of through a local copy.
        deepLinkCommandResolverProvider = Providers.singleCheck(new DeepLinkCommandResolverFactory(deepLinkConfigProvider, deepLinkSourceProvider, appLinkConfigProvider));
        InjectProvider snackbarManagerProvider = appGraph.snackbarManagerProvider;
        this.snackbarCommandResolverProvider = Providers.singleCheck(new SnackbarCommandResolverFactory(snackbarManagerProvider, endpointHandlerProvider));
        InjectProvider guideSourceProvider = appGraph.guideSourceProvider;
        InjectProvider navigatorProvider = appGraph.navigatorProvider;
        InjectProvider stateStoreAdapterProvider = this.stateStoreAdapterProvider;
        InjectProvider threadPoolProvider = appGraph.threadPoolProvider;
        // Assigned to the field and kept as GuideConfigFactory for the guide controller below; it
        // depends on the state store adapter from initTabBindings.
        GuideConfigFactory guideConfig = (GuideConfigFactory) (guideConfigProvider = new GuideConfigFactory(guideSourceProvider, navigatorProvider, stateStoreAdapterProvider, threadPoolProvider));
        InjectProvider guideConfigSourceProvider = graph2.guideConfigSourceProvider;
        guideControllerProvider = ScopedProvider.provider(new GuideControllerFactory(guideConfig, guideConfigSourceProvider));
        InjectProvider imageCacheProvider = graph2.imageCacheProvider;
        InjectProvider contextProvider;
        // thumbnailLoader is scoped and reused by the content renderer and the thumbnail
        // presenter, so both share one loader provider.
        InjectProvider thumbnailLoader = ScopedProvider.provider(new ThumbnailLoaderFactory(contextProvider = this.contextProvider, imageCacheProvider));
        thumbnailLoaderProvider = thumbnailLoader;
        InjectProvider rendererConfigProvider = appGraph.rendererConfigProvider;
        InjectProvider ioExecutorProvider = appGraph.ioExecutorProvider;
        InjectProvider lifecycleRegistryProvider = appGraph.lifecycleRegistryProvider;
        InjectProvider mainExecutorProvider = appGraph.mainExecutorProvider;
        InjectProvider imageConfigProvider = graph2.imageConfigProvider;
        InjectProvider debugFlagsProvider = graph2.debugFlagsProvider;
        InjectProvider backgroundExecutorProvider = appGraph.backgroundExecutorProvider;
        InjectProvider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        contentRendererProvider = ScopedProvider.provider(new ContentRendererFactory(thumbnailLoader, rendererConfigProvider, ioExecutorProvider, tabConfigSourceProvider, lifecycleRegistryProvider, mainExecutorProvider, imageConfigProvider, debugFlagsProvider, backgroundExecutorProvider, interactionLoggerProvider));
        InjectProvider tabHostProvider = this.tabHostProvider;
        InjectProvider pageStateProvider = this.pageStateProvider;
        thumbnailPresenterProvider = ScopedProvider.provider(new ThumbnailPresenterFactory(thumbnailLoader, tabHostProvider, pageStateProvider, imageConfigProvider));
        InjectProvider stateStoreProvider = this.stateStoreProvider;
        // Playback state is built from the state store provider and kept as the concrete type for
        // its observer factory on the next line.
        PlaybackStateFactory playbackState = (PlaybackStateFactory) (playbackStateProvider = new PlaybackStateFactory(stateStoreProvider));
        playbackStateObserverProvider = new PlaybackStateObserverFactory(playbackState);
        this.playerViewProvider = ScopedProvider.provider(new PlayerViewFactory(contextProvider));
        InjectProvider playerConfigProvider = graph2.playerConfigProvider;
        // playerFragment is the scoped fragment provider; the player controls factory on the next
        // line is built from it.
        InjectProvider playerFragment = playerFragmentProvider = ScopedProvider.provider(new PlayerFragmentFactory(fragmentManagerProvider, playerConfigProvider));
        this.playerControlsProvider = ScopedProvider.provider(new PlayerControlsFactory(commandRouterProvider, debugFlagsProvider, playerFragment, endpointHandlerProvider, interactionLoggerProvider, backgroundExecutorProvider));
        InjectProvider playerViewProvider = this.playerViewProvider;
        InjectProvider overlayConfigProvider = graph2.overlayConfigProvider;
        InjectProvider overlayFlagsProvider = graph2.overlayFlagsProvider;
        InjectProvider playerSeekHelperProvider = this.playerSeekHelperProvider;
        InjectProvider mediaSessionProvider = this.mediaSessionProvider;
        InjectProvider playerControlsProvider = this.playerControlsProvider;
        InjectProvider playerHost;
        InjectProvider seekHelper;
        InjectProvider mediaSession;
        InjectProvider playerControls;
        // playerHost, seekHelper, mediaSession and playerControls are bound inside this call so
        // the mini player overlay below receives exactly the same providers.
        this.playerOverlayProvider = ScopedProvider.provider(new PlayerOverlayFactory(playerHost = this.playerHostProvider, playerViewProvider, overlayConfigProvider, overlayFlagsProvider, seekHelper = playerSeekHelperProvider, mediaSession = mediaSessionProvider, playerControls = playerControlsProvider));
        InjectProvider activityScope;
        // activityScope is bound here and reused for the download notifier, store, manager, action
        // and controller.
        MiniPlayerConfigFactory miniPlayerConfig = (MiniPlayerConfigFactory) (miniPlayerConfigProvider = new MiniPlayerConfigFactory(activityScope = this.activityScopeProvider));
        InjectProvider preferencesProvider = appGraph.preferencesProvider;
        // Shares the full overlay's host, config, flags, seek helper, media session and controls,
        // and adds its own config and preferences.
        this.miniPlayerOverlayProvider = ScopedProvider.provider(new MiniPlayerOverlayFactory(miniPlayerConfig, preferencesProvider, playerHost, overlayConfigProvider, overlayFlagsProvider, seekHelper, mediaSession, playerControls));
        InjectProvider clockProvider = appGraph.clockProvider;
        InjectProvider playerOverlayProvider = this.playerOverlayProvider;
        InjectProvider miniPlayerOverlayProvider = this.miniPlayerOverlayProvider;
        // The selector gets the clock and both overlay providers, so both overlays must be
        // assigned before this line.
        playerOverlaySelectorProvider = ScopedProvider.provider(new PlayerOverlaySelectorFactory(clockProvider, playerOverlayProvider, miniPlayerOverlayProvider));
        InjectProvider playerStateProvider = appGraph.playerStateProvider;
        InjectProvider downloadConfigProvider = appGraph.downloadConfigProvider;
        this.downloadNotifierProvider = new DownloadNotifierFactory(activityScope, playerStateProvider, downloadConfigProvider);
        // A shared DownloadDefaults.PROVIDER constant rather than a new factory, passed on to the
        // download store.
        this.downloadDefaultsProvider = DownloadDefaults.PROVIDER;
        InjectProvider networkClientProvider = appGraph.networkClientProvider;
        InjectProvider downloadStoreSourceProvider = appGraph.downloadStoreSourceProvider;
        InjectProvider downloadConfig = appGraph.downloadConfigProvider;
        InjectProvider downloadDefaultsProvider = this.downloadDefaultsProvider;
        this.downloadStoreProvider = ScopedProvider.provider(new DownloadStoreFactory(networkClientProvider, downloadStoreSourceProvider, downloadConfig, activityScope, downloadDefaultsProvider));
        this.downloadDialogProvider = ScopedProvider.provider(new DownloadDialogFactory(activityProvider));
        // graph3 reads the same rootGraph field as graph2 and supplies the download and offline
        // flags and limits.
        ServiceGraph2 graph3 = appGraph.rootGraph;
        InjectProvider downloadFlagsProvider = graph3.downloadFlagsProvider;
        InjectProvider downloadLimitsProvider = graph3.downloadLimitsProvider;
        InjectProvider conditionSourceProvider = appGraph.conditionSourceProvider;
        InjectProvider downloadStoreProvider = this.downloadStoreProvider;
        InjectProvider networkStateProvider = appGraph.networkStateProvider;
        InjectProvider uiScopeProvider = appGraph.uiScopeProvider;
        // Shared DownloadPolicyFactoryHolder.INSTANCE, passed to the manager without a wrapper.
        DownloadPolicyFactory downloadPolicy = DownloadPolicyFactoryHolder.INSTANCE;
        InjectProvider storageManagerProvider = appGraph.storageManagerProvider;
        InjectProvider downloadDialogProvider = this.downloadDialogProvider;
        InjectProvider downloadSchedulerProvider = appGraph.downloadSchedulerProvider;
        InjectProvider downloadLoggerProvider = appGraph.downloadLoggerProvider;
        InjectProvider downloadScheduler;
        InjectProvider conditionSource;
        InjectProvider uiScope;
        // conditionSource, uiScope and downloadScheduler are bound here and reused by the download
        // action and download controller.
        this.downloadManagerProvider = ScopedProvider.provider(new DownloadManagerFactory(activityScope, downloadFlagsProvider, downloadLimitsProvider, conditionSource = conditionSourceProvider, downloadStoreProvider, networkStateProvider, uiScope = uiScopeProvider, downloadPolicy, storageManagerProvider, downloadDialogProvider, downloadScheduler = downloadSchedulerProvider, downloadLoggerProvider));
        InjectProvider offlineStoreProvider = appGraph.offlineStoreProvider;
        InjectProvider accountStateProvider = appGraph.accountStateProvider;
        InjectProvider connectivityProvider = appGraph.connectivityProvider;
        InjectProvider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        this.downloadActionProvider = new DownloadActionFactory(activityScope, offlineStoreProvider, accountStateProvider, connectivityProvider, commerceLoggerProvider, downloadScheduler);
        InjectProvider downloadNotifierProvider = this.downloadNotifierProvider;
        InjectProvider playerServiceProvider = appGraph.playerServiceProvider;
        InjectProvider mediaStoreProvider = appGraph.mediaStoreProvider;
        InjectProvider offlineConfigProvider = appGraph.offlineConfigProvider;
        InjectProvider mainExecutor = appGraph.mainExecutorProvider;
        InjectProvider offlineFlagsProvider = graph3.offlineFlagsProvider;
        InjectProvider downloadManagerProvider = this.downloadManagerProvider;
        InjectProvider downloadSourceProvider = this.downloadSourceProvider;
        InjectProvider offlineLimitsProvider = graph3.offlineLimitsProvider;
        InjectProvider backgroundExecutor = appGraph.backgroundExecutorProvider;
        InjectProvider videoQualityProvider = appGraph.videoQualityProvider;
        // Shared DownloadQualityFactoryHolder.INSTANCE, passed directly to the controller factory.
        DownloadQualityFactory downloadQuality = DownloadQualityFactoryHolder.INSTANCE;
        InjectProvider offlineNotifierProvider = appGraph.offlineNotifierProvider;
        InjectProvider downloadActionProvider = this.downloadActionProvider;
        InjectProvider applicationProvider = appGraph.applicationProvider;
        InjectProvider downloadController = downloadControllerProvider = ScopedProvider.provider(new DownloadControllerFactory(activityScope, uiScope, conditionSource, downloadNotifierProvider, playerServiceProvider, mediaStoreProvider, offlineConfigProvider, mainExecutor, offlineFlagsProvider, downloadManagerProvider, downloadScheduler, downloadSourceProvider, offlineLimitsProvider, backgroundExecutor, videoQualityProvider,
                downloadQuality, offlineNotifierProvider, downloadActionProvider, applicationProvider));
        // The download resolver depends on the controller, so it is created last.
        downloadCommandResolverProvider = ScopedProvider.provider(new DownloadCommandResolverFactory(downloadController));
    }
}
