package unnamed;
import java.util.LinkedHashMap;

/**
 * Activity-level provider graph. The four init methods must run in a fixed order: initTabBindings,
 * then initResolvers, then initFeatureResolvers, then initMiscBindings. Each method copies fields
 * into locals and hands them to factory constructors. A field read before it is assigned is passed
 * on as null; the factory does not pick up a later value.
 */
public final class ActivityComponentImpl extends BaseComponent {
    /**
     * These non-final fields start as null and are filled by the init methods; the public ones can
     * also be read from outside. Some are never assigned by the init methods but are still read by
     * them, for example identityProvider, purchaseFlowProvider, searchHostProvider, feedProvider,
     * tabHostProvider, cartCommandSourceProvider and downloadSourceProvider. Those must already
     * hold their providers before the init methods run.
     */
    Provider seedProvider;
    Provider baseProvider;
    Provider hostProvider;
    Provider ownerProvider;
    Provider cartCommandSourceProvider;
    public Provider feedProvider;
    public Provider pageContentProvider;
    public Provider mediaSessionProvider;
    public Provider tabHostProvider;
    Provider fragmentHostProvider;
    public Provider pageStateProvider;
    public Provider menuSourceProvider;
    public Provider menuAnchorProvider;
    Provider stateStoreAdapterProvider;
    Provider conferenceManagerProvider;
    Provider audioSessionHandlerProvider;
    Provider confirmDialogResolverProvider;
    Provider clipboardCopyResolverProvider;
    Provider feedbackEndpointCommandResolverProvider;
    Provider dialogCommandResolverProvider;
    Provider pagerControllerProvider;
    Provider flowEndpointCommandResolverProvider;
    Provider identityRequestDispatcherProvider;
    Provider requestQueueProvider;
    Provider commerceClientProvider;
    Provider commerceControllerProvider;
    Provider executorProvider;
    Provider getCartControllerProvider;
    Provider getCartEndpointCommandResolverProvider;
    Provider locationStepPresenterProvider;
    Provider commandResolverProvider;
    Provider manageHistoryEndpointCommandResolverProvider;
    Provider conditionEvaluatorProvider;
    Provider conditionalActionCommandResolverProvider;
    Provider menuEndpointCommandResolverProvider;
    Provider licensesCommandResolverProvider;
    Provider permissionEndpointCommandResolverProvider;
    Provider noOpCommandResolverProvider;
    Provider alternativeBillingManagerProvider;
    Provider tabPageMapProvider;
    Provider tabPagerConfigProvider;
    Provider tabPagerModelProvider;
    public Provider multiStackFragmentManagerProvider;
    public Provider transitionControllerProvider;
    Provider itemActionHandlerProvider;
    Provider adChoicesDialogHandlerProvider;
    Provider intentCommandHandlerProvider;
    Provider shareCommandHandlerProvider;
    Provider searchCommandHandlerProvider;
    Provider startTourCommandHandlerProvider;
    Provider supportLinkConfigProvider;
    Provider supportLinkCommandHandlerProvider;
    Provider settingsDeepLinkCommandHandlerProvider;
    Provider assistantSignalCommandHandlerProvider;
    Provider navigationControllerProvider;
    Provider navigationEndpointResolverProvider;
    Provider stateStoreProvider;
    Provider loggingCommandResolverProvider;
    Provider chainedCommandResolverProvider;
    Provider scrollCommandResolverProvider;
    Provider batchCommandResolverProvider;
    Provider reloadCommandResolverProvider;
    Provider deepLinkCommandResolverProvider;
    Provider snackbarCommandResolverProvider;
    Provider guideConfigProvider;
    Provider guideControllerProvider;
    Provider thumbnailLoaderProvider;
    Provider contentRendererProvider;
    Provider thumbnailPresenterProvider;
    Provider playbackStateProvider;
    Provider playbackStateObserverProvider;
    Provider playerViewProvider;
    Provider playerFragmentProvider;
    Provider playerControlsProvider;
    Provider playerOverlayProvider;
    Provider miniPlayerConfigProvider;
    Provider miniPlayerOverlayProvider;
    Provider playerOverlaySelectorProvider;
    Provider downloadNotifierProvider;
    Provider downloadDefaultsProvider;
    public Provider downloadStoreProvider;
    Provider downloadDialogProvider;
    Provider downloadManagerProvider;
    Provider billingManager;
    Provider accountEndpointCommandResolverProvider;
    Provider recordNotificationInteractionsEndpointCommandResolverProvider;
    Provider searchEndpointCommandResolverProvider;
    Provider playbackFeedbackControllerProvider;
    Provider accessibilityCommandResolverProvider;
    Provider setSettingEndpointCommandResolverProvider;
    Provider sessionStoreProvider;
    Provider sessionObserverProvider;
    Provider commerceEventHandlerProvider;
    Provider unpluggedLifecycleControllerProvider;
    Provider lifecycleEndpointCommandResolverProvider;
    Provider activityCommandResolverProvider;
    Provider playerSeekHelperProvider;
    Provider seekCommandResolverProvider;
    Provider activityResultCommandResolverProvider;
    Provider playbackCommandResolverProvider;
    Provider queueCommandResolverProvider;
    Provider upsellCommandResolverProvider;
    Provider serviceEndpointCommandResolverProvider;
    Provider overlayControllerProvider;
    Provider overlayCommandResolverProvider;
    Provider notificationCommandResolverProvider;
    Provider urlEndpointCommandResolverProvider;
    Provider watchEndpointCommandResolverProvider;
    Provider commerceCommandResolverProvider;
    Provider downloadActionProvider;
    Provider downloadControllerProvider;
    public Provider downloadCommandResolverProvider;
    /**
     * Fixed at construction. The init methods take app-wide providers from serviceGraph and from
     * its rootGraph.
     */
    public final ServiceGraph serviceGraph;
    public final Provider activityProvider;
    public final Provider contextProvider;
    final Provider activityScopeProvider;
    public final Provider rootViewProvider;
    final Provider navigationHostProvider;
    public final Provider commandRouterProvider;
    final Provider playerHostProvider;
    final Provider routeProvider;
    final Provider screenProvider;
    final Provider fragmentManagerProvider;
    final Provider backStackProvider;
    final Provider tabConfigSourceProvider;
    final Provider deepLinkSourceProvider;
    Provider downloadSourceProvider;
    Provider identityProvider;
    Provider purchaseFlowProvider;
    public Provider searchHostProvider;

    /**
     * Builds the tab pager, the real target of the command router, and the handlers that take the
     * router. It must run first, because it fills transitionControllerProvider,
     * supportLinkConfigProvider, stateStoreProvider and stateStoreAdapterProvider, which the later
     * init methods read. It can run only once per instance, because binding the command router a
     * second time throws.
     */
    private final void initTabBindings() {
        // Pages for the three top-level tabs, keyed by id.
        int capacity = MapCapacity.forExpectedSize(3);
        // Sized for the three entries put below. A LinkedHashMap keeps them in insertion order:
        // epg, home, library. Keys must stay distinct, since a repeated key replaces the earlier
        // page instead of adding another.
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        map.put("FEunplugged_epg", EpgPageProvider.INSTANCE);
        map.put("FEunplugged_home", HomePageProvider.INSTANCE);
        map.put("FEunplugged_library", LibraryPageProvider.INSTANCE);
        // The map is not touched after it is handed to MapFactory here, so this component always
        // has exactly these three pages.
        this.tabPageMapProvider = new MapFactory(map);
        ServiceGraph appGraph = this.serviceGraph;
        Provider tabHostProvider = this.tabHostProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        Provider tabConfigProvider = graph2.tabConfigProvider;
        Provider tabFeaturesProvider = graph2.tabFeaturesProvider;
        Provider unpluggedPages = this.tabPageMapProvider;
        Provider tabConfigSource = tabConfigSourceProvider;
        // Assigned to the field and cast back in one step, so the model below is built on the same
        // config instance the field holds.
        TabPagerConfigProvider config = (TabPagerConfigProvider) (tabPagerConfigProvider = new TabPagerConfigProvider(tabConfigSource, tabHostProvider, tabConfigProvider, tabFeaturesProvider, unpluggedPages));
        Provider configRef = tabPagerModelProvider = DoubleCheckProvider.of(new TabPagerModelProvider(config));
        Provider fragmentManagerProvider = this.fragmentManagerProvider;
        Provider backStackProvider = this.backStackProvider;
        // The order of this chain matters. The fragment manager needs the pager model, the
        // transition controller needs the fragment manager, and the router target built next needs
        // the transition controller. The transition controller is read back from the field only
        // after it has been assigned.
        Provider factoryRef = multiStackFragmentManagerProvider = DoubleCheckProvider.of(new MultiStackFragmentManagerFactory(fragmentManagerProvider, backStackProvider, configRef));
        this.transitionControllerProvider = DoubleCheckProvider.of(new TransitionControllerProvider(factoryRef, fragmentManagerProvider));
        Provider uiScopeProvider = appGraph.uiScopeProvider;
        Provider transitionControllerProvider = this.transitionControllerProvider;
        Provider commandConfigProvider = graph2.commandConfigProvider;
        Provider accountIdentityProvider = graph2.accountIdentityProvider;
        Provider commandLoggerProvider = graph2.commandLoggerProvider;
        Provider pageContentProvider = this.pageContentProvider;
        Provider commandFlagsProvider = graph2.commandFlagsProvider;
        Provider searchHostProvider = this.searchHostProvider;
        Provider playerConfigProvider = graph2.playerConfigProvider;
        Provider activityProvider = this.activityProvider;
        Provider routeProvider = this.routeProvider;
        Provider activityScopeProvider = this.activityScopeProvider;
        Provider rootViewProvider = this.rootViewProvider;
        Provider navigationHostProvider = this.navigationHostProvider;
        Provider screenProvider = this.screenProvider;
        // The real command-router implementation. Its arguments do not include
        // commandRouterProvider itself, so it can be built before the router is bound.
        Provider factoryProvider = DoubleCheckProvider.of(new ProviderFactory2(activityScopeProvider, rootViewProvider, navigationHostProvider, screenProvider, uiScopeProvider, transitionControllerProvider, routeProvider, fragmentManagerProvider, commandConfigProvider, accountIdentityProvider, commandLoggerProvider, pageContentProvider, commandFlagsProvider, searchHostProvider, activityProvider, playerConfigProvider));
        Provider commandRouter = this.commandRouterProvider;
        // The command router is bound to its delegate exactly once.
        DelegateFactory delegate = (DelegateFactory) commandRouter;
        if (delegate.delegate != null) {
            throw new IllegalStateException();
        }
        delegate.delegate = factoryProvider;
        // From here on, handlers receive the same commandRouter object that was just bound.
        Provider itemActionSourceProvider = appGraph.itemActionSourceProvider;
        itemActionHandlerProvider = new ItemActionHandlerProvider(commandRouter, itemActionSourceProvider);
        adChoicesDialogHandlerProvider = Providers.singleCheck(new AdChoicesDialogHandlerProvider(activityProvider, commandRouter));
        Provider commandExecutorProvider = appGraph.commandExecutorProvider;
        intentCommandHandlerProvider = Providers.singleCheck(new IntentCommandHandlerFactory(commandExecutorProvider, commandRouter));
        Provider contextProvider = this.contextProvider;
        shareCommandHandlerProvider = Providers.singleCheck(new ShareCommandHandlerProvider(contextProvider));
        Provider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        searchCommandHandlerProvider = Providers.singleCheck(new SearchCommandHandlerFactory(commandRouter, interactionLoggerProvider, searchHostProvider));
        Provider feedProvider = this.feedProvider;
        this.startTourCommandHandlerProvider = Providers.singleCheck(new StartTourCommandHandlerFactory(commandRouter, feedProvider));
        Provider feedbackConfigProvider = graph2.feedbackConfigProvider;
        Provider accountManagerProvider = appGraph.accountManagerProvider;
        Provider networkClientProvider = appGraph.networkClientProvider;
        Provider helpConfigProvider = appGraph.helpConfigProvider;
        SupportLinkConfigFactory supportLinkConfig = new SupportLinkConfigFactory(contextProvider, feedbackConfigProvider, accountManagerProvider, networkClientProvider, helpConfigProvider);
        // Kept in a field because initFeatureResolvers passes it to the accessibility resolver.
        // The support-link handler below is built on this same instance.
        this.supportLinkConfigProvider = supportLinkConfig;
        supportLinkCommandHandlerProvider = Providers.singleCheck(new SupportLinkCommandHandlerFactory(supportLinkConfig));
        settingsDeepLinkCommandHandlerProvider = Providers.singleCheck(new SettingsDeepLinkCommandHandlerFactory(commandRouter));
        assistantSignalCommandHandlerProvider = Providers.singleCheck(new AssistantSignalCommandHandlerFactory(activityProvider));
        Provider navigationStackProvider = appGraph.navigationStackProvider;
        Provider navigationHistoryProvider = appGraph.navigationHistoryProvider;
        Provider navigatorProvider = appGraph.navigatorProvider;
        // Assigned and captured in one step, so the endpoint resolver gets the same cached
        // controller the field holds.
        Provider navRef = navigationControllerProvider = DoubleCheckProvider.of(new NavigationControllerFactory(activityProvider, navigationStackProvider, interactionLoggerProvider, navigationHistoryProvider, navigatorProvider));
        Provider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        Provider clockProvider = appGraph.clockProvider;
        navigationEndpointResolverProvider = Providers.singleCheck(new NavigationEndpointResolverFactory(tabConfigSource, commandRouter, navRef, endpointHandlerProvider, clockProvider));
        Provider stateStoreSourceProvider = appGraph.stateStoreSourceProvider;
        // One cached store. The conference manager, the guide config and the feedback resolver,
        // and later the playback-feedback controller, the upsell resolver and the playback state,
        // all reach it through this provider or through its adapter.
        Provider stateStore = DoubleCheckProvider.of(new StateStoreFactory(stateStoreSourceProvider));
        stateStoreProvider = stateStore;
        this.stateStoreAdapterProvider = new StateStoreAdapter(stateStore);
        Provider conferenceConfigProvider = graph2.conferenceConfigProvider;
        Provider preferencesProvider = appGraph.preferencesProvider;
        Provider threadPoolProvider = appGraph.threadPoolProvider;
        Provider toastControllerProvider = appGraph.toastControllerProvider;
        Provider stateStoreAdapterProvider = this.stateStoreAdapterProvider;
        Provider audioManagerProvider = appGraph.audioManagerProvider;
        Provider audioFocusProvider = graph2.audioFocusProvider;
        // This same conferenceManager object is passed to the audio session handler below.
        ConferenceManagerProvider conferenceManager = new ConferenceManagerProvider(navigatorProvider, activityProvider, conferenceConfigProvider, preferencesProvider, threadPoolProvider, toastControllerProvider, stateStoreAdapterProvider, audioManagerProvider, activityScopeProvider, audioFocusProvider, clockProvider);
        conferenceManagerProvider = conferenceManager;
        audioSessionHandlerProvider = Providers.singleCheck(new AudioSessionHandlerProvider(contextProvider, conferenceManager));
        confirmDialogResolverProvider = Providers.singleCheck(new ConfirmDialogResolverFactory(activityProvider, commandRouter));
        clipboardCopyResolverProvider = new ClipboardCopyResolverFactory(commandExecutorProvider, activityProvider);
        Provider feedbackSourceProvider = graph2.feedbackSourceProvider;
        Provider requestFactoryProvider = appGraph.requestFactoryProvider;
        Provider schedulerProvider = appGraph.schedulerProvider;
        Provider debugFlagsProvider = graph2.debugFlagsProvider;
        feedbackEndpointCommandResolverProvider = Providers.singleCheck(new FeedbackEndpointCommandResolverFactory(activityScopeProvider, feedbackSourceProvider, activityProvider, requestFactoryProvider, schedulerProvider, stateStore, debugFlagsProvider));
    }

    /**
     * Builds the commerce, identity, navigation and billing resolvers. It runs after
     * initTabBindings, whose transitionControllerProvider and stateStoreProvider it reads. It runs
     * before initFeatureResolvers, which reads the commerceClientProvider and
     * playbackFeedbackControllerProvider set here.
     */
    private final void initResolvers() {
        ServiceGraph appGraph = this.serviceGraph;
        Provider commandExecutorProvider = appGraph.commandExecutorProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        Provider dialogConfigProvider = graph2.dialogConfigProvider;
        Provider commandRouterProvider = this.commandRouterProvider;
        Provider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        dialogCommandResolverProvider = Providers.singleCheck(new DialogCommandResolverFactory(commandExecutorProvider, dialogConfigProvider, commandRouterProvider, interactionLoggerProvider));
        Provider tabHostProvider = this.tabHostProvider;
        Provider uiScopeProvider = appGraph.uiScopeProvider;
        // Cached pager controller; the flow resolver below gets this same instance.
        Provider pagerRef = pagerControllerProvider = DoubleCheckProvider.of(new PagerControllerFactory(tabHostProvider, uiScopeProvider));
        flowEndpointCommandResolverProvider = Providers.singleCheck(new FlowEndpointCommandResolverFactory(pagerRef));
        Provider identitySourceProvider = appGraph.identitySourceProvider;
        Provider identityStoreProvider = appGraph.identityStoreProvider;
        Provider networkClientProvider = appGraph.networkClientProvider;
        // Read here, never assigned. The captured value goes to the dispatcher, the commerce
        // controller and the billing manager, so it must be set before this method runs. The same
        // holds for purchaseFlowProvider below.
        Provider identityProvider = this.identityProvider;
        Provider experimentFlagsProvider = appGraph.experimentFlagsProvider;
        Provider dispatcherConfigProvider = appGraph.dispatcherConfigProvider;
        Provider tokenStoreProvider = appGraph.tokenStoreProvider;
        Provider identityCallbackProvider = appGraph.identityCallbackProvider;
        this.identityRequestDispatcherProvider = new IdentityRequestDispatcherFactory(identitySourceProvider, identityStoreProvider, networkClientProvider, identityProvider, experimentFlagsProvider, dispatcherConfigProvider, tokenStoreProvider, commandExecutorProvider, identityCallbackProvider);
        // One cached request queue, handed to the commerce client built next.
        Provider requestQueue = requestQueueProvider = DoubleCheckProvider.of(DefaultRequestQueueFactory.INSTANCE);
        Provider contextProvider = this.contextProvider;
        CommerceClientFactory commerceClient = (CommerceClientFactory) (commerceClientProvider = new CommerceClientFactory(contextProvider, requestQueue));
        Provider accountManagerProvider = appGraph.accountManagerProvider;
        Provider purchaseClientProvider = appGraph.purchaseClientProvider;
        Provider commerceConfigProvider = graph2.commerceConfigProvider;
        Provider checkoutConfigProvider = appGraph.checkoutConfigProvider;
        Provider requestFactoryProvider = appGraph.requestFactoryProvider;
        Provider activityScopeProvider = this.activityScopeProvider;
        Provider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        Provider paymentStoreProvider = appGraph.paymentStoreProvider;
        Provider backgroundExecutorProvider = appGraph.backgroundExecutorProvider;
        Provider purchaseFlowProvider = this.purchaseFlowProvider;
        this.commerceControllerProvider = DoubleCheckProvider.of(new CommerceControllerFactory(commerceClient, networkClientProvider, accountManagerProvider, purchaseClientProvider, commerceConfigProvider, checkoutConfigProvider, requestFactoryProvider, commandExecutorProvider, commerceLoggerProvider, paymentStoreProvider, experimentFlagsProvider, activityScopeProvider, backgroundExecutorProvider, purchaseFlowProvider, identityProvider));
        Provider mainExecutorProvider = appGraph.mainExecutorProvider;
        Provider ioExecutorProvider = appGraph.ioExecutorProvider;
        Provider lightweightExecutorProvider = appGraph.lightweightExecutorProvider;
        this.executorProvider = new ExecutorProvider(mainExecutorProvider, ioExecutorProvider, lightweightExecutorProvider);
        // Read back from the field just assigned above, so the cart controller and the cart
        // resolver share one dispatcher factory.
        Provider identityRequestDispatcherProvider = this.identityRequestDispatcherProvider;
        Provider accountIdentityProvider = graph2.accountIdentityProvider;
        Provider schedulerProvider = appGraph.schedulerProvider;
        Provider commerceControllerProvider = this.commerceControllerProvider;
        Provider executorProvider = this.executorProvider;
        Provider dispatcher;
        Provider activityProvider;
        Provider activityScope;
        // The assignments inside the argument list only copy values into the locals dispatcher,
        // activityProvider and activityScope for reuse further down. Arguments are evaluated left
        // to right, so the constructor receives the same values either way.
        GetCartControllerFactory getCartController = new GetCartControllerFactory(dispatcher = identityRequestDispatcherProvider, requestFactoryProvider, accountIdentityProvider, commerceLoggerProvider, experimentFlagsProvider, activityProvider = this.activityProvider, activityScope = activityScopeProvider, schedulerProvider, purchaseFlowProvider, commerceControllerProvider, executorProvider);
        getCartControllerProvider = getCartController;
        Provider cartCommandSource = cartCommandSourceProvider;
        getCartEndpointCommandResolverProvider = Providers.singleCheck(new GetCartEndpointCommandResolverFactory(cartCommandSource, getCartController, dispatcher, activityProvider));
        Provider fragmentHostProvider = this.fragmentHostProvider;
        Provider locationServiceProvider = graph2.locationServiceProvider;
        this.locationStepPresenterProvider = DoubleCheckProvider.of(new LocationStepPresenter_Factory(fragmentHostProvider, locationServiceProvider, activityScope));
        Provider navigatorProvider = appGraph.navigatorProvider;
        Provider locationStepPresenterProvider = this.locationStepPresenterProvider;
        Provider navigationStackProvider = appGraph.navigationStackProvider;
        // Set by initTabBindings. If this method ran first, the command resolver would capture
        // null here.
        Provider transitionControllerProvider = this.transitionControllerProvider;
        Provider activity;
        Provider commandRouter;
        Provider uiScope;
        // Same pattern. commandRouter, uiScope and activity become local aliases reused by later
        // resolvers and by the billing manager.
        commandResolverProvider = new CommandResolverFactory(commandRouter = commandRouterProvider, uiScope = uiScopeProvider, navigatorProvider, locationStepPresenterProvider, navigationStackProvider, transitionControllerProvider, tabHostProvider, activity = activityProvider, interactionLoggerProvider);
        manageHistoryEndpointCommandResolverProvider = Providers.singleCheck(new ManageHistoryEndpointCommandResolverFactory(commandExecutorProvider, commandRouter));
        Provider conditionConfigProvider = graph2.conditionConfigProvider;
        Provider conditionSourceProvider = appGraph.conditionSourceProvider;
        this.conditionEvaluatorProvider = new ConditionEvaluatorFactory(conditionConfigProvider, conditionSourceProvider, backStackProvider);
        Provider debugFlagsProvider = graph2.debugFlagsProvider;
        Provider conditionEvaluatorProvider = this.conditionEvaluatorProvider;
        this.conditionalActionCommandResolverProvider = Providers.singleCheck(new ConditionalActionCommandResolverFactory(debugFlagsProvider, conditionEvaluatorProvider));
        Provider menuSourceProvider = this.menuSourceProvider;
        Provider tabConfigSource = tabConfigSourceProvider;
        Provider menuAnchorProvider = this.menuAnchorProvider;
        Provider appLinkConfigProvider = graph2.appLinkConfigProvider;
        Provider router;
        menuEndpointCommandResolverProvider = new MenuEndpointCommandResolverFactory(router = commandRouter, menuSourceProvider, tabConfigSource, menuAnchorProvider, appLinkConfigProvider);
        licensesCommandResolverProvider = Providers.singleCheck(new LicensesCommandResolverFactory(router));
        this.permissionEndpointCommandResolverProvider = Providers.singleCheck(new PermissionEndpointCommandResolverFactory(contextProvider));
        noOpCommandResolverProvider = Providers.singleCheck(NoOpCommandResolverHolder.INSTANCE);
        Provider preferencesProvider = appGraph.preferencesProvider;
        // Must be assigned before it is read back for the billing manager below.
        this.alternativeBillingManagerProvider = DoubleCheckProvider.of(new AlternativeBillingManagerProvider(activityScope, identityProvider, schedulerProvider, preferencesProvider));
        Provider billingClientProvider = appGraph.billingClientProvider;
        Provider billingConfigProvider = appGraph.billingConfigProvider;
        Provider alternativeBillingManagerProvider = this.alternativeBillingManagerProvider;
        // The account resolver gets this same cached billing manager through billingRef.
        Provider billingRef = billingManager = DoubleCheckProvider.of(new BillingManagerFactory(activityScope, commerceLoggerProvider, uiScope, networkClientProvider, activity, identityProvider, purchaseClientProvider, backgroundExecutorProvider, experimentFlagsProvider, paymentStoreProvider, preferencesProvider, billingClientProvider, executorProvider, billingConfigProvider, alternativeBillingManagerProvider));
        accountEndpointCommandResolverProvider = Providers.singleCheck(new AccountEndpointCommandResolverFactory(billingRef));
        Provider notificationLoggerProvider = appGraph.notificationLoggerProvider;
        recordNotificationInteractionsEndpointCommandResolverProvider = Providers.singleCheck(new RecordNotificationInteractionsEndpointCommandResolverFactory(notificationLoggerProvider, schedulerProvider));
        searchEndpointCommandResolverProvider = Providers.singleCheck(new SearchEndpointCommandResolverFactory(router));
        Provider feedbackStoreProvider = graph2.feedbackStoreProvider;
        Provider feedbackConfigProvider = graph2.feedbackConfigProvider;
        Provider feedbackClientProvider = appGraph.feedbackClientProvider;
        // Set by initTabBindings; it is the same cached store the feedback resolver there
        // received.
        Provider stateStoreProvider = this.stateStoreProvider;
        Provider playerStateProvider = appGraph.playerStateProvider;
        playbackFeedbackControllerProvider = Providers.singleCheck(new PlaybackFeedbackControllerFactory(commandExecutorProvider, activityScope, schedulerProvider, debugFlagsProvider, feedbackStoreProvider, feedbackConfigProvider, feedbackClientProvider, stateStoreProvider, playerStateProvider));
    }

    /**
     * Builds the settings, session, lifecycle, seek, overlay and routing resolvers. It reads
     * supportLinkConfigProvider and stateStoreProvider from initTabBindings, and
     * playbackFeedbackControllerProvider and commerceClientProvider from initResolvers, so it runs
     * after both. It sets playerSeekHelperProvider, which initMiscBindings reads.
     */
    private final void initFeatureResolvers() {
        ServiceGraph appGraph = this.serviceGraph;
        Provider commandExecutorProvider = appGraph.commandExecutorProvider;
        Provider supportLinkConfigProvider = this.supportLinkConfigProvider;
        Provider helpConfigProvider = appGraph.helpConfigProvider;
        Provider playbackFeedbackControllerProvider = this.playbackFeedbackControllerProvider;
        ServiceGraph2 graph2 = appGraph.rootGraph;
        Provider accessibilityConfigProvider = graph2.accessibilityConfigProvider;
        Provider commandRouterProvider;
        Provider activityProvider;
        accessibilityCommandResolverProvider = Providers.singleCheck(new AccessibilityCommandResolverFactory(commandExecutorProvider, commandRouterProvider = this.commandRouterProvider, supportLinkConfigProvider, helpConfigProvider, playbackFeedbackControllerProvider, activityProvider = this.activityProvider, accessibilityConfigProvider));
        Provider settingsStoreProvider = appGraph.settingsStoreProvider;
        Provider schedulerProvider = appGraph.schedulerProvider;
        Provider settingsClientProvider = appGraph.settingsClientProvider;
        Provider commandRouter;
        setSettingEndpointCommandResolverProvider = Providers.singleCheck(new SetSettingEndpointCommandResolverFactory(settingsStoreProvider, schedulerProvider, settingsClientProvider, commandExecutorProvider, commandRouter = commandRouterProvider, activityProvider));
        Provider fragmentHostProvider = this.fragmentHostProvider;
        Provider uiScopeProvider = appGraph.uiScopeProvider;
        // The session observer is built from this cached store, so the store is assigned and read
        // back before the observer is made.
        this.sessionStoreProvider = DoubleCheckProvider.of(new SessionStoreFactory(fragmentHostProvider, uiScopeProvider));
        Provider sessionConfigProvider = graph2.sessionConfigProvider;
        Provider sessionStoreProvider = this.sessionStoreProvider;
        this.sessionObserverProvider = DoubleCheckProvider.of(new SessionObserverFactory(sessionConfigProvider, sessionStoreProvider));
        Provider commerceClientProvider = this.commerceClientProvider;
        Provider networkClientProvider = appGraph.networkClientProvider;
        Provider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        // One cached commerce event handler. The lifecycle controller and the commerce command
        // resolver both receive this same instance.
        Provider commerceEventHandler = DoubleCheckProvider.of(new CommerceEventHandlerFactory(commerceClientProvider, networkClientProvider, commerceLoggerProvider, commandExecutorProvider));
        commerceEventHandlerProvider = commerceEventHandler;
        Provider contextProvider = this.contextProvider;
        Provider sessionObserverProvider = this.sessionObserverProvider;
        Provider lifecycleRegistryProvider = appGraph.lifecycleRegistryProvider;
        // The lifecycle resolver below receives this same cached controller.
        Provider lifecycleController = unpluggedLifecycleControllerProvider = DoubleCheckProvider.of(new UnpluggedLifecycleControllerFactory(contextProvider, sessionObserverProvider, commandRouter, commerceEventHandler, lifecycleRegistryProvider));
        Provider navigatorProvider = appGraph.navigatorProvider;
        Provider activity;
        lifecycleEndpointCommandResolverProvider = Providers.singleCheck(new LifecycleEndpointCommandResolverFactory(commandExecutorProvider, commandRouter, activity = activityProvider, lifecycleController, navigatorProvider));
        Provider externalLauncherProvider = appGraph.externalLauncherProvider;
        activityCommandResolverProvider = Providers.singleCheck(new ActivityCommandResolverFactory(contextProvider, externalLauncherProvider));
        Provider seekConfigProvider = appGraph.seekConfigProvider;
        Provider playerStateProvider = appGraph.playerStateProvider;
        Provider seekLoggerProvider = appGraph.seekLoggerProvider;
        Provider debugFlagsProvider = graph2.debugFlagsProvider;
        // Stored in the field for initMiscBindings, where both player overlays receive it as their
        // seek helper.
        PlayerSeekHelperFactory playerSeekHelper = (PlayerSeekHelperFactory) (playerSeekHelperProvider = new PlayerSeekHelperFactory(seekConfigProvider, playerStateProvider, seekLoggerProvider, debugFlagsProvider));
        Provider searchHostProvider = this.searchHostProvider;
        seekCommandResolverProvider = Providers.singleCheck(new SeekCommandResolverFactory(playerSeekHelper, searchHostProvider));
        activityResultCommandResolverProvider = Providers.singleCheck(new ActivityResultCommandResolverFactory(activity));
        Provider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        playbackCommandResolverProvider = Providers.singleCheck(new PlaybackCommandResolverFactory(interactionLoggerProvider));
        queueCommandResolverProvider = Providers.singleCheck(new QueueCommandResolverFactory(interactionLoggerProvider));
        Provider upsellConfigProvider = appGraph.upsellConfigProvider;
        Provider accountIdentityProvider = graph2.accountIdentityProvider;
        Provider stateStoreProvider = this.stateStoreProvider;
        Provider uiScope;
        // activityScopeProvider here is the final field, while schedulerProvider is the local read
        // above.
        upsellCommandResolverProvider = Providers.singleCheck(new UpsellCommandResolverFactory(upsellConfigProvider, uiScope = uiScopeProvider, activityScopeProvider, accountIdentityProvider, stateStoreProvider, schedulerProvider));
        Provider endpointConfigProvider = graph2.endpointConfigProvider;
        Provider requestFactoryProvider = appGraph.requestFactoryProvider;
        Provider endpointLoggerProvider = appGraph.endpointLoggerProvider;
        Provider router;
        serviceEndpointCommandResolverProvider = Providers.singleCheck(new ServiceEndpointCommandResolverFactory(navigatorProvider, endpointConfigProvider, uiScope, requestFactoryProvider, activity, router = commandRouter, endpointLoggerProvider));
        Provider imageConfigProvider = graph2.imageConfigProvider;
        Provider overlayController = overlayControllerProvider = DoubleCheckProvider.of(new OverlayControllerFactory(navigatorProvider, activity, imageConfigProvider));
        this.overlayCommandResolverProvider = Providers.singleCheck(new OverlayCommandResolverFactory(overlayController));
        Provider toastControllerProvider = appGraph.toastControllerProvider;
        Provider navigationStackProvider = appGraph.navigationStackProvider;
        notificationCommandResolverProvider = Providers.singleCheck(new NotificationCommandResolverFactory(toastControllerProvider, navigatorProvider, navigationStackProvider, activity));
        Provider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        urlEndpointCommandResolverProvider = Providers.singleCheck(new UrlEndpointCommandResolverFactory(activity, endpointHandlerProvider));
        Provider watchNavigatorProvider = appGraph.watchNavigatorProvider;
        watchEndpointCommandResolverProvider = Providers.singleCheck(new WatchEndpointCommandResolverFactory(activity, watchNavigatorProvider));
        commerceCommandResolverProvider = Providers.singleCheck(new CommerceCommandResolverFactory(commerceEventHandler));
        Provider loggingConfigProvider = appGraph.loggingConfigProvider;
        Provider visualElementLoggerProvider = appGraph.visualElementLoggerProvider;
        Provider clientInfoProvider = appGraph.clientInfoProvider;
        loggingCommandResolverProvider = Providers.singleCheck(new LoggingCommandResolverFactory(loggingConfigProvider, visualElementLoggerProvider, networkClientProvider, interactionLoggerProvider, commandExecutorProvider, clientInfoProvider));
        // router is the same command router object passed to the chained and batch resolvers.
        this.chainedCommandResolverProvider = Providers.singleCheck(new ChainedCommandResolverFactory(router));
        scrollCommandResolverProvider = Providers.singleCheck(new ScrollCommandResolverFactory(uiScope));
        batchCommandResolverProvider = Providers.singleCheck(new BatchCommandResolverFactory(router));
    }

    /**
     * Builds the guide, thumbnail, player overlay and download bindings. It reads
     * stateStoreAdapterProvider and stateStoreProvider from initTabBindings and
     * playerSeekHelperProvider from initFeatureResolvers, so it runs last.
     */
    private final void initMiscBindings() {
        ServiceGraph appGraph = this.serviceGraph;
        Provider toastControllerProvider = appGraph.toastControllerProvider;
        Provider endpointHandlerProvider = appGraph.endpointHandlerProvider;
        Provider activityProvider;
        reloadCommandResolverProvider = Providers.singleCheck(new ReloadCommandResolverFactory(toastControllerProvider, endpointHandlerProvider, activityProvider = this.activityProvider));
        ServiceGraph2 graph2 = appGraph.rootGraph;
        Provider deepLinkConfigProvider = graph2.deepLinkConfigProvider;
        Provider appLinkConfigProvider = graph2.appLinkConfigProvider;
        deepLinkCommandResolverProvider = Providers.singleCheck(new DeepLinkCommandResolverFactory(deepLinkConfigProvider, deepLinkSourceProvider, appLinkConfigProvider));
        Provider snackbarManagerProvider = appGraph.snackbarManagerProvider;
        this.snackbarCommandResolverProvider = Providers.singleCheck(new SnackbarCommandResolverFactory(snackbarManagerProvider, endpointHandlerProvider));
        Provider guideSourceProvider = appGraph.guideSourceProvider;
        Provider navigatorProvider = appGraph.navigatorProvider;
        Provider stateStoreAdapterProvider = this.stateStoreAdapterProvider;
        Provider threadPoolProvider = appGraph.threadPoolProvider;
        GuideConfigFactory guideConfig = (GuideConfigFactory) (guideConfigProvider = new GuideConfigFactory(guideSourceProvider, navigatorProvider, stateStoreAdapterProvider, threadPoolProvider));
        Provider guideConfigSourceProvider = graph2.guideConfigSourceProvider;
        guideControllerProvider = DoubleCheckProvider.of(new GuideControllerFactory(guideConfig, guideConfigSourceProvider));
        Provider imageCacheProvider = graph2.imageCacheProvider;
        Provider contextProvider;
        // One cached loader, shared by the content renderer and the thumbnail presenter.
        Provider thumbnailLoader = DoubleCheckProvider.of(new ThumbnailLoaderFactory(contextProvider = this.contextProvider, imageCacheProvider));
        thumbnailLoaderProvider = thumbnailLoader;
        Provider rendererConfigProvider = appGraph.rendererConfigProvider;
        Provider ioExecutorProvider = appGraph.ioExecutorProvider;
        Provider lifecycleRegistryProvider = appGraph.lifecycleRegistryProvider;
        Provider mainExecutorProvider = appGraph.mainExecutorProvider;
        Provider imageConfigProvider = graph2.imageConfigProvider;
        Provider debugFlagsProvider = graph2.debugFlagsProvider;
        Provider backgroundExecutorProvider = appGraph.backgroundExecutorProvider;
        Provider interactionLoggerProvider = appGraph.interactionLoggerProvider;
        contentRendererProvider = DoubleCheckProvider.of(new ContentRendererFactory(thumbnailLoader, rendererConfigProvider, ioExecutorProvider, tabConfigSourceProvider, lifecycleRegistryProvider, mainExecutorProvider, imageConfigProvider, debugFlagsProvider, backgroundExecutorProvider, interactionLoggerProvider));
        Provider tabHostProvider = this.tabHostProvider;
        Provider pageStateProvider = this.pageStateProvider;
        thumbnailPresenterProvider = DoubleCheckProvider.of(new ThumbnailPresenterFactory(thumbnailLoader, tabHostProvider, pageStateProvider, imageConfigProvider));
        Provider stateStoreProvider = this.stateStoreProvider;
        // The observer is built on this same playback-state factory.
        PlaybackStateFactory playbackState = (PlaybackStateFactory) (playbackStateProvider = new PlaybackStateFactory(stateStoreProvider));
        playbackStateObserverProvider = new PlaybackStateObserverFactory(playbackState);
        this.playerViewProvider = DoubleCheckProvider.of(new PlayerViewFactory(contextProvider));
        Provider playerConfigProvider = graph2.playerConfigProvider;
        // The player controls get this cached fragment provider.
        Provider playerFragment = playerFragmentProvider = DoubleCheckProvider.of(new PlayerFragmentFactory(fragmentManagerProvider, playerConfigProvider));
        this.playerControlsProvider = DoubleCheckProvider.of(new PlayerControlsFactory(commandRouterProvider, debugFlagsProvider, playerFragment, endpointHandlerProvider, interactionLoggerProvider, backgroundExecutorProvider));
        Provider playerViewProvider = this.playerViewProvider;
        Provider overlayConfigProvider = graph2.overlayConfigProvider;
        Provider overlayFlagsProvider = graph2.overlayFlagsProvider;
        Provider playerSeekHelperProvider = this.playerSeekHelperProvider;
        Provider mediaSessionProvider = this.mediaSessionProvider;
        Provider playerControlsProvider = this.playerControlsProvider;
        Provider playerHost;
        Provider seekHelper;
        Provider mediaSession;
        Provider playerControls;
        // Aliases taken in the argument list, so the mini-player overlay gets the same host, seek
        // helper, media session and controls as the full overlay.
        this.playerOverlayProvider = DoubleCheckProvider.of(new PlayerOverlayFactory(playerHost = this.playerHostProvider, playerViewProvider, overlayConfigProvider, overlayFlagsProvider, seekHelper = playerSeekHelperProvider, mediaSession = mediaSessionProvider, playerControls = playerControlsProvider));
        Provider activityScope;
        MiniPlayerConfigFactory miniPlayerConfig = (MiniPlayerConfigFactory) (miniPlayerConfigProvider = new MiniPlayerConfigFactory(activityScope = this.activityScopeProvider));
        Provider preferencesProvider = appGraph.preferencesProvider;
        this.miniPlayerOverlayProvider = DoubleCheckProvider.of(new MiniPlayerOverlayFactory(miniPlayerConfig, preferencesProvider, playerHost, overlayConfigProvider, overlayFlagsProvider, seekHelper, mediaSession, playerControls));
        Provider clockProvider = appGraph.clockProvider;
        Provider playerOverlayProvider = this.playerOverlayProvider;
        Provider miniPlayerOverlayProvider = this.miniPlayerOverlayProvider;
        // Holds both overlays, so both must be assigned before they are read back here.
        playerOverlaySelectorProvider = DoubleCheckProvider.of(new PlayerOverlaySelectorFactory(clockProvider, playerOverlayProvider, miniPlayerOverlayProvider));
        Provider playerStateProvider = appGraph.playerStateProvider;
        Provider downloadConfigProvider = appGraph.downloadConfigProvider;
        this.downloadNotifierProvider = new DownloadNotifierFactory(activityScope, playerStateProvider, downloadConfigProvider);
        this.downloadDefaultsProvider = DownloadDefaults.PROVIDER;
        Provider networkClientProvider = appGraph.networkClientProvider;
        Provider downloadStoreSourceProvider = appGraph.downloadStoreSourceProvider;
        // Same field as the downloadConfigProvider read above, passed to the store under another
        // local name.
        Provider downloadConfig = appGraph.downloadConfigProvider;
        Provider downloadDefaultsProvider = this.downloadDefaultsProvider;
        this.downloadStoreProvider = DoubleCheckProvider.of(new DownloadStoreFactory(networkClientProvider, downloadStoreSourceProvider, downloadConfig, activityScope, downloadDefaultsProvider));
        this.downloadDialogProvider = DoubleCheckProvider.of(new DownloadDialogFactory(activityProvider));
        // Reads the same rootGraph field as graph2.
        ServiceGraph2 graph3 = appGraph.rootGraph;
        Provider downloadFlagsProvider = graph3.downloadFlagsProvider;
        Provider downloadLimitsProvider = graph3.downloadLimitsProvider;
        Provider conditionSourceProvider = appGraph.conditionSourceProvider;
        Provider downloadStoreProvider = this.downloadStoreProvider;
        Provider networkStateProvider = appGraph.networkStateProvider;
        Provider uiScopeProvider = appGraph.uiScopeProvider;
        // A single shared instance taken from its holder, as with downloadQuality below.
        DownloadPolicyFactory downloadPolicy = DownloadPolicyFactoryHolder.INSTANCE;
        Provider storageManagerProvider = appGraph.storageManagerProvider;
        Provider downloadDialogProvider = this.downloadDialogProvider;
        Provider downloadSchedulerProvider = appGraph.downloadSchedulerProvider;
        Provider downloadLoggerProvider = appGraph.downloadLoggerProvider;
        Provider downloadScheduler;
        Provider conditionSource;
        Provider uiScope;
        // conditionSource, uiScope and downloadScheduler are captured here for reuse by the
        // download action and the download controller.
        this.downloadManagerProvider = DoubleCheckProvider.of(new DownloadManagerFactory(activityScope, downloadFlagsProvider, downloadLimitsProvider, conditionSource = conditionSourceProvider, downloadStoreProvider, networkStateProvider, uiScope = uiScopeProvider, downloadPolicy, storageManagerProvider, downloadDialogProvider, downloadScheduler = downloadSchedulerProvider, downloadLoggerProvider));
        Provider offlineStoreProvider = appGraph.offlineStoreProvider;
        Provider accountStateProvider = appGraph.accountStateProvider;
        Provider connectivityProvider = appGraph.connectivityProvider;
        Provider commerceLoggerProvider = appGraph.commerceLoggerProvider;
        this.downloadActionProvider = new DownloadActionFactory(activityScope, offlineStoreProvider, accountStateProvider, connectivityProvider, commerceLoggerProvider, downloadScheduler);
        Provider downloadNotifierProvider = this.downloadNotifierProvider;
        Provider playerServiceProvider = appGraph.playerServiceProvider;
        Provider mediaStoreProvider = appGraph.mediaStoreProvider;
        Provider offlineConfigProvider = appGraph.offlineConfigProvider;
        Provider mainExecutor = appGraph.mainExecutorProvider;
        Provider offlineFlagsProvider = graph3.offlineFlagsProvider;
        Provider downloadManagerProvider = this.downloadManagerProvider;
        // Read, never assigned here; it must already be set, or the controller captures null.
        Provider downloadSourceProvider = this.downloadSourceProvider;
        Provider offlineLimitsProvider = graph3.offlineLimitsProvider;
        Provider backgroundExecutor = appGraph.backgroundExecutorProvider;
        Provider videoQualityProvider = appGraph.videoQualityProvider;
        DownloadQualityFactory downloadQuality = DownloadQualityFactoryHolder.INSTANCE;
        Provider offlineNotifierProvider = appGraph.offlineNotifierProvider;
        Provider downloadActionProvider = this.downloadActionProvider;
        Provider applicationProvider = appGraph.applicationProvider;
        // Assigned and captured in one step, so the command resolver gets this same cached
        // controller.
        Provider downloadController = downloadControllerProvider = DoubleCheckProvider.of(new DownloadControllerFactory(activityScope, uiScope, conditionSource, downloadNotifierProvider, playerServiceProvider, mediaStoreProvider, offlineConfigProvider, mainExecutor, offlineFlagsProvider, downloadManagerProvider, downloadScheduler, downloadSourceProvider, offlineLimitsProvider, backgroundExecutor, videoQualityProvider,
                downloadQuality, offlineNotifierProvider, downloadActionProvider, applicationProvider));
        downloadCommandResolverProvider = DoubleCheckProvider.of(new DownloadCommandResolverFactory(downloadController));
    }
}
