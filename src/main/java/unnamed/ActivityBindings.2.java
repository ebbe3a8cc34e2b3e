package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Builds the providers behind this component's bindings and links them to one another.
public final class ActivityBindings extends BaseComponent {
    bugu primaryWrapper;
    public bugu hostProvider;
    public bugu listProvider;
    public bugu anchorProvider;
    bugu ownerProvider;
    public bugu bindingHolder;
    bugu windowProvider;
    bugu secondaryWindowProvider;
    bugu imageTargetProvider;
    bugu routerStateProvider;
    bugu configProvider;
    bugu cachedProvider;
    bugu sessionProvider;
    bugu sourceProvider;
    bugu clientProvider;
    bugu dataProvider;
    bugu keyProvider;
    bugu localeProvider;
    bugu requestProvider;
    bugu requestFactory;
    bugu requestCodec;
    bugu sessionState;
    bugu messageRouter;
    bugu eventDispatcher;
    bugu cacheLoader;
    bugu transformProvider;
    bugu schemaProvider;
    bugu pathProvider;
    bugu bundleBuilder;
    bugu stateStore;
    bugu pageHandler;
    bugu schedulerProvider;
    bugu animationProvider;
    bugu flagProvider;
    bugu trackerProvider;
    bugu textProvider;
    bugu contentProvider;
    bugu detailProvider;
    bugu pathValueProvider;
    bugu elementProvider;
    public bugu screenFeedProvider;
    public bugu screenBinder;
    bugu screenAdapter;
    bugu screenProvider;
    bugu toolbarModel;
    bugu toolbarProvider;
    bugu menuModel;
    bugu menuProvider;
    bugu emptyStateProvider;
    bugu progressBinder;
    bugu pageInterceptors;
    bugu viewModelFactory;
    bugu viewController;
    bugu navigationBridge;
    bugu listenerAdapter;
    ControllerDependencies3 fieldBinder;
    bugu observerBinding;
    bugu observerList;
    bugu lifecycleHandler;
    bugu typeHandlers;
    bugu analyticsTracker;
    bugu trackerHandlers;
    bugu settingsAdapter;
    bugu playerStateLazy;
    bugu screenStateLazy;
    bugu screenHistoryLazy;
    bugu screenTransitionLazy;
    bugu screenOverlayLazy;
    bugu dialogPresenter;
    bugu dialogController;
    bugu dialogCallbacks;
    public bugu feedProvider;
    public bugu feedRepository;
    public bugu menuPopupFactory;
    bugu screenStore;
    public bugu fragmentFactoryHolder;
    public final AppComponent appComponent;
    public final bugu context;
    public final bugu inflaterProvider;
    public final bugu rootViewProvider;
    final bugu moduleHostProvider;
    final bugu componentHostProvider;
    final bugu coreProvider;
    bugu baseHolder;
    public bugu lateHolder;
    bugu optionsProvider;
    bugu cacheKeyProvider;

    // Creates the request, routing, caching and handler-map providers.
    private final void wireCoreComponents() {
        // Every field read from this at the start of the method must already be set: nothing here
        // checks for null, so a missing provider is passed into the factories as is.
        bugu requestProvider = this.requestProvider;

        TemplateResolverProvider resolverProvider = new TemplateResolverProvider(requestProvider);
        this.requestFactory = resolverProvider;
        // requestCodec wraps the resolver just created, so requestFactory and requestCodec always
        // refer to the same resolver.
        bugu requestCodec = new ConstantHolder(resolverProvider);
        this.requestCodec = requestCodec;
        AppComponent appComponent = this.appComponent;
        bugu accountProvider = appComponent.accountProvider;
        bugu keyProvider = this.keyProvider;
        ComponentState3 state = appComponent.componentState;
        bugu sessionConfigProvider = state.sessionConfigProvider;
        bugu localeProvider = this.localeProvider;

        // sessionState has to be built before messageRouter and bundleBuilder, which both take it
        // as an argument.
        bugu sessionState = new SessionStateFactory(accountProvider, keyProvider, sessionConfigProvider, localeProvider, requestCodec);
        this.sessionState = sessionState;
        bugu routerConfigProvider = state.routerConfigProvider;
        bugu baseHolder = this.baseHolder;
        bugu routerSettingsProvider = state.routerSettingsProvider;
        bugu coreProvider = this.coreProvider;
        bugu optionsProvider = this.optionsProvider;
        bugu routerStateProvider = this.routerStateProvider;
        bugu configProvider = this.configProvider;
        bugu dataProvider = this.dataProvider;
        bugu networkClientProvider = state.networkClientProvider;
        bugu requestSerializerProvider = state.requestSerializerProvider;
        bugu requestRetryProvider = state.requestRetryProvider;
        bugu routerLoggerProvider = state.routerLoggerProvider;
        bugu routerMetricsProvider = state.routerMetricsProvider;
        bugu routerErrorHandlerProvider = state.routerErrorHandlerProvider;
        bugu routerTimeoutProvider = state.routerTimeoutProvider;
        bugu applicationProvider = appComponent.applicationProvider;
        bugu routerCacheProvider = state.routerCacheProvider;
        bugu routerInterceptorProvider = state.routerInterceptorProvider;
        bugu preferencesProvider = state.preferencesProvider;
        bugu resourcesProvider = state.resourcesProvider;
        bugu routerHeadersProvider = state.routerHeadersProvider;
        bugu routerEndpointProvider = state.routerEndpointProvider;
        bugu routerParserProvider = state.routerParserProvider;
        bugu routerSchedulerProvider = state.routerSchedulerProvider;
        bugu routerDispatcherProvider = state.routerDispatcherProvider;
        bugu clockProvider = state.clockProvider;
        // The argument order must match the MessageRouterFactory constructor. Most arguments are
        // bugu, so swapping two of them still compiles.
        bugu messageRouter = new MessageRouterFactory(routerConfigProvider, baseHolder, routerSettingsProvider, coreProvider, optionsProvider, routerStateProvider, accountProvider, configProvider, dataProvider, networkClientProvider, requestSerializerProvider, requestRetryProvider, sessionState, routerLoggerProvider, routerMetricsProvider, routerErrorHandlerProvider, routerTimeoutProvider, applicationProvider, routerCacheProvider, routerInterceptorProvider, preferencesProvider, resourcesProvider, routerHeadersProvider, routerEndpointProvider, routerParserProvider, routerSchedulerProvider, routerDispatcherProvider, clockProvider);
        this.messageRouter = messageRouter;
        bugu eventDispatcherConfigProvider = state.eventDispatcherConfigProvider;
        bugu schedulerProvider = this.schedulerProvider;

        // This needs the messageRouter built just above, so it cannot move ahead of it.
        EventDispatcherFactory eventDispatcher = new EventDispatcherFactory(eventDispatcherConfigProvider, messageRouter, schedulerProvider);
        this.eventDispatcher = eventDispatcher;
        bugu cacheDirectoryProvider = appComponent.cacheDirectoryProvider;
        bugu sourceProvider = this.sourceProvider;
        bugu cacheKeyProvider = this.cacheKeyProvider;
        bugu cacheConfigProvider = appComponent.cacheConfigProvider;
        bugu cacheClockProvider = appComponent.cacheClockProvider;
        bugu ioExecutorProvider = appComponent.ioExecutorProvider;
        bugu clientProvider = this.clientProvider;
        bugu cacheSizeProvider = state.cacheSizeProvider;
        bugu cacheStatsProvider = appComponent.cacheStatsProvider;

        CacheLoaderFactory cacheLoaderImpl = new CacheLoaderFactory(cacheDirectoryProvider, sourceProvider, cacheKeyProvider, cacheConfigProvider, cacheClockProvider, ioExecutorProvider, clientProvider, cacheSizeProvider, cacheStatsProvider);
        // The transformer and pathProvider both receive this wrapped cacheLoader, not
        // cacheLoaderImpl.
        bugu cacheLoader = bugx.a(cacheLoaderImpl);
        this.cacheLoader = cacheLoader;
        bugu cacheTransformerProvider = appComponent.cacheTransformerProvider;

        CacheTransformerFactory cacheLoaderTransformer = new CacheTransformerFactory(cacheTransformerProvider, cacheLoader);
        bugu transformProvider = bugx.a(cacheLoaderTransformer);
        this.transformProvider = transformProvider;
        // schemaProvider and pathProvider must both exist before bundleBuilder, which takes them.
        bugu schemaProvider = new CachedValueHolder(transformProvider);
        this.schemaProvider = schemaProvider;
        bugu pathProvider = new CachedValueHolder(cacheLoader);
        this.pathProvider = pathProvider;
        bugu bundleConfigProvider = state.bundleConfigProvider;
        bugu bundleSerializerProvider = state.bundleSerializerProvider;
        bugu bundleStorageProvider = state.bundleStorageProvider;
        bugu bundleMetricsProvider = state.bundleMetricsProvider;

        // This takes most of messageRouter's arguments in the same relative order, plus the
        // bundle, schema and path providers. When one constructor's signature changes, check the
        // other.
        BundleBuilderFactory bundleBuilder = new BundleBuilderFactory(routerConfigProvider, baseHolder, routerSettingsProvider, coreProvider, optionsProvider, routerStateProvider, accountProvider, configProvider, dataProvider, networkClientProvider, requestSerializerProvider, sessionState, routerLoggerProvider, routerMetricsProvider, routerErrorHandlerProvider, routerTimeoutProvider, applicationProvider, routerInterceptorProvider, bundleConfigProvider, routerCacheProvider, preferencesProvider, resourcesProvider, schemaProvider, bundleSerializerProvider, bundleStorageProvider, pathProvider, routerHeadersProvider, routerEndpointProvider, routerParserProvider, routerSchedulerProvider, routerDispatcherProvider, clockProvider, bundleMetricsProvider);
        this.bundleBuilder = bundleBuilder;
        bugu stateStoreConfigProvider = state.stateStoreConfigProvider;
        bugu trackerProvider = this.trackerProvider;

        // stateStore depends on bundleBuilder, so it must come after it.
        StateStoreFactory stateStore = new StateStoreFactory(stateStoreConfigProvider, bundleBuilder, schedulerProvider, trackerProvider);
        this.stateStore = stateStore;
        bugu pageConfigProvider = state.pageConfigProvider;

        PageHandlerFactory pageHandler = new PageHandlerFactory(applicationProvider, baseHolder, pageConfigProvider);
        this.pageHandler = pageHandler;

        bugu emptyMap = bugs.b;
        LinkedHashMap pageHandlerMap = new LinkedHashMap(bugm.a(1));
        // getClass() throws NullPointerException on a null reference. That makes this a null check
        // before the handler goes into the map.
        pageHandler.getClass();
        pageHandlerMap.put(PageEntry.class, pageHandler);
        // pageInterceptors holds a single entry, keyed by PageEntry.class.
        bugs pageInterceptorsMap = new bugs(pageHandlerMap);
        this.pageInterceptors = pageInterceptorsMap;
        bugu emptyMapProvider = bugs.b;

        // viewModelFactory receives the single-entry map built above, so it must be created after
        // that map.
        ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider(pageInterceptorsMap, emptyMapProvider, baseHolder);
        this.viewModelFactory = viewModelFactory;
        bugu imageLoaderProvider = state.imageLoaderProvider;
        bugu imageCacheProvider = state.imageCacheProvider;
        bugu imageDecoderProvider = state.imageDecoderProvider;
        bugu imageTargetProvider = this.imageTargetProvider;
        bugu imageSizingProvider = state.imageSizingProvider;
        bugu imageTransformProvider = state.imageTransformProvider;
        bugu imagePlaceholderProvider = state.imagePlaceholderProvider;
        bugu imageRetryProvider = state.imageRetryProvider;
        bugu imageMetricsProvider = state.imageMetricsProvider;
        bugu displayMetricsProvider = state.displayMetricsProvider;
        bugu imageFormatProvider = state.imageFormatProvider;
        bugu imageExecutorProvider = state.imageExecutorProvider;
        ImageLoaderProvider viewController = new ImageLoaderProvider(imageLoaderProvider, schedulerProvider, imageCacheProvider, imageDecoderProvider, baseHolder, imageTargetProvider, viewModelFactory, imageSizingProvider, imageTransformProvider, imagePlaceholderProvider, pageConfigProvider, imageRetryProvider, imageMetricsProvider, displayMetricsProvider, imageFormatProvider, imageExecutorProvider);
        this.viewController = viewController;
        bugu navigationConfigProvider = state.navigationConfigProvider;

        NavigationBridgeFactory navigationBridge = new NavigationBridgeFactory(viewController, navigationConfigProvider);
        this.navigationBridge = navigationBridge;
        bugu flagProvider = this.flagProvider;

        FeatureFlagBinding listenerAdapter = new FeatureFlagBinding(flagProvider);
        this.listenerAdapter = listenerAdapter;

        // fieldBinder is also kept as a field with its own type (ControllerDependencies3), not
        // bugu.
        ControllerDependencies3 fieldBinder = new ControllerDependencies3(baseHolder);
        this.fieldBinder = fieldBinder;
        ControllerFactoryImpl objectCreator = new ControllerFactoryImpl(fieldBinder);

        bugq observerBinding = new bugq(objectCreator);
        this.observerBinding = observerBinding;
        bugp emptySet = bugw.a;
        // The list holds exactly one element, observerBinding; the second argument to bugw is
        // always the empty list.
        List bindingList = new ArrayList(1);
        List emptyList = Collections.EMPTY_LIST;
        bindingList.add(observerBinding);

        bugw setView = new bugw(bindingList, emptyList);
        this.observerList = setView;
        // lifecycleHandler takes the bugw built above and listenerAdapter, so both must exist
        // first.
        LifecycleHandlerFactory lifecycleHandler = new LifecycleHandlerFactory(listenerAdapter, setView, baseHolder, optionsProvider);
        this.lifecycleHandler = lifecycleHandler;
        // The 12 equals the number of entries put below; update both together. Keys are classes.
        // Putting a class a second time replaces the earlier handler without any error. Each
        // getClass() before a put fails on a null provider, so the map never holds a null value.
        LinkedHashMap handlerMap = new LinkedHashMap(bugm.a(12));

        bugu animationProvider = this.animationProvider;
        animationProvider.getClass();
        handlerMap.put(AnimationParams.class, animationProvider);
        bugu textProvider = this.textProvider;
        textProvider.getClass();
        handlerMap.put(TextContent.class, textProvider);
        bugu contentProvider = this.contentProvider;
        contentProvider.getClass();
        handlerMap.put(ContentView.class, contentProvider);
        bugu detailProvider = this.detailProvider;
        detailProvider.getClass();
        handlerMap.put(DetailView.class, detailProvider);
        bugu pathValueProvider = this.pathValueProvider;
        pathValueProvider.getClass();
        handlerMap.put(PathValue.class, pathValueProvider);
        bugu elementProvider = this.elementProvider;
        elementProvider.getClass();
        handlerMap.put(ElementContract.class, elementProvider);
        bugu cachedProvider = this.cachedProvider;
        cachedProvider.getClass();
        handlerMap.put(LayoutConfig.class, cachedProvider);
        bugu sessionProvider = this.sessionProvider;
        sessionProvider.getClass();
        handlerMap.put(ProfileView.class, sessionProvider);
        // These four handlers are the locals built earlier in this method. The map must therefore
        // be filled after them.
        eventDispatcher.getClass();
        handlerMap.put(ComponentType.class, eventDispatcher);
        stateStore.getClass();
        handlerMap.put(StateView.class, stateStore);
        navigationBridge.getClass();
        handlerMap.put(HasPanels.class, navigationBridge);
        lifecycleHandler.getClass();
        handlerMap.put(ColorValue.class, lifecycleHandler);
        bugs typedMap = new bugs(handlerMap);
        this.typeHandlers = typedMap;
        bugu presenterConfigProvider = appComponent.componentState.presenterConfigProvider;

        TenxPresenterProvider analyticsTracker = new TenxPresenterProvider(presenterConfigProvider, schedulerProvider);
        this.analyticsTracker = analyticsTracker;
        // Like pageInterceptors, this map holds one entry, here keyed by StyleSettings.class.
        LinkedHashMap trackerMapEntries = new LinkedHashMap(bugm.a(1));
        analyticsTracker.getClass();
        trackerMapEntries.put(StyleSettings.class, analyticsTracker);
        bugs trackerMap = new bugs(trackerMapEntries);
        this.trackerHandlers = trackerMap;
        bugu settingsSource = appComponent.componentState.settingsSource;
        bugu settingsAdapter = new ConstantHolder(settingsSource);
        this.settingsAdapter = settingsAdapter;
    }

    // Creates the dialog, view-holder, screen and toolbar providers and fills the delegate holders.
    private final void wireViewComponents() {
        AppComponent appComponent = this.appComponent;
        ComponentState3 state = appComponent.componentState;
        // These five holders must be assigned before dialogPresenter is built, because it takes
        // all of them.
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
        // typeHandlers, trackerHandlers and settingsAdapter are set only by wireCoreComponents, so
        // that method must run first.
        bugu typeHandlers = this.typeHandlers;
        bugu trackerHandlers = this.trackerHandlers;
        bugp emptySet = bugw.a;
        bugu baseHolder = this.baseHolder;
        bugu trackerProvider = this.trackerProvider;
        bugu dialogSettingsProvider = appComponent.dialogSettingsProvider;
        bugu settingsAdapter = this.settingsAdapter;
        bugu preferencesProvider = state.preferencesProvider;
        TclProvider dialogPresenter = new TclProvider(typeHandlers, trackerHandlers, emptySet, baseHolder, trackerProvider, dialogSettingsProvider, settingsAdapter, playerStateLazy, screenStateLazy, screenHistoryLazy, preferencesProvider, screenTransitionLazy, screenOverlayLazy);
        this.dialogPresenter = dialogPresenter;
        bugu lateHolder = this.lateHolder;
        bugu scopedPresenter = bugx.a(dialogPresenter);
        // This null check runs before the holder is touched. A null presenter throws here and
        // leaves the holder empty.
        scopedPresenter.getClass();
        // A delegate holder may be filled only once.
        bugn presenterDelegate = (bugn) lateHolder;
        if (presenterDelegate.a != null) {
            throw new IllegalStateException();
        }
        presenterDelegate.a = scopedPresenter;
        bugu applicationProvider = appComponent.applicationProvider;
        bugu eventBusProvider = appComponent.eventBusProvider;
        bugu dialogThemeProvider = state.dialogThemeProvider;
        bugu dialogStyleProvider = state.dialogStyleProvider;
        // dialogController receives the holder itself, which was filled just above with the
        // wrapped presenter.
        DialogControllerFactory dialogController = new DialogControllerFactory(applicationProvider, lateHolder, eventBusProvider, dialogThemeProvider, dialogStyleProvider);
        this.dialogController = dialogController;
        bugu ownerProvider = this.ownerProvider;
        bugu viewHolderConfigProvider = state.viewHolderConfigProvider;
        // eventBusProvider, read from appComponent above, is shared here and by the view-holder,
        // menu and banner providers below.
        ViewHolderFactoryArgsProvider dialogCallbacks = new ViewHolderFactoryArgsProvider(ownerProvider, eventBusProvider, dialogController, viewHolderConfigProvider);
        this.dialogCallbacks = dialogCallbacks;
        // windowProvider and secondaryWindowProvider are read straight from fields and must be set
        // before this runs.
        bugu feedProvider = bugo.b(new ViewHolderRouterProvider(this.windowProvider, this.secondaryWindowProvider, dialogCallbacks));
        this.feedProvider = feedProvider;
        bugu context = this.context;
        this.feedRepository = bugo.b(new ViewHolderFactoryProvider(context, feedProvider, eventBusProvider));
        bugu inflaterProvider = this.inflaterProvider;
        bugu listProvider = this.listProvider;
        bugu anchorProvider = this.anchorProvider;
        bugu menuInflaterProvider = appComponent.menuInflaterProvider;
        // This reads back the feedRepository assigned a few lines up, so that assignment must stay
        // ahead of it.
        bugu feedRepository = this.feedRepository;
        bugu lifecycleOwnerProvider = appComponent.lifecycleOwnerProvider;

        // This reuses dialogThemeProvider from the dialog section, so that section must stay ahead
        // of this one.
        MenuPopupWindowFactory menuPopupFactory = new MenuPopupWindowFactory(inflaterProvider, context, listProvider, anchorProvider, dialogThemeProvider, menuInflaterProvider, feedRepository, lifecycleOwnerProvider, eventBusProvider);
        this.menuPopupFactory = menuPopupFactory;
        bugu moduleHostProvider = this.moduleHostProvider;
        bugu rootViewProvider = this.rootViewProvider;
        TenxModuleDependenciesProvider screenStore = new TenxModuleDependenciesProvider(applicationProvider, moduleHostProvider, rootViewProvider, menuPopupFactory);
        this.screenStore = screenStore;
        bugu fragmentFactoryHolder = bugx.a(FragmentFactoryHolder2.FACTORY);
        this.fragmentFactoryHolder = fragmentFactoryHolder;
        // screenFeedProvider goes to both hostScreen and screenBinder, so it must be built before
        // either of them.
        bugu screenFeedProvider = bugo.b(new ScreenFeedFactory(screenStore, fragmentFactoryHolder));
        this.screenFeedProvider = screenFeedProvider;
        bugu bindingHolder = this.bindingHolder;
        bugu hostProvider = this.hostProvider;
        bugu screenRegistryProvider = appComponent.screenRegistryProvider;
        HostScreenFactory hostScreen = new HostScreenFactory(context, hostProvider, screenFeedProvider, screenRegistryProvider, lifecycleOwnerProvider);
        // bindingHolder follows the same fill-once rule as lateHolder: the cast fails if it is not
        // a bugn, and an existing value throws IllegalStateException.
        bugn screenDelegate = (bugn) bindingHolder;
        if (screenDelegate.a != null) {
            throw new IllegalStateException();
        }
        screenDelegate.a = hostScreen;
        bugu screenResourcesProvider = state.screenResourcesProvider;
        bugu screenBinderProvider = appComponent.screenBinderProvider;
        ScreenBinderFactory screenBinder = new ScreenBinderFactory(screenResourcesProvider, hostProvider, context, rootViewProvider, screenBinderProvider, screenFeedProvider);
        this.screenBinder = screenBinder;
        // screenAdapter takes bindingHolder, which was filled just above, together with
        // screenBinder.
        ProviderPairFactory4 screenAdapter = new ProviderPairFactory4(bindingHolder, screenBinder);
        this.screenAdapter = screenAdapter;
        PlayerActionConverterProvider screenProvider = new PlayerActionConverterProvider(screenAdapter, lifecycleOwnerProvider);
        this.screenProvider = bugx.a(screenProvider);
        bugu toolbarResourcesProvider = state.toolbarResourcesProvider;
        ProviderHolderFactory12 toolbarModel = new ProviderHolderFactory12(toolbarResourcesProvider);
        this.toolbarModel = toolbarModel;

        // primaryWrapper is read directly from its field, so it must be set before this method
        // runs.
        GridConverterProvider toolbarProvider = new GridConverterProvider(toolbarResourcesProvider, this.primaryWrapper, toolbarModel);
        this.toolbarProvider = bugx.a(toolbarProvider);
        // menuModel shares toolbarResourcesProvider with the toolbar providers and adds the banner
        // config from appComponent.
        TwoProviderHolderFactory menuModel = new TwoProviderHolderFactory(toolbarResourcesProvider, appComponent.bannerConfigProvider);
        this.menuModel = menuModel;

        BannerItemConverterProvider menuProvider = new BannerItemConverterProvider(menuModel, eventBusProvider);
        this.menuProvider = bugo.b(menuProvider);
        this.emptyStateProvider = bugx.a(EmptyStateFactory.INSTANCE);
        this.progressBinder = new DmaRadioClickListenerFactory(context);
    }
}
