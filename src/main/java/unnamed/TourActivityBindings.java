/*
 * Builds the tour activity's dependency graph. The constructor keeps the service graph and eight
 * activity-level providers in final fields. Four private methods then create the remaining
 * bindings: each stores a factory in a field and hands it the graph's providers, the constructor
 * inputs or earlier fields. A factory receives a field's value at the moment it is constructed, so
 * call order matters: initializeNodeBindings reads fields that initializeLayoutBindings and
 * initializeTourBindings assign, and initializePlayerBindings reads subtitleSourceDelegate from
 * initializeTourBindings. Within each method, every field the method assigns is set before a later
 * factory in it reads that field.
 */
package unnamed;
import java.util.LinkedHashMap;

public final class TourActivityBindings extends BaseComponent {
    /**
     * Non-final fields are filled after construction, most by the four initialize methods. Some of
     * them, such as badgeSourceProvider, checkoutSourceProvider, playerViewProvider and
     * timeBarProvider, are only read by those methods and must hold their providers before the
     * method that reads them runs.
     */
    InjectProvider badgeSourceProvider;
    InjectProvider pageProvider;
    InjectProvider queryProvider;
    InjectProvider resourceProvider;
    InjectProvider sessionStateProvider;
    InjectProvider checkoutSourceProvider;
    InjectProvider checkoutClickListenerProvider;
    InjectProvider formConverterProvider;
    InjectProvider selectionConverterProvider;
    InjectProvider badgeConverterProvider;
    InjectProvider activityHolderProvider;
    public InjectProvider hintPresenterProvider;
    InjectProvider tourStateProvider;
    InjectProvider tourCardPresenterProvider;
    public InjectProvider appTourControllerProvider;
    public InjectProvider contextualAppTourPresenterProvider;
    public InjectProvider defaultsProvider;
    /**
     * Holds the SimpleHolder that initializeTourBindings creates; initializePlayerBindings passes
     * it to SubtitleTrackPresenterProvider, so the tour bindings have to be built first.
     */
    public InjectProvider subtitleSourceDelegate;
    InjectProvider disallowReasonViewProvider;
    InjectProvider viewHolderControllerProvider;
    /**
     * The same SimpleHolder object that initializeTourBindings gives to
     * WatchLaterViewHolderProvider.
     */
    public InjectProvider watchLaterDelegate;
    InjectProvider watchLaterViewHolderProvider;
    InjectProvider viewHolderDependenciesProvider;
    InjectProvider activityRefProvider;
    InjectProvider activityScopeProvider;
    InjectProvider locationPermissionPresenterProvider;
    InjectProvider viewHolderLayoutProvider;
    InjectProvider viewHolderFactoryMapProvider;
    InjectProvider viewHolderControllerHolderProvider;
    /**
     * Assigned at the end of initializeTourBindings and read twice by initializeNodeBindings: by
     * the play/pause node type provider and by the node tree factory.
     */
    InjectProvider playbackNodeDelegate;
    InjectProvider configuredViewProvider;
    InjectProvider nodeOptionsProvider;
    InjectProvider nodeEventsProvider;
    InjectProvider nodeThemeProvider;
    InjectProvider subtitleConfigProvider;
    /**
     * Read by initializePlayerBindings for the scroll-to-top handler; none of the four initialize
     * methods assigns it.
     */
    public InjectProvider loggingSinks;
    InjectProvider playerViewProvider;
    InjectProvider playerProvider;
    InjectProvider pictureInPictureProvider;
    InjectProvider interactionProvider;
    InjectProvider timeBarProvider;
    InjectProvider timeBarSourceProvider;
    InjectProvider playerStatsProvider;
    InjectProvider activityResultProvider;
    InjectProvider playerInterceptorProvider;
    InjectProvider overlaySourceProvider;
    InjectProvider playbackBarSourceProvider;
    InjectProvider activityScopeKeyProvider;
    InjectProvider debouncedSubscriberProvider;
    InjectProvider overlayViewProvider;
    InjectProvider activityCallbackProvider;
    InjectProvider systemUiControllerProvider;
    InjectProvider sourceRegistryProvider;
    InjectProvider activityBoundExecutorProvider;
    InjectProvider sourceControllerProvider;
    InjectProvider sourceBinderProvider;
    InjectProvider identityMapProvider;
    InjectProvider sharedStateProvider;
    InjectProvider activityScopedProvider;
    InjectProvider listenerRegistryProvider;
    InjectProvider stateProvider;
    InjectProvider fetcherProvider;
    InjectProvider activityPresenterProvider;
    InjectProvider resolverProvider;
    InjectProvider detectorBindingProvider;
    InjectProvider featureGateProvider;
    InjectProvider sectionControllerProvider;
    InjectProvider pageBinderProvider;
    InjectProvider itemRendererProvider;
    InjectProvider playPauseNodeTypeProvider;
    InjectProvider timeBarNodeFactoryProvider;
    InjectProvider nodeFactoryMapProvider;
    InjectProvider emptyNodeListProvider;
    InjectProvider nodeTreeProvider;
    public InjectProvider constantSourceProvider;
    InjectProvider layoutInflatedGroupProvider;
    InjectProvider baseActivityModuleProvider;
    InjectProvider activityModuleProvider;
    InjectProvider activityModuleWrapperProvider;
    InjectProvider activityModuleGroupProvider;
    InjectProvider controllerDepsProvider;
    InjectProvider playerOverlayProvider;
    InjectProvider playerControlsProvider;
    InjectProvider nonNullControlsProvider;
    InjectProvider nonNullOverlayProvider;
    InjectProvider subtitleTrackPresenterProvider;
    InjectProvider rentalActivationProvider;
    InjectProvider timeBarStateProvider;
    InjectProvider playbackBarProvider;
    InjectProvider interactionEventProvider;
    InjectProvider pictureInPictureControllerProvider;
    InjectProvider playerRendererProvider;
    InjectProvider aggregateProvider;
    InjectProvider configSessionProvider;
    InjectProvider playerAdapterProvider;
    InjectProvider gatedTransitionProvider;
    InjectProvider playerOverlayStateProvider;
    InjectProvider setHolderProvider;
    InjectProvider dataProviderHolderProvider;
    InjectProvider providerHolderProvider;
    InjectProvider sourceAdapterProvider;
    InjectProvider holderProvider;
    InjectProvider requestContextProvider;
    InjectProvider dependencyPairProvider;
    InjectProvider actionControllerProvider;
    InjectProvider displayConfigProvider;
    InjectProvider componentProvider;
    InjectProvider recyclerSectionPresenterProvider;
    InjectProvider listDecoratorProvider;
    /**
     * The bare ListAnimatorFactory. listAnimatorProvider wraps it, and only that wrapped provider
     * is passed on to the binder.
     */
    InjectProvider listAnimatorSource;
    InjectProvider listAnimatorProvider;
    InjectProvider listAnimatorBinderProvider;
    InjectProvider featureAccessClientConfigProvider;
    InjectProvider webChromeClientInstallerProvider;
    InjectProvider viewModelSourceProvider;
    InjectProvider activityBooleanProvider;
    InjectProvider navigationStateProvider;
    InjectProvider themeLifecycleObserverProvider;
    InjectProvider toastPresenterProvider;
    public InjectProvider scrollToTopHandlerProvider;
    InjectProvider optionalStateTaskProvider;
    public InjectProvider systemBarTinterProvider;
    InjectProvider playerStateProvider;
    /**
     * The service graph. Its fields, and those of its nested component, supply the app-level
     * providers that every initialize method draws on.
     */
    public final ServiceGraph appComponent;
    public final InjectProvider context;
    public final InjectProvider activityProvider;
    final InjectProvider activityContextProvider;
    public final InjectProvider mediaSource;
    public final InjectProvider fragmentHostProvider;
    final InjectProvider queueProvider;
    final InjectProvider hintHostProvider;
    /**
     * Passed on only to NodeTreeFactory, as its last argument.
     */
    final InjectProvider anchorFlag;
    /**
     * This field and the non-final fields after it are read by initializeLayoutBindings,
     * initializeNodeBindings or initializePlayerBindings (for example fragmentManagerProvider,
     * sectionSourceProvider, toastHostProvider), but none of the four methods assigns them.
     */
    InjectProvider componentStateProvider;
    InjectProvider systemUiStateProvider;
    InjectProvider fragmentManagerProvider;
    public InjectProvider toastHostProvider;
    InjectProvider sectionSourceProvider;
    InjectProvider pageHeaderProvider;
    InjectProvider pageFooterProvider;
    InjectProvider nodeBindingsProvider;
    InjectProvider pageStateProvider;
    InjectProvider sectionCallbacksProvider;
    InjectProvider sectionConfigProvider;
    InjectProvider pageLoaderProvider;
    InjectProvider pageMetricsProvider;
    InjectProvider controllerSourceProvider;
    InjectProvider itemSourceProvider;

    /**
     * Only stores the inputs and builds no binding here, so every non-final field stays null until
     * something assigns it.
     */
    public TourActivityBindings(
            ServiceGraph appComponent,
            InjectProvider context,
            InjectProvider activityProvider,
            InjectProvider activityContextProvider,
            InjectProvider mediaSource,
            InjectProvider fragmentHostProvider,
            InjectProvider queueProvider,
            InjectProvider hintHostProvider,
            InjectProvider anchorFlag) {
        this.appComponent = appComponent;
        this.context = context;
        this.activityProvider = activityProvider;
        this.activityContextProvider = activityContextProvider;
        this.mediaSource = mediaSource;
        this.fragmentHostProvider = fragmentHostProvider;
        this.queueProvider = queueProvider;
        this.hintHostProvider = hintHostProvider;
        this.anchorFlag = anchorFlag;
    }

    /**
     * Builds the activity module chain, the source registry, controller and binder, the activity
     * presenter with its resolver, and the fragment-manager-based detector and feature gate. It
     * reads activityResultProvider, controllerSourceProvider, systemUiStateProvider,
     * activityScopeKeyProvider and fragmentManagerProvider; none of the four methods assigns
     * these, so they must be set before this runs.
     */
    private final void initializeLayoutBindings() {
        InjectProvider activity = this.activityProvider;

        constantSourceProvider = ScopedProvider.provider(new ConstantSource(activity, ListProviders.EMPTY));
        layoutInflatedGroupProvider = ScopedProvider.provider(new LayoutInflatedGroupFactory(activity));
        baseActivityModuleProvider = ScopedProvider.provider(new BaseActivityModuleFactory(activity));


        // Reads baseActivityModuleProvider from the line above. The module, its wrapper and the
        // activity callback factory all take activityResultProvider.
        activityModuleProvider = ScopedProvider.provider(new ActivityModuleFactory(baseActivityModuleProvider, activity, activityResultProvider, appComponent.lifecycleProvider, appComponent.sharedProvider, appComponent.boundKey));

        activityModuleWrapperProvider = ScopedProvider.provider(new ActivityModuleWrapperFactory(activityModuleProvider, activityResultProvider));
        activityModuleGroupProvider = ScopedProvider.provider(new ActivityModuleGroupFactory(layoutInflatedGroupProvider));
        // Left unwrapped, unlike its neighbours. It is built here, before the debounced
        // subscriber, because that factory reads this field.
        controllerDepsProvider = new ControllerDepsFactory(context, controllerSourceProvider);
        // Combines the module wrapper and module group built just above with the queue and the
        // graph's clock, scheduler and shared providers.
        debouncedSubscriberProvider = ScopedProvider.provider(new DebouncedSubscriberFactory(activityModuleWrapperProvider, activityModuleGroupProvider, appComponent.eventClock, queueProvider, controllerDepsProvider, appComponent.component.schedulerProvider, appComponent.sharedProvider));
        overlayViewProvider = ScopedProvider.provider(new OverlayViewProvider(activityContextProvider));
        activityCallbackProvider = ScopedProvider.provider(new ActivityCallbackFactory(activity, activityResultProvider));
        systemUiControllerProvider = ScopedProvider.provider(new SystemUiControllerProvider(activity, systemUiStateProvider));
        // sourceRegistryProvider feeds the source controller and source binder here, and later
        // SourceAdapterFactory in initializeNodeBindings, so this method must run before that one.
        sourceRegistryProvider = new SourceRegistryFactory(DefaultSourceHolder.INSTANCE);
        activityBoundExecutorProvider = new ActivityBoundExecutorFactory(activity, appComponent.anchorOrder, appComponent.backgroundExecutorProvider, appComponent.executorProvider, appComponent.component.backgroundSchedulerProvider);
        // Kept in a local so that SourceBinderFactory below receives the same controller object
        // that sourceControllerProvider holds.
        SourceControllerFactory sourceController = new SourceControllerFactory(sourceRegistryProvider, appComponent.appWindow, appComponent.configFlagsProvider, activityBoundExecutorProvider, appComponent.tracerProvider);
        sourceControllerProvider = sourceController;
        sourceBinderProvider = new SourceBinderFactory(appComponent.appWindow, sourceRegistryProvider, appComponent.configFlagsProvider, systemUiStateProvider, appComponent.tracerProvider, sourceController);
        identityMapProvider = ScopedProvider.provider(IdentityMapModule.INSTANCE);
        sharedStateProvider = ScopedProvider.provider(SharedStateModule.INSTANCE);
        activityScopedProvider = ScopedProvider.provider(new ActivityScopedProvider(activity, activityScopeKeyProvider, context));
        listenerRegistryProvider = ScopedProvider.provider(ListenerRegistryModule.INSTANCE);
        stateProvider = ScopedProvider.provider(StateModule.INSTANCE);
        fetcherProvider = new FetcherFactory2(activity, appComponent.anchorOrder, appComponent.backgroundExecutorProvider, appComponent.executorProvider, appComponent.component.backgroundSchedulerProvider);
        // The local lets ResolverFactory take this presenter factory directly, without reading it
        // back from the field.
        ActivityPresenterProvider activityPresenter = new ActivityPresenterProvider(activity, appComponent.presenterConfigProvider, appComponent.messageSource, appComponent.component.presenterFactoryProvider);
        activityPresenterProvider = activityPresenter;
        resolverProvider = ScopedProvider.provider(new ResolverFactory(activity, context, activityPresenter));
        // Both the detector binding and the feature gate read fragmentManagerProvider.
        // featureGateProvider is later passed to PageBinderFactory and ComponentFactory2.
        detectorBindingProvider = new DetectorBindingFactory(fragmentManagerProvider);
        featureGateProvider = new FeatureGateFactory(fragmentManagerProvider, appComponent.clockProvider2);
    }

    /**
     * Builds the section controller, the page binder, the node tree with its node factory map, the
     * request and action controller chain, the recycler section presenter, the list animators and
     * the web chrome installer. It reads resolverProvider, detectorBindingProvider,
     * featureGateProvider and sourceRegistryProvider from initializeLayoutBindings, and
     * playbackNodeDelegate from initializeTourBindings, so both of those methods must have run
     * first.
     */
    private final void initializeNodeBindings() {
        // sectionControllerProvider must exist before PageBinderFactory on the next line reads it.
        sectionControllerProvider = new SectionControllerFactory(sectionSourceProvider, appComponent.eventKeeper, appComponent.component.timeSourceProvider, appComponent.component.sectionLoggerProvider, appComponent.component.sectionMetricsProvider, sectionCallbacksProvider, sectionConfigProvider);
        pageBinderProvider = ScopedProvider.provider(new PageBinderFactory(activityProvider, context, resolverProvider, detectorBindingProvider, featureGateProvider, appComponent.pageConfigProvider, pageHeaderProvider, pageFooterProvider, sectionControllerProvider, appComponent.component.mapProviderFactory, pageStateProvider, appComponent.pageLoggerProvider, appComponent.presenterConfigProvider, pageLoaderProvider, pageMetricsProvider));
        itemRendererProvider = new ItemRendererFactory(itemSourceProvider);
        // playbackNodeDelegate is the SimpleHolder from initializeTourBindings. If that method has
        // not run yet, this factory receives null.
        playPauseNodeTypeProvider = new PlayPauseNodeTypeProvider(playerViewProvider, appComponent.deviceSettings, playbackNodeDelegate, appComponent.component.nodeConfigProvider);
        timeBarNodeFactoryProvider = new TimeBarNodeFactoryProvider(timeBarSourceProvider, timeBarProvider);

        // Node factories keyed by node type id.
        LinkedHashMap<Integer, Object> nodeFactories = new LinkedHashMap<>(MapCapacity.forSize(3));
        // A LinkedHashMap keeps these three entries in the order they are put. The two providers
        // built just above must be created first, since their current field values are what go
        // into the map.
        nodeFactories.put(259785414, TenxNodeFactories.FACTORY);
        nodeFactories.put(347675936, playPauseNodeTypeProvider);
        nodeFactories.put(521410076, timeBarNodeFactoryProvider);
        // ProviderMap wraps the map, and the result reaches NodeTreeFactory through
        // nodeFactoryMapProvider.
        nodeFactoryMapProvider = new ProviderMap(nodeFactories);

        // Assigned before the node tree is built, so NodeTreeFactory reads the NoOpProviders
        // instance rather than null.
        emptyNodeListProvider = NoOpProviders.INSTANCE;

        // activityProvider fills both of the first two parameters, and anchorFlag, a constructor
        // input, goes last.
        nodeTreeProvider = ScopedProvider.provider(new NodeTreeFactory(
                activityProvider,
                activityProvider,
                playbackNodeDelegate,
                appComponent.component.modelProvider,
                appComponent.component.mediaProvider,
                appComponent.component.mixerProvider,
                appComponent.component.mosaicProvider,
                appComponent.component.marqueeProvider,
                appComponent.component.mapProvider,
                appComponent.component.mixProvider,
                nodeEventsProvider,
                appComponent.interceptorProvider,
                nodeThemeProvider,
                appComponent.component.muxProvider,
                nodeOptionsProvider,
                nodeBindingsProvider,
                appComponent.component.mergeProvider,
                appComponent.component.navBarProvider,
                appComponent.component.noticeProvider,
                nodeFactoryMapProvider,
                appComponent.component.notebookProvider,
                emptyNodeListProvider,
                anchorFlag
        ));

        setHolderProvider = ScopedProvider.provider(SetHolderFactories.INSTANCE);
        // Kept in a local so that ProviderHolderFactory7 receives the same object that
        // dataProviderHolderProvider holds.
        DataProviderHolderFactory dataProviderHolder = new DataProviderHolderFactory(activityProvider);
        dataProviderHolderProvider = dataProviderHolder;
        providerHolderProvider = new ProviderHolderFactory7(dataProviderHolder);
        sourceAdapterProvider = new SourceAdapterFactory(sourceRegistryProvider);
        // holderProvider must come before RequestContextFactory, which reads it. The request
        // context then feeds DependencyPairFactory, which in turn feeds ActionControllerFactory.
        holderProvider = new ProviderHolder13(appComponent.component.holderSourceProvider);
        RequestContextFactory requestContext = new RequestContextFactory(activityProvider, appComponent.sharedProvider, appComponent.component.applicationContext, appComponent.requestFactoryProvider, holderProvider);
        requestContextProvider = requestContext;
        dependencyPairProvider = new DependencyPairFactory(requestContext, appComponent.component.dependencySourceProvider);
        // systemUiStateProvider is read here, as it is in initializeLayoutBindings.
        actionControllerProvider = new ActionControllerFactory(appComponent.appWindow, appComponent.configFlagsProvider, appComponent.accountStateProvider, appComponent.clockProvider2, appComponent.requestFactoryProvider, appComponent.eventKeeper, dependencyPairProvider, appComponent.actionLoggerProvider, appComponent.lifecycleProvider, systemUiStateProvider);
        displayConfigProvider = new DisplayConfigFactory(appComponent.component.displayProvider);


        // The same factory object goes to componentProvider and to
        // RecyclerSectionPresenterFactory, which also needs sourceAdapterProvider from above.
        ComponentFactory2 componentFactory = new ComponentFactory2(featureGateProvider, actionControllerProvider, EventProviders.INSTANCE, sectionSourceProvider, appComponent.eventKeeper, componentStateProvider, sectionCallbacksProvider, sectionConfigProvider, displayConfigProvider, appComponent.component.componentConfigProvider, appComponent.component.sectionLoggerProvider, appComponent.component.sectionMetricsProvider);
        componentProvider = componentFactory;
        recyclerSectionPresenterProvider = new RecyclerSectionPresenterFactory(activityProvider, sourceAdapterProvider, componentFactory);

        // Built first because ListAnimatorFactory takes the decorator as its last argument.
        listDecoratorProvider = new ListDecoratorFactory(Empties.NONE);
        listAnimatorSource = new ListAnimatorFactory(FadeInAnimatorHolder.INSTANCE, FadeOutAnimatorHolder.INSTANCE, MoveAnimatorHolder.INSTANCE, ChangeAnimatorHolder.INSTANCE, Empties.NONE, Empties.NONE, Empties.NONE, listDecoratorProvider);
        listAnimatorProvider = ScopedProvider.provider(listAnimatorSource);
        listAnimatorBinderProvider = new ListAnimatorBinderFactory(listAnimatorProvider, appComponent.tracerProvider);
        // Kept in a local shared with WebChromeClientInstallerFactory, so the installer and
        // featureAccessClientConfigProvider hold the same config provider.
        ResponsibleFeatureAccessClientConfigProvider featureAccessConfig = new ResponsibleFeatureAccessClientConfigProvider(appComponent.featureFlagsProvider, appComponent.accountStateProvider, appComponent.featureAccessProvider);
        featureAccessClientConfigProvider = featureAccessConfig;
        webChromeClientInstallerProvider = new WebChromeClientInstallerFactory(activityContextProvider, featureAccessConfig);
    }

    /**
     * Builds the view model, navigation, theme, toast, system bar and player bindings: player
     * state, controls, subtitles, the renderer aggregate, the adapter and the transitions that
     * depend on them. It reads subtitleSourceDelegate, created by initializeTourBindings. It also
     * reads loggingSinks, toastHostProvider and the player-side providers such as playerProvider,
     * playerViewProvider and timeBarProvider, which none of the four methods assigns.
     */
    private final void initializePlayerBindings() {
        viewModelSourceProvider = new ViewModelSourceFactory(activityProvider, Empties.NONE);
        activityBooleanProvider = ScopedProvider.provider(new ActivityBooleanProvider(activityProvider, Empties.NONE));
        navigationStateProvider = ScopedProvider.provider(new NavigationStateFactory(appComponent.navigationProvider, appComponent.configOwner, activityResultProvider, appComponent.sharedProvider));
        themeLifecycleObserverProvider = ScopedProvider.provider(new ThemeLifecycleObserverFactory(appComponent.themeProvider));
        toastPresenterProvider = ScopedProvider.provider(new ToastPresenterFactory(context, appComponent.component.nodeReader, appComponent.uiConfigProvider, toastHostProvider));
        scrollToTopHandlerProvider = ScopedProvider.provider(new ScrollToTopHandlerProvider(loggingSinks));
        optionalStateTaskProvider = ScopedProvider.provider(new OptionalStateTaskFactory(context));
        systemBarTinterProvider = ScopedProvider.provider(new SystemBarTinterProvider(activityProvider));
        // playerStateProvider and playerOverlayProvider are built first because
        // PlayerControlsFactory reads both of them.
        playerStateProvider = ScopedProvider.provider(new PlayerStateFactory(playerProvider));
        playerOverlayProvider = new PlayerOverlayFactory(playerViewProvider);
        playerControlsProvider = ScopedProvider.provider(new PlayerControlsFactory(
                playerStateProvider,
                playerProvider,
                activityContextProvider,
                appComponent.playerConfigProvider,
                appComponent.playerLoggerProvider,
                appComponent.playerSettingsProvider,
                appComponent.editEngine,
                appComponent.playerEventsProvider,
                playerOverlayProvider,
                appComponent.playerFlagsProvider,
                appComponent.component.playerSessionProvider,
                appComponent.component.playerStorageProvider,
                playerViewProvider,
                appComponent.playerMetricsProvider,
                appComponent.appWindow,
                pictureInPictureProvider,
                timeBarProvider
        ));
        // Wraps the controls built above, so it must follow them. NonNullOverlayProvider wraps
        // overlaySourceProvider, which none of the four methods fills.
        nonNullControlsProvider = new NonNullControlsProvider(playerControlsProvider);
        nonNullOverlayProvider = new NonNullOverlayProvider(overlaySourceProvider);
        // subtitleSourceDelegate is the SimpleHolder from initializeTourBindings.
        // RentalActivationProvider below reads the presenter built here.
        subtitleTrackPresenterProvider = ScopedProvider.provider(new SubtitleTrackPresenterProvider(
                playerProvider,
                subtitleSourceDelegate,
                subtitleConfigProvider,
                appComponent.userSettingsProvider,
                appComponent.component.sessionTracker
        ));
        rentalActivationProvider = new RentalActivationProvider(subtitleTrackPresenterProvider);
        timeBarStateProvider = new TimeBarStateProvider(timeBarSourceProvider);
        playbackBarProvider = new PlaybackBarFactory(playbackBarSourceProvider);
        interactionEventProvider = new InteractionEventFactory(interactionProvider);
        pictureInPictureControllerProvider = new PictureInPictureControllerHolder(pictureInPictureProvider);
        // The renderer, aggregate and subscription step form a chain, in which each line reads the
        // field assigned by the line before it.
        playerRendererProvider = ScopedProvider.provider(new PlayerRendererFactory(playerProvider));
        aggregateProvider = ScopedProvider.provider(new AggregateProvider(playerRendererProvider, appComponent.rendererConfigProvider, appComponent.clockProvider2));
        configSessionProvider = new SubscriptionStepProvider(aggregateProvider, playerViewProvider);
        // The adapter comes before gatedTransitionProvider, which reads it along with
        // playerViewProvider.
        playerAdapterProvider = ScopedProvider.provider(new PlayerAdapterFactory(
                timeBarProvider,
                appComponent.adapterConfigProvider,
                context,
                appComponent.component.statsProvider,
                playerStatsProvider,
                appComponent.adapterLoggerProvider,
                appComponent.editEngine,
                appComponent.appWindow,
                appComponent.adapterSettingsProvider,
                playerInterceptorProvider
        ));
        gatedTransitionProvider = new GatedTransitionProvider(playerAdapterProvider, playerViewProvider, appComponent.featureFlagsProvider, appComponent.appWindow);
        playerOverlayStateProvider = new PlayerOverlayStateFactory(playerViewProvider);
    }

    /**
     * Builds the checkout, form, selection and badge converters; the hint, tour state, tour card
     * and app tour presenters; the view holder factories with the location permission presenter;
     * and three SimpleHolder delegates. It reads no field that another initialize method assigns.
     * Its subtitleSourceDelegate and playbackNodeDelegate are read by initializePlayerBindings and
     * initializeNodeBindings, so it has to run before them.
     */
    private final void initializeTourBindings() {
        // Created first because the form and selection converters both read
        // checkoutClickListenerProvider.
        checkoutClickListenerProvider = new CheckoutClickListenerHolderFactory(context, checkoutSourceProvider);
        // LazyProviders.once wraps only these three converters; the other bindings are either
        // wrapped by ScopedProvider.provider or left bare.
        formConverterProvider = LazyProviders.once(new FormConverterProvider(appComponent.component.formSourceProvider, checkoutClickListenerProvider));
        selectionConverterProvider = LazyProviders.once(new SelectionConverterProvider(checkoutClickListenerProvider));
        badgeConverterProvider = LazyProviders.once(new BadgeConverterProvider(appComponent.deviceSettings, badgeSourceProvider));
        // activityHolderProvider is read by the hint, tour state, tour card and app tour
        // factories, so it must come before all of them.
        activityHolderProvider = ScopedProvider.provider(new ActivityHolderFactory2(activityProvider));
        hintPresenterProvider = ScopedProvider.provider(new HintPresenterProvider(
                activityContextProvider,
                hintHostProvider,
                appComponent.accountInfoProvider,
                mediaSource,
                appComponent.networkHandler,
                activityHolderProvider,
                appComponent.uiConfigProvider
        ));
        tourStateProvider = ScopedProvider.provider(new TourStateFactory(
                mediaSource,
                appComponent.networkHandler,
                activityHolderProvider,
                appComponent.uiConfigProvider
        ));
        tourCardPresenterProvider = ScopedProvider.provider(new TourCardPresenterFactory(
                appComponent.tourConfigProvider,
                mediaSource,
                activityHolderProvider,
                appComponent.component.timeSourceProvider
        ));
        // Reads tourCardPresenterProvider and hintPresenterProvider, built above. The contextual
        // presenter after it reads this controller as well.
        appTourControllerProvider = ScopedProvider.provider(new AppTourControllerFactory(
                appComponent.sharedProvider,
                tourCardPresenterProvider,
                hintPresenterProvider,
                context,
                appComponent.networkHandler,
                activityHolderProvider
        ));
        contextualAppTourPresenterProvider = ScopedProvider.provider(new ContextualAppTourPresenterProvider(
                hintPresenterProvider,
                tourStateProvider,
                appTourControllerProvider,
                appComponent.networkHandler
        ));
        defaultsProvider = ScopedProvider.provider(DefaultProviders.INSTANCE);
        // A new SimpleHolder on each call. initializePlayerBindings hands this field to
        // SubtitleTrackPresenterProvider.
        subtitleSourceDelegate = new SimpleHolder();
        disallowReasonViewProvider = new DisallowReasonViewFactory(appComponent.component.disallowReasonProvider);
        // disallowReasonViewProvider is built just above for this controller. The watch-later,
        // dependency, layout and holder factories below all read the controller.
        viewHolderControllerProvider = new ViewHolderControllerProvider(
                appComponent.component.viewHolderConfigProvider,
                appComponent.accountInfoProvider,
                appComponent.component.viewHolderLoggerProvider,
                appComponent.component.viewHolderStateProvider,
                disallowReasonViewProvider,
                context,
                appComponent.eventClock
        );
        // The local makes watchLaterDelegate and WatchLaterViewHolderProvider share one
        // SimpleHolder.
        SimpleHolder watchLater = new SimpleHolder();
        watchLaterDelegate = watchLater;
        watchLaterViewHolderProvider = new WatchLaterViewHolderProvider(viewHolderControllerProvider, watchLater, appComponent.deviceSettings);
        viewHolderDependenciesProvider = new ViewHolderDependenciesProvider(viewHolderControllerProvider, context);
        activityRefProvider = new ActivityProvider2(activityProvider);
        activityScopeProvider = ScopedProvider.provider(new ActivityScopeProvider(activityProvider));
        // activityRefProvider and activityScopeProvider must come before this presenter, and
        // WatchLaterDependenciesProvider then reads it.
        locationPermissionPresenterProvider = ScopedProvider.provider(new LocationPermissionPresenter_Factory(
                fragmentHostProvider,
                appComponent.userSettingsProvider,
                activityRefProvider,
                activityScopeProvider,
                appComponent.permissionStateProvider
        ));
        WatchLaterDependenciesProvider viewHolderLayout = new WatchLaterDependenciesProvider(viewHolderControllerProvider, appComponent.appWindow, locationPermissionPresenterProvider, context);
        viewHolderLayoutProvider = viewHolderLayout;
        // Collects the three view holder factories built above. viewHolderLayout is the local
        // holding the same object as viewHolderLayoutProvider.
        viewHolderFactoryMapProvider = new FactoryMapProvider(watchLaterViewHolderProvider, viewHolderDependenciesProvider, viewHolderLayout);
        viewHolderControllerHolderProvider = new ProviderHolderProvider2(viewHolderControllerProvider);
        // The holder that initializeNodeBindings passes to the play/pause node type and to the
        // node tree. Those factories receive whatever this field held when that method ran.
        playbackNodeDelegate = new SimpleHolder();
        configuredViewProvider = new ConfiguredViewProvider(appComponent.component.viewConfigProvider);
    }

}
