package unnamed;

import android.app.Activity;
import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Per-activity bindings. Activity-scoped providers live in the fields here, and app-wide pieces
 * are read through appComponent. Injection methods fill each target's fields directly, and factory
 * methods build a new object on every call.
 */
public final class ActivityBindings extends BaseComponent {
    public bugu dialogListenerRegistry;
    bugu actionContextProvider;
    bugu elementContextProvider;
    bugu elementSourceProvider;
    bugu extensionRegistryProvider;
    bugu elementsFetcherProvider;
    bugu searchResultsProvider;
    bugu parserProvider;
    bugu mapRequestProvider;
    bugu commandResolverProvider;
    bugu scopedFactoryProvider;
    bugu dependencyProvider;
    bugu appComponentsProvider;
    bugu blocksCapsFfiProvider;
    bugu keyedProvidersMap;
    bugu lookupProvider;
    bugu clientTemplateProvider;
    bugu unifiedTemplateResolverProvider;
    bugu requestConfigProvider;
    bugu requestCacheProvider;
    bugu requestQueueProvider;
    bugu pendingEventStore;
    bugu trackerFactory;
    bugu lazyTrackerProvider;
    bugu requestDispatcherProvider;
    bugu requestContextFactoryProvider;
    bugu largeRequestProvider;
    bugu elementSupplierProvider;
    bugu flagRequestProvider;
    bugu flagsRequestProvider;
    bugu mapLookupRequestProvider;
    bugu elementTransformerProvider;
    bugu elementConverterProvider;
    public bugu viewCallbackProvider;
    bugu logProvider;
    bugu bundleDependenciesProvider;
    bugu bundleFactoryProvider;
    public final ActivityBindings self = this;
    public final AppComponent appComponent;
    public final ActivityModule activityModule;
    private final Activity activity;
    final bugu offlineSettings2;
    final bugu jobScheduler;
    public final bugu context;
    final bugu dialogSource;
    final bugu handlerProvider;
    final bugu eventBusProvider;
    final bugu stateProvider;
    public final bugu activityInstanceProvider;
    final bugu configProvider;
    public final bugu mediaSource;
    final bugu sessionProvider;
    public final bugu sharedStateProvider;
    final bugu layoutProvider;
    final bugu queueProvider;
    final bugu fragmentProvider;
    final bugu componentProvider;
    final bugu toggleFactoryProvider;
    final bugu viewProvider;
    final bugu windowProvider;
    final bugu overlayProvider;
    final bugu menuProvider;
    final bugu anchorFlag;
    final bugu activityScopeProvider;
    bugu responseProcessorProvider;
    bugu playbackPolicyProvider;
    bugu playerCommandTrackerProvider;
    bugu playerUiModelProvider;
    bugu commandInterceptorProvider;
    bugu timeBarLocationProvider;
    bugu searchConfigProvider;
    bugu clockProvider;
    bugu componentHostProvider;

    // Wires the request, element, lookup and template factories of this activity.
    private final void initDependencies() {
        // Every field read below is copied into a local or a constructor argument at this point.
        // The non-final fields read from this (requestConfigProvider, actionContextProvider,
        // requestCacheProvider, responseProcessorProvider, requestQueueProvider,
        // pendingEventStore, elementSourceProvider, elementContextProvider, searchConfigProvider,
        // componentHostProvider) must therefore be assigned before this method runs. A later
        // assignment never reaches the factories built here.
        AppComponent appComponent = this.appComponent;
        bugu trackerSource = appComponent.componentState.trackerSource;
        bugu trackerFactory = this.trackerFactory = bugx.a(new TrackerFactoryProvider(trackerSource));
        this.lazyTrackerProvider = new LazyProvider2(trackerFactory);
        ComponentState3 componentState = appComponent.componentState;
        bugu dispatcherConfig = componentState.dispatcherConfig;
        // This must stay after the assignment above, or a null would be handed to the dispatcher
        // factory.
        bugu lazyTrackerProvider = this.lazyTrackerProvider;
        this.requestDispatcherProvider = new RequestDispatcherFactory(dispatcherConfig, lazyTrackerProvider);
        bugu requestContextSource = appComponent.requestContextSource;
        bugu requestContextConfig = componentState.requestContextConfig;
        this.requestContextFactoryProvider = new RequestContextFactory(requestContextSource, requestContextConfig);
        bugu largeRequestFactory = componentState.largeRequestFactory;
        bugu requestConfigProvider = this.requestConfigProvider;
        bugu actionContextProvider = this.actionContextProvider;
        bugu requestCacheProvider = this.requestCacheProvider;
        bugu responseProcessorProvider = this.responseProcessorProvider;
        bugu requestQueueProvider = this.requestQueueProvider;
        bugu pendingEventStore = this.pendingEventStore;
        // This reads the field assigned a few lines up, so that assignment has to come first.
        bugu requestDispatcherProvider = this.requestDispatcherProvider;
        bugu requestClock = componentState.requestClock;
        bugu requestContextFactoryProvider = this.requestContextFactoryProvider;
        bugu requestLogger = componentState.requestLogger;
        bugu requestExecutor = componentState.requestExecutor;
        bugu requestSerializer = componentState.requestSerializer;
        bugu largeRequestConfig = componentState.largeRequestConfig;
        bugu largeRequestCache = componentState.largeRequestCache;
        bugu largeRequestStore = componentState.largeRequestStore;
        bugu largeRequestMetrics = componentState.largeRequestMetrics;
        bugu largeRequestExperiments = componentState.largeRequestExperiments;
        bugu largeRequestErrors = componentState.largeRequestErrors;
        bugu largeRequestInterceptors = componentState.largeRequestInterceptors;
        this.largeRequestProvider = new LargeRequestProvider(largeRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, pendingEventStore, requestDispatcherProvider, requestClock, requestContextFactoryProvider, requestLogger, requestExecutor, requestSerializer, largeRequestConfig, largeRequestCache, largeRequestStore, largeRequestMetrics, largeRequestExperiments, largeRequestErrors, largeRequestInterceptors);
        bugu elementSupplierFactory = componentState.elementSupplierFactory;
        elementSupplierProvider = new ElementSupplier(elementSupplierFactory, requestConfigProvider);
        bugu flagRequestFactory = componentState.flagRequestFactory;
        bugu flagRequestConfig = componentState.flagRequestConfig;
        bugu flagRequestCache = componentState.flagRequestCache;
        this.flagRequestProvider = new FlagRequestProvider(flagRequestFactory, requestConfigProvider, flagRequestConfig, flagRequestCache);
        bugu flagsRequestFactory = componentState.flagsRequestFactory;
        bugu flagsRequestConfig = componentState.flagsRequestConfig;
        bugu flagsRequestCache = componentState.flagsRequestCache;
        bugu flagsRequestStore = componentState.flagsRequestStore;
        bugu requestErrorHandler = componentState.requestErrorHandler;
        bugu flagsRequestMetrics = componentState.flagsRequestMetrics;
        this.flagsRequestProvider = new FlagsRequestProvider(flagsRequestFactory, requestConfigProvider, actionContextProvider, responseProcessorProvider, flagsRequestConfig, flagsRequestCache, flagsRequestStore, requestErrorHandler, flagsRequestMetrics);
        bugu mapLookupRequestFactory = componentState.mapLookupRequestFactory;
        this.mapLookupRequestProvider = new MapLookupRequestProvider(mapLookupRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, pendingEventStore, requestDispatcherProvider);
        bugu elementSourceProvider = this.elementSourceProvider;
        this.elementTransformerProvider = new ElementTransformerFactory(elementSourceProvider);
        bugu elementContextProvider = this.elementContextProvider;
        this.elementConverterProvider = new ElementConverterFactory(actionContextProvider, elementContextProvider);
        bugu extensionRegistrySource = componentState.extensionRegistrySource;
        this.extensionRegistryProvider = new ExtensionRegistryProvider2(extensionRegistrySource);
        bugu elementTransformerProvider = this.elementTransformerProvider;
        bugu elementConverterProvider = this.elementConverterProvider;
        bugu elementsFetcherConfig = componentState.elementsFetcherConfig;
        bugu extensionRegistryProvider = this.extensionRegistryProvider;
        bugp emptyProvider = bugw.a;
        // The raw extensionRegistrySource and the extensionRegistryProvider wrapped around it are
        // both passed.
        this.elementsFetcherProvider = new ElementsFetcherProviderFactory(responseProcessorProvider, elementTransformerProvider, elementConverterProvider, elementsFetcherConfig, extensionRegistrySource, extensionRegistryProvider, emptyProvider);
        bugu searchResultsFactory = componentState.searchResultsFactory;
        bugu searchConfig = componentState.searchConfig;
        bugu searchCache = componentState.searchCache;
        bugu searchConfigProvider = this.searchConfigProvider;
        bugu elementsFetcherProvider = this.elementsFetcherProvider;
        bugu searchStore = componentState.searchStore;
        bugu searchMetrics = componentState.searchMetrics;
        bugu anchorFlag = this.anchorFlag;
        bugu sharedRequestDependency = appComponent.sharedRequestDependency;
        bugu searchExperiments = componentState.searchExperiments;
        // requestErrorHandler is the same componentState value already handed to the flags request
        // provider.
        this.searchResultsProvider = new SearchResultsProvider(searchResultsFactory, requestConfigProvider, actionContextProvider, anchorFlag, searchConfig, searchCache, searchConfigProvider, responseProcessorProvider, elementsFetcherProvider, searchStore, searchMetrics, requestQueueProvider, sharedRequestDependency, searchExperiments, requestErrorHandler);
        bugu parserSource = componentState.parserSource;
        this.parserProvider = new ParserProviderFactory(parserSource);
        bugu mapRequestFactory = componentState.mapRequestFactory;
        bugu mapRequestConfig = componentState.mapRequestConfig;
        bugu mapRequestCache = componentState.mapRequestCache;
        bugu parserProvider = this.parserProvider;
        this.mapRequestProvider = new MapRequestProvider(mapRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, requestClock, requestContextFactoryProvider, mapRequestConfig, pendingEventStore, requestSerializer, mapRequestCache, elementContextProvider, parserProvider);
        bugu commandResolverSource = componentState.commandResolverSource;
        this.commandResolverProvider = bugx.a(new CommandResolverProvider(actionContextProvider, commandResolverSource));
        bugu activityScopeProvider = this.activityScopeProvider;
        this.scopedFactoryProvider = new ActivityScopedFactory(activityScopeProvider);
        bugu dependencyHost = appComponent.dependencyHost;
        bugu commandResolverProvider = this.commandResolverProvider;
        bugu componentHostProvider = this.componentHostProvider;
        bugu dependencyRegistry = appComponent.componentState.dependencyRegistry;
        bugu dependencyConfig = appComponent.dependencyConfig;
        bugu dependencyLogger = appComponent.dependencyLogger;
        bugu dependencyExecutor = appComponent.dependencyExecutor;
        bugu scopedFactoryProvider = this.scopedFactoryProvider;
        bugu dependencyStore = appComponent.dependencyStore;
        // The field and the local are assigned together, so the AppComponents2 and later users
        // share the wrapped instance rather than the bare factory.
        bugu dependencyProvider = this.dependencyProvider = bugx.a(new DependencyProviderFactory(dependencyHost, commandResolverProvider, componentHostProvider, dependencyRegistry, dependencyConfig, dependencyLogger, dependencyExecutor, scopedFactoryProvider, dependencyStore));
        this.appComponentsProvider = new AppComponents2(dependencyProvider);
        this.blocksCapsFfiProvider = bugx.a(new BlocksCapsFfiProvider(componentHostProvider));
        bugu defaultProvider = bugs.b;
        // The map holds exactly one entry. A LinkedHashMap keeps insertion order if more keys are
        // added.
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(1));
        bugu blocksCapsFfiProvider = this.blocksCapsFfiProvider;
        // The key is kept exactly as written, since lookups must use the same string.
        map.put("B_spP", blocksCapsFfiProvider);
        this.keyedProvidersMap = new bugs(map);
        bugu lookupSource = componentState.lookupSource;
        bugu lookupConfig = componentState.lookupConfig;
        bugu lookupClient = appComponent.lookupClient;
        bugu lookupCache = appComponent.lookupCache;
        bugu lookupStore = componentState.lookupStore;
        this.lookupProvider = new LookupProvider(lookupSource, lookupConfig, lookupClient, lookupCache, lookupStore);
        bugu templateConfig = appComponent.templateConfig;
        bugu templateParser = appComponent.templateParser;
        bugu templateRenderer = appComponent.templateRenderer;
        bugu templateStyles = appComponent.templateStyles;
        bugu templateImages = appComponent.templateImages;
        bugu templateFonts = appComponent.templateFonts;
        bugu templateColors = appComponent.templateColors;
        bugu templateLayouts = appComponent.templateLayouts;
        bugu templateActions = appComponent.templateActions;
        bugu templateLogger = appComponent.templateLogger;
        bugu templateMetrics = appComponent.templateMetrics;
        bugu templateExperiments = appComponent.templateExperiments;
        bugu templateResources = appComponent.templateResources;
        // The assignment sets the field, and the cast keeps the concrete factory type for the
        // resolver constructor below.
        ClientTemplateProviderFactory2 clientTemplateFactory = (ClientTemplateProviderFactory2) (this.clientTemplateProvider = new ClientTemplateProviderFactory2(templateConfig, templateParser, templateRenderer, templateStyles, templateImages, templateFonts, templateColors, templateLayouts, templateActions, templateLogger, templateMetrics, templateExperiments, templateResources));
        bugu templateResolverConfig = componentState.templateResolverConfig;
        bugu templateResolverCache = componentState.templateResolverCache;
        bugu templateResolverStore = componentState.templateResolverStore;
        bugu templateResolverLogger = componentState.templateResolverLogger;
        bugu templateResolverMetrics = componentState.templateResolverMetrics;
        bugu templateCache = appComponent.templateCache;
        bugu templateResolverExperiments = componentState.templateResolverExperiments;
        bugu templateResolverErrors = componentState.templateResolverErrors;
        bugu templateResolverExecutor = componentState.templateResolverExecutor;
        // lookupClient, lookupCache, lookupStore and lookupConfig are the same values given to the
        // LookupProvider above.
        this.unifiedTemplateResolverProvider = new UnifiedTemplateResolverFactory(clientTemplateFactory, sharedRequestDependency, activityScopeProvider, templateResolverConfig, templateResolverCache, lookupClient, lookupCache, lookupStore, templateResolverStore, lookupConfig, templateResolverLogger, templateResolverMetrics, templateCache, templateResolverExperiments, templateResolverErrors, templateResolverExecutor);
    }

    public final OrientationController createPlayerController() {
        // The activity is read from the activityInstanceProvider holder, not from the activity
        // field, and a null here fails fast with IllegalStateException. getComponent and
        // getToastHelper differ: they read the field and accept null.
        bugq activityHolder = (bugq) ((bufs) activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // A new controller and holder are built on every call. Callers that need one shared
        // instance must keep the result themselves.
        OrientationControllerHolder orientationControllerHolder = new OrientationControllerHolder(activity);
        AppComponent appComponent = this.appComponent;
        // The counter comes from the app-wide component state, the same source the dialog
        // injections below use.
        ActiveDialogCounter activeDialogCounter = (ActiveDialogCounter) appComponent.componentState.activeDialogCounter.get();
        bufw executorFactory = appComponent.componentState.applicationModule.executorFactory;
        OrientationState2 orientationState = new OrientationState2(executorFactory.a);
        SystemRotationSettingSupplier systemRotationSettingSupplier = new SystemRotationSettingSupplier(activity);
        // The tablet flag is read from the application context's resources, not from the activity.
        boolean isTablet = new ViewUtils(appComponent.contextModule.context).context.getResources().getBoolean(R.bool.is_tablet);
        OrientationController orientationController = new OrientationController(orientationControllerHolder, orientationState, systemRotationSettingSupplier, activeDialogCounter, isTablet);
        // The listener is attached after construction because the callback needs the finished
        // controller.
        orientationController.stateHolder.listener = new OrientationCallback(orientationController);
        return orientationController;
    }

    public final NavigationBinder createIdentityHelper() {
        bugq activityHolder = (bugq) ((bufs) activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        AppComponent appComponent = this.appComponent;
        OfflineSettings offlineSettings = (OfflineSettings) appComponent.componentState.offlineSettings.get();
        AccountProvider accountProvider = (AccountProvider) appComponent.accountProvider.get();
        DaggerComponent identityComponent = (DaggerComponent) appComponent.identityProvider;
        bugn identityFactory = (bugn) identityComponent.delegate;
        bugu identityDelegate = identityFactory.a;
        // If the identity delegate is unset, this throws with no message rather than returning a
        // partial binder.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // This throws NullPointerException at once if the delegate returned null, instead of
        // failing later inside NavigationBinder.
        identityProvider.getClass();
        ToastPresenterHost toastPresenterHost = (ToastPresenterHost) appComponent.toastPresenterHost.get();
        // A new binder is created per call. Each fragment injected below gets its own binder, and
        // each call re-checks the activity.
        return new NavigationBinder(activity, offlineSettings, accountProvider, identityProvider, toastPresenterHost);
    }

    @Override
    public final PlaybackPolicyController getPlaybackPolicy() {
        // These getters call get() on fields set outside the constructor. If those fields were
        // never assigned, the call throws NullPointerException.
        return (PlaybackPolicyController) ActivityBindings.this.playbackPolicyProvider.get();
    }

    @Override
    public final TimeBarLocation getTimeBarProvider() {
        return (TimeBarLocation) ActivityBindings.this.timeBarLocationProvider.get();
    }

    @Override
    public final CommandInterceptorChain getCommandHandler() {
        return (CommandInterceptorChain) ActivityBindings.this.commandInterceptorProvider.get();
    }

    @Override
    public final PlayerCommandTracker getPlayerMetrics() {
        return (PlayerCommandTracker) ActivityBindings.this.playerCommandTrackerProvider.get();
    }

    @Override
    public final PlayerUiModel getRenderModel() {
        return (PlayerUiModel) ActivityBindings.this.playerUiModelProvider.get();
    }

    @Override
    public final ClockProvider getClockProvider() {
        return (ClockProvider) ActivityBindings.this.clockProvider.get();
    }

    @Override
    public final ActivityComponentBundle getComponent() {
        AppComponent appComponent = ActivityBindings.this.appComponent;
        BundleConfig bundleConfig = (BundleConfig) appComponent.componentState.bundleConfig.get();
        Activity activity = ActivityBindings.this.activity;
        // A null activity is mapped to baar.a instead of throwing, so this bundle can be built
        // without an activity.
        bacn optionalActivity = activity == null ? baar.a : new bact(activity);
        BundleDependencies bundleDependencies = (BundleDependencies) bundleDependenciesProvider.get();
        return new ActivityComponentBundle(bundleConfig, optionalActivity, bundleDependencies);
    }

    @Override
    public final BundleFactory getComponent2() {
        return (BundleFactory) bundleFactoryProvider.get();
    }

    @Override
    public final ActivityProviderService getActivityProvider() {
        return (ActivityProviderService) ActivityBindings.this.appComponent.activityProviderService.get();
    }

    @Override
    public final budx getAnalyticsHelper() {
        // Five string keys, each mapped to true. A fresh instance and BindingsHolder are built on
        // every call.
        bugr batchApi = new bugr(bajb.k("ayjt", true, "aynb", true, "aywv", true, "avef", true, "azbv", true));
        BindingsHolder bindingsHolder = new BindingsHolder(ActivityBindings.this.appComponent);
        return new budx(batchApi, bindingsHolder);
    }

    @Override
    public final Set getSupportedFlags() {
        return bapr.b;
    }

    @Override
    public final void onRendered(DialogCallback dialogCallback) {
        // The context field is read as a bugn, and its provider must be set before any dialog is
        // rendered.
        bugn promoDialogFactory = (bugn) ActivityBindings.this.context;
        bugu promoDialogProvider = promoDialogFactory.a;
        if (promoDialogProvider == null) {
            throw new IllegalStateException();
        }
        // inject(SingleSelectionDialogFragment) performs the same null check and read, so both
        // throw the same way when the provider is unset.
        dialogCallback.appRatingPromoDialog = (AppRatingPromoDialog) promoDialogProvider.get();
        AppComponent appComponent = ActivityBindings.this.appComponent;
        dialogCallback.applicationComponent = (ApplicationComponent) appComponent.componentState.applicationComponent.get();
        HolderFactory3 holderFactory = (HolderFactory3) appComponent.playbackIconSource;
        CardProvider cardProvider = (CardProvider) holderFactory.delegate;
        EnumMapSource enumMapSource = cardProvider.get();
        // A new icon map is wrapped around the current enum map source on each render.
        dialogCallback.playbackIconMap = new PlaybackIconMap(enumMapSource);
    }

    @Override
    public final void injectPlayerFields(ButtonDialogFragment buttonDialogFragment) {
        // The registry comes from this activity's provider, while the dialog counter comes from
        // app-wide state.
        buttonDialogFragment.dialogListenerRegistry = (DialogListenerRegistry) ActivityBindings.this.dialogListenerRegistry.get();
        buttonDialogFragment.activeDialogCounter = (ActiveDialogCounter) ActivityBindings.this.appComponent.componentState.activeDialogCounter.get();
    }

    @Override
    public final void bindHost(UnpluggedAlertDialog unpluggedAlertDialog) {
        unpluggedAlertDialog.dialogListenerRegistry = (DialogListenerRegistry) ActivityBindings.this.dialogListenerRegistry.get();
        unpluggedAlertDialog.applicationComponent = (ApplicationComponent) ActivityBindings.this.appComponent.componentState.applicationComponent.get();
    }

    @Override
    public final void inject(SingleSelectionDialogFragment singleSelectionDialogFragment) {
        singleSelectionDialogFragment.dialogListenerRegistry = (DialogListenerRegistry) ActivityBindings.this.dialogListenerRegistry.get();
        bugn promoDialogFactory = (bugn) ActivityBindings.this.context;
        bugu promoDialogProvider = promoDialogFactory.a;
        if (promoDialogProvider == null) {
            throw new IllegalStateException();
        }
        singleSelectionDialogFragment.appRatingPromoDialog = (AppRatingPromoDialog) promoDialogProvider.get();
        AppComponent appComponent = ActivityBindings.this.appComponent;
        singleSelectionDialogFragment.activeDialogCounter = (ActiveDialogCounter) appComponent.componentState.activeDialogCounter.get();
        singleSelectionDialogFragment.componentRegistry = (ComponentRegistry) appComponent.componentRegistry.get();
        singleSelectionDialogFragment.applicationComponent = (ApplicationComponent) appComponent.componentState.applicationComponent.get();
    }

    @Override
    public final void attach(LocationFixResolutionFragment locationFixResolutionFragment) {
        // The same activity null check as in createIdentityHelper. That check runs again in the
        // call below, so the activity is checked twice per injection.
        bugq activityHolder = (bugq) ((bufs) ActivityBindings.this.activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The hosting activity must be a LocationResolverActivity, or this cast throws
        // ClassCastException.
        locationFixResolutionFragment.resolverActivity = (LocationResolverActivity) activity;
        locationFixResolutionFragment.navigationBinder = ActivityBindings.this.createIdentityHelper();
        locationFixResolutionFragment.logFactory = (LogFactory) ActivityBindings.this.logProvider.get();
        AppComponent appComponent = ActivityBindings.this.appComponent;
        locationFixResolutionFragment.locationInfoManager = (LocationInfoManager) appComponent.locationInfoManager.get();
        locationFixResolutionFragment.lazyFlags = bugo.a(appComponent.lazyFlagsSource);
        locationFixResolutionFragment.viewCallback = (ViewCallback2) ActivityBindings.this.viewCallbackProvider.get();
        ThemeStyler themeStyler = (ThemeStyler) appComponent.componentState.themeStyler.get();
        locationFixResolutionFragment.iconMap = new PlaybackIconMapOrg(themeStyler);
        // All four controller dependencies are fetched on each injection, so every fragment gets
        // its own FeatureFlags and ConfigFlags2.
        ControllerDependencies dependencies = (ControllerDependencies) ((ConfigFlagsProvider) appComponent.controllerDependencies).delegate;
        buoq contentLoader = ((buor) dependencies.contentLoaderProvider).get();
        bumk listStore = ((buml) dependencies.listStoreProvider).get();
        bumi scrollSource = ((bumj) dependencies.scrollSourceProvider).get();
        buma scroller = ((bumb) dependencies.scrollerProvider).get();
        FeatureFlags featureFlags = new FeatureFlags(contentLoader, listStore, scrollSource, scroller);
        locationFixResolutionFragment.configFlags = new ConfigFlags2(featureFlags);
    }

    @Override
    public final void inject(LocationStepFragment locationStepFragment) {
        bugq activityHolder = (bugq) ((bufs) ActivityBindings.this.activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.b;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The same cast rule applies: this fragment may only be hosted by a
        // LocationResolverActivity.
        locationStepFragment.resolverActivity = (LocationResolverActivity) activity;
        locationStepFragment.navigationBinder = ActivityBindings.this.createIdentityHelper();
        AppComponent appComponent = ActivityBindings.this.appComponent;
        locationStepFragment.tabStripFactory = (TabStripFactory) appComponent.tabStripFactory.get();
        locationStepFragment.logFactory = (LogFactory) ActivityBindings.this.logProvider.get();
        locationStepFragment.viewCallback = (ViewCallback2) ActivityBindings.this.viewCallbackProvider.get();
        ThemeStyler themeStyler = (ThemeStyler) appComponent.componentState.themeStyler.get();
        locationStepFragment.iconMap = new PlaybackIconMapOrg(themeStyler);
        locationStepFragment.applicationComponent = (ApplicationComponent) appComponent.componentState.applicationComponent.get();
        // This is the same per-injection FeatureFlags construction as in
        // attach(LocationFixResolutionFragment).
        ControllerDependencies dependencies = (ControllerDependencies) ((ConfigFlagsProvider) appComponent.controllerDependencies).delegate;
        buoq contentLoader = ((buor) dependencies.contentLoaderProvider).get();
        bumk listStore = ((buml) dependencies.listStoreProvider).get();
        bumi scrollSource = ((bumj) dependencies.scrollSourceProvider).get();
        buma scroller = ((bumb) dependencies.scrollerProvider).get();
        FeatureFlags featureFlags = new FeatureFlags(contentLoader, listStore, scrollSource, scroller);
        locationStepFragment.configFlags = new ConfigFlags2(featureFlags);
    }

    @Override
    public final void attach(UnpluggedTimeBar unpluggedTimeBar) {
        AppComponent appComponent = ActivityBindings.this.appComponent;
        unpluggedTimeBar.viewTracker = (ViewTracker2) appComponent.viewTracker.get();
        unpluggedTimeBar.componentRegistry = (ComponentRegistry) appComponent.componentRegistry.get();
    }

    @Override
    public final void inject(WatchedStateAction watchedStateAction) {
        // The factory's delegate, not the factory itself, is wrapped in a new converter wrapper
        // factory for each action.
        bugu converterWrapperFamilyCreator = ((ToggleConverterWrapperFactoryProvider) ActivityBindings.this.appComponent.componentState.converterWrapperFactory).delegate;
        watchedStateAction.converterWrapperFactory = new ToggleConverterWrapperFactory(converterWrapperFamilyCreator);
    }

    @Override
    public final ViewAttachHelper getToastHelper() {
        Activity activity = ActivityBindings.this.activity;
        // As in getComponent, a null activity becomes baar.a rather than an exception.
        bacn optionalActivity = activity == null ? baar.a : new bact(activity);
        return new ViewAttachHelper(optionalActivity);
    }

    @Override
    public final WebViewHelper getWebViewHelper() {
        // self is always this instance, so the helper receives these bindings together with their
        // app component and activity module.
        ActivityBindings activityBindings = ActivityBindings.this.self;
        return new WebViewHelper(activityBindings.appComponent, activityBindings.activityModule, activityBindings);
    }
}
