/*
 * Holds the providers of one screen activity's object graph and wires them in two private passes.
 * wireCoreComponents builds the request, session, message-routing, cache, bundle, state-store,
 * page, image and navigation factories, and it groups handlers into maps keyed by class.
 * wireViewComponents then builds the dialog, view-holder, menu, screen and toolbar factories,
 * reading the handler maps and the settings adapter that the first pass stored. Both passes pull
 * app-wide providers from appComponent and its componentState, and both read input fields that
 * neither pass assigns. The second pass also fills the two delegate holders, lateHolder and
 * bindingHolder.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Builds the providers behind this component's bindings and links them to one another.
public final class ScreenActivityBindings extends BaseComponent {
    /**
     * Read only by the toolbar factory in wireViewComponents. Neither pass assigns it, so it must
     * be set before that pass runs, or the factory receives null.
     */
    InjectProvider primaryWrapper;
    public InjectProvider hostProvider;
    public InjectProvider listProvider;
    public InjectProvider anchorProvider;
    InjectProvider ownerProvider;
    /**
     * Must be a DelegatingProvider with no delegate yet. wireViewComponents installs the
     * HostScreenFactory into it and throws IllegalStateException if a delegate is already there.
     */
    public InjectProvider bindingHolder;
    InjectProvider windowProvider;
    InjectProvider secondaryWindowProvider;
    InjectProvider imageTargetProvider;
    InjectProvider routerStateProvider;
    InjectProvider configProvider;
    /**
     * cachedProvider and sessionProvider, like the animation, text, content, detail, path-value
     * and element providers below, become entries of the type handler map. Each of these must be
     * non-null when wireCoreComponents runs.
     */
    InjectProvider cachedProvider;
    InjectProvider sessionProvider;
    InjectProvider sourceProvider;
    InjectProvider clientProvider;
    InjectProvider dataProvider;
    InjectProvider keyProvider;
    InjectProvider localeProvider;
    InjectProvider requestProvider;
    InjectProvider requestFactory;
    InjectProvider requestCodec;
    InjectProvider sessionState;
    InjectProvider messageRouter;
    InjectProvider eventDispatcher;
    InjectProvider cacheLoader;
    InjectProvider transformProvider;
    InjectProvider schemaProvider;
    InjectProvider pathProvider;
    InjectProvider bundleBuilder;
    InjectProvider stateStore;
    InjectProvider pageHandler;
    /**
     * Shared by the event dispatcher, state store, image loader and presenter factories that
     * wireCoreComponents builds.
     */
    InjectProvider schedulerProvider;
    InjectProvider animationProvider;
    InjectProvider flagProvider;
    InjectProvider trackerProvider;
    InjectProvider textProvider;
    InjectProvider contentProvider;
    InjectProvider detailProvider;
    InjectProvider pathValueProvider;
    InjectProvider elementProvider;
    public InjectProvider screenFeedProvider;
    public InjectProvider screenBinder;
    InjectProvider screenAdapter;
    InjectProvider screenProvider;
    InjectProvider toolbarModel;
    InjectProvider toolbarProvider;
    InjectProvider menuModel;
    InjectProvider menuProvider;
    InjectProvider emptyStateProvider;
    InjectProvider progressBinder;
    InjectProvider pageInterceptors;
    InjectProvider viewModelFactory;
    InjectProvider viewController;
    InjectProvider navigationBridge;
    InjectProvider listenerAdapter;
    /**
     * Typed as ControllerDependencies3 rather than InjectProvider; it is the single input of the
     * ControllerFactoryImpl that the observer binding wraps.
     */
    ControllerDependencies3 fieldBinder;
    InjectProvider observerBinding;
    InjectProvider observerList;
    InjectProvider lifecycleHandler;
    InjectProvider typeHandlers;
    InjectProvider analyticsTracker;
    InjectProvider trackerHandlers;
    InjectProvider settingsAdapter;
    InjectProvider playerStateLazy;
    InjectProvider screenStateLazy;
    InjectProvider screenHistoryLazy;
    InjectProvider screenTransitionLazy;
    InjectProvider screenOverlayLazy;
    InjectProvider dialogPresenter;
    InjectProvider dialogController;
    InjectProvider dialogCallbacks;
    public InjectProvider feedProvider;
    public InjectProvider feedRepository;
    public InjectProvider menuPopupFactory;
    InjectProvider screenStore;
    public InjectProvider fragmentFactoryHolder;
    /**
     * The main-activity controller factory binding (a MainActivityControllerFactory) the player
     * overlay views read (InjectedOverlayView); nothing in the tree binds it, so it stays null.
     */
    public InjectProvider controllerFactory;
    /**
     * Source of the app-wide providers; its componentState supplies most of the router, image,
     * dialog and toolbar inputs of both passes.
     */
    public final AppComponent appComponent;
    public final InjectProvider context;
    public final InjectProvider inflaterProvider;
    public final InjectProvider rootViewProvider;
    final InjectProvider moduleHostProvider;
    final InjectProvider componentHostProvider;
    final InjectProvider coreProvider;
    /**
     * Read by both passes and passed to most factories, including the router, bundle, page,
     * view-model, image and presenter ones. Neither pass assigns it.
     */
    InjectProvider baseHolder;
    /**
     * Must be a DelegatingProvider with no delegate yet. wireViewComponents fills it with the
     * wrapped dialog presenter and then hands it to the dialog controller factory.
     */
    public InjectProvider lateHolder;
    InjectProvider optionsProvider;
    InjectProvider cacheKeyProvider;

    /**
     * Only stores the seven inputs and builds no provider.
     */
    public ScreenActivityBindings(
            AppComponent appComponent,
            InjectProvider context,
            InjectProvider inflaterProvider,
            InjectProvider rootViewProvider,
            InjectProvider moduleHostProvider,
            InjectProvider componentHostProvider,
            InjectProvider coreProvider) {
        this.appComponent = appComponent;
        this.context = context;
        this.inflaterProvider = inflaterProvider;
        this.rootViewProvider = rootViewProvider;
        this.moduleHostProvider = moduleHostProvider;
        this.componentHostProvider = componentHostProvider;
        this.coreProvider = coreProvider;
    }

    // Creates the request, routing, caching and handler-map providers.
    private final void wireCoreComponents() {
        // requestProvider, keyProvider, localeProvider and the other inputs read from fields here
        // are not assigned by this pass, so they must already hold providers. Each factory
        // receives the value the field holds at this moment, and setting the field later does not
        // change that argument.
        InjectProvider requestProvider = this.requestProvider;

        TemplateResolverProvider resolverProvider = new TemplateResolverProvider(requestProvider);
        this.requestFactory = resolverProvider;
        // requestCodec is built around the resolver factory object itself. It is the one input of
        // SessionStateFactory that this pass creates.
        InjectProvider requestCodec = new ConstantHolder(resolverProvider);
        this.requestCodec = requestCodec;
        AppComponent appComponent = this.appComponent;
        InjectProvider accountProvider = appComponent.accountProvider;
        InjectProvider keyProvider = this.keyProvider;
        ComponentState3 state = appComponent.componentState;
        InjectProvider sessionConfigProvider = state.sessionConfigProvider;
        InjectProvider localeProvider = this.localeProvider;

        // sessionState is passed to both the message router and the bundle builder, so the two
        // share one session-state factory.
        InjectProvider sessionState = new SessionStateFactory(accountProvider, keyProvider, sessionConfigProvider, localeProvider, requestCodec);
        this.sessionState = sessionState;
        InjectProvider routerConfigProvider = state.routerConfigProvider;
        InjectProvider baseHolder = this.baseHolder;
        InjectProvider routerSettingsProvider = state.routerSettingsProvider;
        InjectProvider coreProvider = this.coreProvider;
        InjectProvider optionsProvider = this.optionsProvider;
        InjectProvider routerStateProvider = this.routerStateProvider;
        InjectProvider configProvider = this.configProvider;
        InjectProvider dataProvider = this.dataProvider;
        InjectProvider networkClientProvider = state.networkClientProvider;
        InjectProvider requestSerializerProvider = state.requestSerializerProvider;
        InjectProvider requestRetryProvider = state.requestRetryProvider;
        InjectProvider routerLoggerProvider = state.routerLoggerProvider;
        InjectProvider routerMetricsProvider = state.routerMetricsProvider;
        InjectProvider routerErrorHandlerProvider = state.routerErrorHandlerProvider;
        InjectProvider routerTimeoutProvider = state.routerTimeoutProvider;
        InjectProvider applicationProvider = appComponent.applicationProvider;
        InjectProvider routerCacheProvider = state.routerCacheProvider;
        InjectProvider routerInterceptorProvider = state.routerInterceptorProvider;
        InjectProvider preferencesProvider = state.preferencesProvider;
        InjectProvider resourcesProvider = state.resourcesProvider;
        InjectProvider routerHeadersProvider = state.routerHeadersProvider;
        InjectProvider routerEndpointProvider = state.routerEndpointProvider;
        InjectProvider routerParserProvider = state.routerParserProvider;
        InjectProvider routerSchedulerProvider = state.routerSchedulerProvider;
        InjectProvider routerDispatcherProvider = state.routerDispatcherProvider;
        InjectProvider clockProvider = state.clockProvider;
        // Takes 28 locals. The bundle builder below takes 27 of them (all but
        // requestRetryProvider) plus six more: the bundle config, serializer, storage and metrics
        // providers, schemaProvider and pathProvider, for 33 arguments.
        InjectProvider messageRouter = new MessageRouterFactory(routerConfigProvider, baseHolder, routerSettingsProvider, coreProvider, optionsProvider, routerStateProvider, accountProvider, configProvider, dataProvider, networkClientProvider, requestSerializerProvider, requestRetryProvider, sessionState, routerLoggerProvider, routerMetricsProvider, routerErrorHandlerProvider, routerTimeoutProvider, applicationProvider, routerCacheProvider, routerInterceptorProvider, preferencesProvider, resourcesProvider, routerHeadersProvider, routerEndpointProvider, routerParserProvider, routerSchedulerProvider, routerDispatcherProvider, clockProvider);
        this.messageRouter = messageRouter;
        InjectProvider eventDispatcherConfigProvider = state.eventDispatcherConfigProvider;
        InjectProvider schedulerProvider = this.schedulerProvider;

        // Built on the message router created just above, so the router must exist first. The
        // dispatcher is later registered under ComponentType.class.
        EventDispatcherFactory eventDispatcher = new EventDispatcherFactory(eventDispatcherConfigProvider, messageRouter, schedulerProvider);
        this.eventDispatcher = eventDispatcher;
        InjectProvider cacheDirectoryProvider = appComponent.cacheDirectoryProvider;
        InjectProvider sourceProvider = this.sourceProvider;
        InjectProvider cacheKeyProvider = this.cacheKeyProvider;
        InjectProvider cacheConfigProvider = appComponent.cacheConfigProvider;
        InjectProvider cacheClockProvider = appComponent.cacheClockProvider;
        InjectProvider ioExecutorProvider = appComponent.ioExecutorProvider;
        InjectProvider clientProvider = this.clientProvider;
        InjectProvider cacheSizeProvider = state.cacheSizeProvider;
        InjectProvider cacheStatsProvider = appComponent.cacheStatsProvider;

        // One cache loader factory, wrapped by Providers3.of, backs two consumers: the transformer
        // (and through it schemaProvider) and pathProvider directly. Both of these then reach the
        // bundle builder.
        CacheLoaderFactory cacheLoaderImpl = new CacheLoaderFactory(cacheDirectoryProvider, sourceProvider, cacheKeyProvider, cacheConfigProvider, cacheClockProvider, ioExecutorProvider, clientProvider, cacheSizeProvider, cacheStatsProvider);
        InjectProvider cacheLoader = Providers3.of(cacheLoaderImpl);
        this.cacheLoader = cacheLoader;
        InjectProvider cacheTransformerProvider = appComponent.cacheTransformerProvider;

        CacheTransformerFactory cacheLoaderTransformer = new CacheTransformerFactory(cacheTransformerProvider, cacheLoader);
        InjectProvider transformProvider = Providers3.of(cacheLoaderTransformer);
        this.transformProvider = transformProvider;
        InjectProvider schemaProvider = new CachedValueHolder(transformProvider);
        this.schemaProvider = schemaProvider;
        InjectProvider pathProvider = new CachedValueHolder(cacheLoader);
        this.pathProvider = pathProvider;
        InjectProvider bundleConfigProvider = state.bundleConfigProvider;
        InjectProvider bundleSerializerProvider = state.bundleSerializerProvider;
        InjectProvider bundleStorageProvider = state.bundleStorageProvider;
        InjectProvider bundleMetricsProvider = state.bundleMetricsProvider;

        // Comes after schemaProvider and pathProvider because it takes both, and before
        // StateStoreFactory, which takes it.
        BundleBuilderFactory bundleBuilder = new BundleBuilderFactory(routerConfigProvider, baseHolder, routerSettingsProvider, coreProvider, optionsProvider, routerStateProvider, accountProvider, configProvider, dataProvider, networkClientProvider, requestSerializerProvider, sessionState, routerLoggerProvider, routerMetricsProvider, routerErrorHandlerProvider, routerTimeoutProvider, applicationProvider, routerInterceptorProvider, bundleConfigProvider, routerCacheProvider, preferencesProvider, resourcesProvider, schemaProvider, bundleSerializerProvider, bundleStorageProvider, pathProvider, routerHeadersProvider, routerEndpointProvider, routerParserProvider, routerSchedulerProvider, routerDispatcherProvider, clockProvider, bundleMetricsProvider);
        this.bundleBuilder = bundleBuilder;
        InjectProvider stateStoreConfigProvider = state.stateStoreConfigProvider;
        InjectProvider trackerProvider = this.trackerProvider;

        StateStoreFactory stateStore = new StateStoreFactory(stateStoreConfigProvider, bundleBuilder, schedulerProvider, trackerProvider);
        this.stateStore = stateStore;
        InjectProvider pageConfigProvider = state.pageConfigProvider;

        PageHandlerFactory pageHandler = new PageHandlerFactory(applicationProvider, baseHolder, pageConfigProvider);
        this.pageHandler = pageHandler;

        InjectProvider emptyMap = ProviderMapResolver.EMPTY;
        // A one-entry map, PageEntry.class to the page handler, sized for exactly that entry. The
        // ProviderMapResolver built from it is what the view-model factory receives.
        LinkedHashMap pageHandlerMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        pageHandler.getClass();
        pageHandlerMap.put(PageEntry.class, pageHandler);
        ProviderMapResolver pageInterceptorsMap = new ProviderMapResolver(pageHandlerMap);
        this.pageInterceptors = pageInterceptorsMap;
        InjectProvider emptyMapProvider = ProviderMapResolver.EMPTY;

        // The view-model factory flows on from here: the image loader factory takes it, and the
        // navigation bridge takes that image loader factory, which is held in viewController.
        ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider(pageInterceptorsMap, emptyMapProvider, baseHolder);
        this.viewModelFactory = viewModelFactory;
        InjectProvider imageLoaderProvider = state.imageLoaderProvider;
        InjectProvider imageCacheProvider = state.imageCacheProvider;
        InjectProvider imageDecoderProvider = state.imageDecoderProvider;
        InjectProvider imageTargetProvider = this.imageTargetProvider;
        InjectProvider imageSizingProvider = state.imageSizingProvider;
        InjectProvider imageTransformProvider = state.imageTransformProvider;
        InjectProvider imagePlaceholderProvider = state.imagePlaceholderProvider;
        InjectProvider imageRetryProvider = state.imageRetryProvider;
        InjectProvider imageMetricsProvider = state.imageMetricsProvider;
        InjectProvider displayMetricsProvider = state.displayMetricsProvider;
        InjectProvider imageFormatProvider = state.imageFormatProvider;
        InjectProvider imageExecutorProvider = state.imageExecutorProvider;
        ImageLoaderProvider viewController = new ImageLoaderProvider(imageLoaderProvider, schedulerProvider, imageCacheProvider, imageDecoderProvider, baseHolder, imageTargetProvider, viewModelFactory, imageSizingProvider, imageTransformProvider, imagePlaceholderProvider, pageConfigProvider, imageRetryProvider, imageMetricsProvider, displayMetricsProvider, imageFormatProvider, imageExecutorProvider);
        this.viewController = viewController;
        InjectProvider navigationConfigProvider = state.navigationConfigProvider;

        NavigationBridgeFactory navigationBridge = new NavigationBridgeFactory(viewController, navigationConfigProvider);
        this.navigationBridge = navigationBridge;
        InjectProvider flagProvider = this.flagProvider;

        ProviderHolder13 listenerAdapter = new ProviderHolder13(flagProvider);
        this.listenerAdapter = listenerAdapter;

        // fieldBinder is wrapped twice, by ControllerFactoryImpl and then OptionalHolder2, and
        // becomes the one element of bindingList. bugw is built from that list and an empty list,
        // becomes observerList, and is passed to the lifecycle handler.
        ControllerDependencies3 fieldBinder = new ControllerDependencies3(baseHolder);
        this.fieldBinder = fieldBinder;
        ControllerFactoryImpl objectCreator = new ControllerFactoryImpl(fieldBinder);

        OptionalHolder2 observerBinding = new OptionalHolder2(objectCreator);
        this.observerBinding = observerBinding;
        Provider2 emptySet = bugw.a;
        List bindingList = new ArrayList(1);
        List emptyList = Collections.EMPTY_LIST;
        bindingList.add(observerBinding);

        bugw setView = new bugw(bindingList, emptyList);
        this.observerList = setView;
        LifecycleHandlerFactory lifecycleHandler = new LifecycleHandlerFactory(listenerAdapter, setView, baseHolder, optionsProvider);
        this.lifecycleHandler = lifecycleHandler;
        // The map is sized for exactly the twelve puts below, and LinkedHashMap keeps them in
        // insertion order. Each getClass() throws NullPointerException on a null provider, so an
        // unset input among the first eight fails here rather than inside the map.
        LinkedHashMap handlerMap = DaggerCollections.newLinkedHashMapWithExpectedSize(12);

        InjectProvider animationProvider = this.animationProvider;
        animationProvider.getClass();
        handlerMap.put(AnimationParams.class, animationProvider);
        InjectProvider textProvider = this.textProvider;
        textProvider.getClass();
        handlerMap.put(TextContent.class, textProvider);
        InjectProvider contentProvider = this.contentProvider;
        contentProvider.getClass();
        handlerMap.put(ContentView.class, contentProvider);
        InjectProvider detailProvider = this.detailProvider;
        detailProvider.getClass();
        handlerMap.put(DetailView.class, detailProvider);
        InjectProvider pathValueProvider = this.pathValueProvider;
        pathValueProvider.getClass();
        handlerMap.put(PathValue.class, pathValueProvider);
        InjectProvider elementProvider = this.elementProvider;
        elementProvider.getClass();
        handlerMap.put(ElementContract.class, elementProvider);
        InjectProvider cachedProvider = this.cachedProvider;
        cachedProvider.getClass();
        handlerMap.put(LayoutConfig.class, cachedProvider);
        InjectProvider sessionProvider = this.sessionProvider;
        sessionProvider.getClass();
        handlerMap.put(ProfileView.class, sessionProvider);
        eventDispatcher.getClass();
        handlerMap.put(ComponentType.class, eventDispatcher);
        stateStore.getClass();
        handlerMap.put(StateView.class, stateStore);
        navigationBridge.getClass();
        handlerMap.put(HasPanels.class, navigationBridge);
        lifecycleHandler.getClass();
        handlerMap.put(ColorValue.class, lifecycleHandler);
        // Stored as typeHandlers, which wireViewComponents hands to the dialog presenter, so this
        // pass must run before that one.
        ProviderMapResolver typedMap = new ProviderMapResolver(handlerMap);
        this.typeHandlers = typedMap;
        InjectProvider presenterConfigProvider = appComponent.componentState.presenterConfigProvider;

        // Presenter factory on the shared scheduler. Its map has one entry, StyleSettings.class,
        // and becomes trackerHandlers, which the view pass also reads.
        TenxPresenterProvider analyticsTracker = new TenxPresenterProvider(presenterConfigProvider, schedulerProvider);
        this.analyticsTracker = analyticsTracker;
        LinkedHashMap trackerMapEntries = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        analyticsTracker.getClass();
        trackerMapEntries.put(StyleSettings.class, analyticsTracker);
        ProviderMapResolver trackerMap = new ProviderMapResolver(trackerMapEntries);
        this.trackerHandlers = trackerMap;
        InjectProvider settingsSource = appComponent.componentState.settingsSource;
        // settingsAdapter is built around componentState's settingsSource. It is the last field of
        // this pass that the view pass reads.
        InjectProvider settingsAdapter = new ConstantHolder(settingsSource);
        this.settingsAdapter = settingsAdapter;
    }

    // Creates the dialog, view-holder, screen and toolbar providers and fills the delegate holders.
    private final void wireViewComponents() {
        AppComponent appComponent = this.appComponent;
        ComponentState3 state = appComponent.componentState;
        // Each of the five componentState sources gets its own ConstantHolder; each holder is
        // stored in a field and all five are passed in one call to the dialog presenter below.
        ConstantHolder playerStateLazy = new ConstantHolder(state.playerStateSource);
        this.playerStateLazy = playerStateLazy;
        ConstantHolder screenStateLazy = new ConstantHolder(state.screenStateSource);
        this.screenStateLazy = screenStateLazy;
        ConstantHolder screenHistoryLazy = new ConstantHolder(state.screenHistorySource);
        this.screenHistoryLazy = screenHistoryLazy;
        ConstantHolder screenTransitionLazy = new ConstantHolder(state.screenTransitionSource);
        this.screenTransitionLazy = screenTransitionLazy;
        ConstantHolder screenOverlayLazy = new ConstantHolder(state.screenOverlaySource);
        this.screenOverlayLazy = screenOverlayLazy;
        // typeHandlers, trackerHandlers and settingsAdapter come from wireCoreComponents. If that
        // pass has not run, they are null and reach TclProvider as null.
        InjectProvider typeHandlers = this.typeHandlers;
        InjectProvider trackerHandlers = this.trackerHandlers;
        Provider2 emptySet = bugw.a;
        InjectProvider baseHolder = this.baseHolder;
        InjectProvider trackerProvider = this.trackerProvider;
        InjectProvider dialogSettingsProvider = appComponent.dialogSettingsProvider;
        InjectProvider settingsAdapter = this.settingsAdapter;
        InjectProvider preferencesProvider = state.preferencesProvider;
        // Takes thirteen arguments: both handler maps, bugw.a, the five holders above, and
        // baseHolder, trackerProvider, dialogSettingsProvider, settingsAdapter and
        // preferencesProvider. preferencesProvider sits between the history and transition
        // holders.
        TclProvider dialogPresenter = new TclProvider(typeHandlers, trackerHandlers, emptySet, baseHolder, trackerProvider, dialogSettingsProvider, settingsAdapter, playerStateLazy, screenStateLazy, screenHistoryLazy, preferencesProvider, screenTransitionLazy, screenOverlayLazy);
        this.dialogPresenter = dialogPresenter;
        InjectProvider lateHolder = this.lateHolder;
        InjectProvider scopedPresenter = Providers3.of(dialogPresenter);
        scopedPresenter.getClass();
        // A delegate holder may be filled only once.
        DelegatingProvider presenterDelegate = (DelegatingProvider) lateHolder;
        // lateHolder must be a DelegatingProvider. A second run of this pass rebuilds the
        // presenter, then finds the delegate set and throws IllegalStateException, so the pass
        // cannot complete twice on one instance.
        if (presenterDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        presenterDelegate.delegate = scopedPresenter;
        InjectProvider applicationProvider = appComponent.applicationProvider;
        InjectProvider eventBusProvider = appComponent.eventBusProvider;
        InjectProvider dialogThemeProvider = state.dialogThemeProvider;
        InjectProvider dialogStyleProvider = state.dialogStyleProvider;
        // Receives lateHolder, the holder just filled, rather than scopedPresenter, so the
        // controller reaches the presenter through the delegate.
        DialogControllerFactory dialogController = new DialogControllerFactory(applicationProvider, lateHolder, eventBusProvider, dialogThemeProvider, dialogStyleProvider);
        this.dialogController = dialogController;
        InjectProvider ownerProvider = this.ownerProvider;
        InjectProvider viewHolderConfigProvider = state.viewHolderConfigProvider;
        ViewHolderFactoryArgsProvider dialogCallbacks = new ViewHolderFactoryArgsProvider(ownerProvider, eventBusProvider, dialogController, viewHolderConfigProvider);
        this.dialogCallbacks = dialogCallbacks;
        // The view-holder chain runs the two window providers and the dialog callbacks into
        // feedProvider. Context, feedProvider and the event bus then go into feedRepository. Each
        // is wrapped by ScopedProvider.provider and stored before the next step reads it.
        InjectProvider feedProvider = ScopedProvider.provider(new ViewHolderRouterProvider(this.windowProvider, this.secondaryWindowProvider, dialogCallbacks));
        this.feedProvider = feedProvider;
        InjectProvider context = this.context;
        this.feedRepository = ScopedProvider.provider(new ViewHolderFactoryProvider(context, feedProvider, eventBusProvider));
        InjectProvider inflaterProvider = this.inflaterProvider;
        InjectProvider listProvider = this.listProvider;
        InjectProvider anchorProvider = this.anchorProvider;
        InjectProvider menuInflaterProvider = appComponent.menuInflaterProvider;
        InjectProvider feedRepository = this.feedRepository;
        InjectProvider lifecycleOwnerProvider = appComponent.lifecycleOwnerProvider;

        // The menu popup factory feeds screenStore. screenStore and the fragment factory holder
        // feed screenFeedProvider, which the host screen factory and the screen binder then share.
        MenuPopupWindowFactory menuPopupFactory = new MenuPopupWindowFactory(inflaterProvider, context, listProvider, anchorProvider, dialogThemeProvider, menuInflaterProvider, feedRepository, lifecycleOwnerProvider, eventBusProvider);
        this.menuPopupFactory = menuPopupFactory;
        InjectProvider moduleHostProvider = this.moduleHostProvider;
        InjectProvider rootViewProvider = this.rootViewProvider;
        TenxModuleDependenciesProvider screenStore = new TenxModuleDependenciesProvider(applicationProvider, moduleHostProvider, rootViewProvider, menuPopupFactory);
        this.screenStore = screenStore;
        InjectProvider fragmentFactoryHolder = Providers3.of(FragmentFactoryHolder2.FACTORY);
        this.fragmentFactoryHolder = fragmentFactoryHolder;
        InjectProvider screenFeedProvider = ScopedProvider.provider(new ScreenFeedFactory(screenStore, fragmentFactoryHolder));
        this.screenFeedProvider = screenFeedProvider;
        InjectProvider bindingHolder = this.bindingHolder;
        InjectProvider hostProvider = this.hostProvider;
        InjectProvider screenRegistryProvider = appComponent.screenRegistryProvider;
        // hostScreen is installed unwrapped as bindingHolder's delegate under the same fill-once
        // rule. screenAdapter then pairs the filled holder with the screen binder.
        HostScreenFactory hostScreen = new HostScreenFactory(context, hostProvider, screenFeedProvider, screenRegistryProvider, lifecycleOwnerProvider);
        DelegatingProvider screenDelegate = (DelegatingProvider) bindingHolder;
        if (screenDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        screenDelegate.delegate = hostScreen;
        InjectProvider screenResourcesProvider = state.screenResourcesProvider;
        InjectProvider screenBinderProvider = appComponent.screenBinderProvider;
        ScreenBinderFactory screenBinder = new ScreenBinderFactory(screenResourcesProvider, hostProvider, context, rootViewProvider, screenBinderProvider, screenFeedProvider);
        this.screenBinder = screenBinder;
        ProviderPairFactory4 screenAdapter = new ProviderPairFactory4(bindingHolder, screenBinder);
        this.screenAdapter = screenAdapter;
        PlayerActionConverterProvider screenProvider = new PlayerActionConverterProvider(screenAdapter, lifecycleOwnerProvider);
        // The action converter built on screenAdapter and the lifecycle owner is stored only in
        // its Providers3.of wrapper.
        this.screenProvider = Providers3.of(screenProvider);
        InjectProvider toolbarResourcesProvider = state.toolbarResourcesProvider;
        ProviderHolderFactory12 toolbarModel = new ProviderHolderFactory12(toolbarResourcesProvider);
        this.toolbarModel = toolbarModel;

        // Reads this.primaryWrapper, which neither pass assigns. toolbarResourcesProvider also
        // feeds toolbarModel and menuModel.
        GridConverterValueFactory toolbarProvider = new GridConverterValueFactory(toolbarResourcesProvider, this.primaryWrapper, toolbarModel);
        this.toolbarProvider = Providers3.of(toolbarProvider);
        // menuModel joins the toolbar resources with appComponent's banner config. The banner item
        // converter built on it, with the event bus, is wrapped by ScopedProvider.provider.
        TwoProviderHolderFactory menuModel = new TwoProviderHolderFactory(toolbarResourcesProvider, appComponent.bannerConfigProvider);
        this.menuModel = menuModel;

        BannerItemConverterProvider menuProvider = new BannerItemConverterProvider(menuModel, eventBusProvider);
        this.menuProvider = ScopedProvider.provider(menuProvider);
        // EmptyStateFactory.INSTANCE is wrapped with Providers3.of and needs no provider.
        // DmaRadioClickListenerFactory takes only context and is stored unwrapped.
        this.emptyStateProvider = Providers3.of(EmptyStateFactory.INSTANCE);
        this.progressBinder = new DmaRadioClickListenerFactory(context);
    }
}
