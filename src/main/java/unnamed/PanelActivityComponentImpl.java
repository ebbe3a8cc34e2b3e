/*
 * Builds and holds the activity-scoped graph for the engagement panel UI from a ServiceGraph,
 * ActivityBindings and a Boolean. The constructor creates the providers in dependency order and
 * stores each in a field so later factories can take it. It closes one cycle through
 * deferredPanelPresenterHub, a DelegatingProvider handed out empty and filled once the presenter
 * hub exists. getHandler and getCoordinator each return one provider's value. createDependencies
 * pulls values from this graph and the two shared graphs and assembles them into one
 * EngagementPanelContent, throwing IllegalStateException when a required value is missing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerCollections;

import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.LinkedHashMap;
import dagger.Lazy;

public final class PanelActivityComponentImpl implements ActivityComponent {
    /**
     * The service-level graph. The constructor wires from it, and createDependencies reads
     * schedulers, player UI state, loggers and configs from it again after construction, so it is
     * kept as a field.
     */
    private final ServiceGraph serviceGraph;
    /**
     * The activity's own bindings. createDependencies reads the activity, lifecycle, event bus and
     * click tracker from it, so it must stay reachable after the constructor returns.
     */
    private final ActivityBindings activityBindings;
    /**
     * The OptionalHolder2 wrapping the constructor's Boolean; it is the same object
     * PresenterBinding receives as its first input.
     */
    final InjectProvider boolHolder;
    final InjectProvider primaryPanelControllerProvider;
    final InjectProvider coordinatorProvider;
    final InjectProvider sharedPreferencesFactory;
    final InjectProvider engagementPanelPresenterProvider;
    final InjectProvider mainProvider;
    final InjectProvider sessionStateProvider;
    final InjectProvider feedStateHolderProvider;
    final InjectProvider flingStateStreamProvider;
    final InjectProvider engagementPanelViewModelProvider;
    final InjectProvider watchPanelControllerProvider;
    /**
     * Declared as InjectProvider but assigned only a DelegatingProvider, which the constructor and
     * createDependencies both cast back. It is handed to factories before its delegate is set, and
     * createDependencies treats a null delegate as a missing binding.
     */
    final InjectProvider deferredPanelPresenterHub;
    final InjectProvider panelRegistryProvider;
    final InjectProvider activityScopedProvider;
    final InjectProvider flingGestureHandlerProvider;
    final InjectProvider sizeBehaviorProvider;
    final InjectProvider stateSource;
    final InjectProvider panelStateViewModelProvider;
    final InjectProvider engagementPanelControllerProvider;
    final InjectProvider sessionProvider;
    final InjectProvider panelPresenterProvider;
    final InjectProvider panelLoggingProvider;
    final InjectProvider engagementPanelDependenciesProvider;
    final InjectProvider presenterCacheProvider;
    /**
     * From here on the fields are not final. This class assigns each of them only in its
     * constructor, and it reads a few again in getHandler and createDependencies.
     */
    InjectProvider badgeViewHolderFactoryProvider;
    InjectProvider panelRegistrySource;
    InjectProvider endpointResolverProvider;
    InjectProvider actionHandlerProvider;
    InjectProvider commandResolverProvider;
    InjectProvider dialogPresenterProvider;
    InjectProvider watchEndpointResolverProvider;
    InjectProvider badgePresenterProvider;
    InjectProvider sectionViewHolderProvider;
    InjectProvider themeContextProvider;
    InjectProvider panelContentProvider;
    InjectProvider clickActionListenerProvider;
    InjectProvider engagementPanelControllerFactoryProvider;
    InjectProvider blockHandleProvider;
    InjectProvider blockClientProvider;
    InjectProvider surveyPresenterProvider;
    InjectProvider adViewPresenterProvider;
    InjectProvider adInfoPresenterProvider;
    InjectProvider panelSyncParamsProvider;
    InjectProvider bufferHolderProvider;
    InjectProvider scrollPanelControllerProvider;
    InjectProvider bannerPresenterProvider;
    InjectProvider bannerControllerProvider;
    InjectProvider pageSessionProvider;
    InjectProvider recommendationsPresenterProvider;
    InjectProvider themeResourcesProvider;
    ResolverParams resolverParams;
    InjectProvider resolverParamsProvider;
    InjectProvider webViewPresenterProvider;
    InjectProvider webViewControllerProvider;
    InjectProvider storeStateProvider;
    InjectProvider providerHolderFactory;
    InjectProvider listenerProvider;
    InjectProvider webViewDialogProvider;
    InjectProvider webViewUseCaseMapProvider;
    InjectProvider webClientDefaults;
    InjectProvider webClientProvider;
    InjectProvider webAuthProvider;
    InjectProvider webCookieProvider;
    InjectProvider webSettingsProvider;
    InjectProvider webLoggerProvider;
    InjectProvider webViewControllerHost;
    InjectProvider webNavigationProvider;
    InjectProvider webViewFragmentProvider;
    InjectProvider webNavigationDefaults;
    InjectProvider webViewStateProvider;
    InjectProvider webViewAccountProvider;
    InjectProvider webViewAccountDefaults;
    InjectProvider webViewStateDefaults;
    InjectProvider optionalBindingProvider;
    /**
     * The ProviderHolder5 that nestedProviderHolder wraps, so both refer to one instance.
     */
    ProviderHolder5 providerHolder;
    InjectProvider nestedProviderHolder;
    InjectProvider activityPresenterProvider;
    InjectProvider panelControllerFactoryProvider;
    InjectProvider panelRegistrySnapshotProvider;
    InjectProvider panelControllerDefaults;
    InjectProvider panelControllerProvider;
    InjectProvider lifecycleHolderProvider;
    InjectProvider panelLayoutDefaults;
    InjectProvider holderValueProvider;
    InjectProvider panelLayoutOverrides;
    InjectProvider panelLayoutProvider;

    /**
     * Wires the graph from top to bottom, and each factory receives fields assigned above it.
     * Moving an assignment below a later read of that field would hand the factory null, because
     * non-final fields start out null.
     */
    public PanelActivityComponentImpl(ServiceGraph serviceGraph, ActivityBindings activityBindings, Boolean bool) {
        this.serviceGraph = serviceGraph;
        this.activityBindings = activityBindings;

        // This holder is used again directly as PresenterBinding's first argument, so boolHolder
        // and mainProvider's input are the same object.
        OptionalHolder2 boolInstance = new OptionalHolder2(bool);
        this.boolHolder = boolInstance;
        // Most panel-level providers here, like this one, are wrapped by ScopedProvider.provider.
        // Plain factories such as mainProvider, stateSource and the second group below are stored
        // unwrapped.
        this.primaryPanelControllerProvider = ScopedProvider.provider(new PanelControllerFactory3(activityBindings.activityProvider,
                activityBindings.lookupProvider, serviceGraph.schedulerProvider, activityBindings.layoutAnchor,
                activityBindings.baseLayout, activityBindings.queueProvider, activityBindings.clockProvider));

        // The coordinator comes from the shared SyncStateModule.INSTANCE. This one provider feeds
        // the presenter, feed state, view model, registry, presenter hub and layout factories, and
        // getCoordinator returns its value.
        this.coordinatorProvider = ScopedProvider.provider(SyncStateModule.INSTANCE);
        // Built from the player UI state, store and config trio; its only use is as an input of
        // EngagementPanelPresenterFactory just below. The same trio also feeds
        // PanelRegistryProvider, ThemeContextFactory, BufferHolder and ThemeResourcesFactory
        // later.
        this.sharedPreferencesFactory = new GrowthPlatformClientConfigProvider(serviceGraph.playerUiStateProvider,
                serviceGraph.playerUiStoreProvider, serviceGraph.playerUiConfigProvider);
        this.engagementPanelPresenterProvider = ScopedProvider.provider(new EngagementPanelPresenterFactory(
                activityBindings.activityProvider, activityBindings.lookupProvider,
                serviceGraph.eventSchedulerProvider, this.coordinatorProvider, activityBindings.clickTrackerProvider,
                this.sharedPreferencesFactory, activityBindings.lifecycleOwnerHolder,
                serviceGraph.experimentConfigFactory));

        // mainProvider combines the Boolean holder with the primary panel controller and the
        // engagement panel presenter, so both must exist first. It is not wrapped, and it feeds
        // five later providers: activity-scoped, size behavior, engagement panel controller,
        // presenter hub and panel controller.
        this.mainProvider = new PresenterBinding(boolInstance, this.primaryPanelControllerProvider,
                this.engagementPanelPresenterProvider);

        this.sessionStateProvider = ScopedProvider.provider(SessionHolder.INSTANCE);

        // The feed state holder needs coordinatorProvider, and the fling state stream below needs
        // both it and sessionStateProvider. This fixes the order session state, feed state, fling
        // stream.
        this.feedStateHolderProvider = ScopedProvider.provider(new FeedStateHolderFactory(this.coordinatorProvider,
                activityBindings.clickTrackerProvider, activityBindings.feedStateProvider,
                serviceGraph.displayMetricsConfigFactory));
        this.flingStateStreamProvider = ScopedProvider.provider(new FlingStateStreamProvider(this.sessionStateProvider,
                activityBindings.clickTrackerProvider, this.feedStateHolderProvider));
        this.engagementPanelViewModelProvider = ScopedProvider.provider(new EngagementPanelViewModelFactory(this.sessionStateProvider,
                serviceGraph.preferencesProvider, this.coordinatorProvider, activityBindings.clickTrackerProvider));
        this.watchPanelControllerProvider = ScopedProvider.provider(new WatchPanelControllerFactory(serviceGraph.preferencesProvider,
                activityBindings.clockConfigFactory));

        // Created with no delegate so that the registry, panel content and panel controller
        // factories can take the presenter hub through it. The hub cannot be built first: it
        // depends on the engagement panel controller, which depends on the activity-scoped
        // provider, which depends on the panel registry, which takes this holder.
        this.deferredPanelPresenterHub = new DelegatingProvider();

        // The registry gets the holder rather than the hub, since the hub does not exist yet.
        this.panelRegistryProvider = ScopedProvider.provider(new PanelRegistryFactory(this.watchPanelControllerProvider,
                this.coordinatorProvider, this.deferredPanelPresenterHub, serviceGraph.errorReporterFactory));
        this.activityScopedProvider = ScopedProvider.provider(new ActivityScopedProvider2(activityBindings.activityProvider,
                this.mainProvider, this.engagementPanelViewModelProvider, this.panelRegistryProvider,
                activityBindings.clockConfigFactory));
        this.flingGestureHandlerProvider = ScopedProvider.provider(new FlingGestureHandlerProvider(activityBindings.activityProvider,
                activityBindings.lifecycleOwnerHolder));
        this.sizeBehaviorProvider = ScopedProvider.provider(new EngagementPanelSizeBehaviorProvider(serviceGraph.sizeBehaviorSource,
                this.sessionStateProvider, this.engagementPanelViewModelProvider, this.mainProvider));
        // Pairs the fling gesture handler with the size behavior. The pair is passed as one input
        // to both the panel state view model and the presenter hub.
        this.stateSource = new StateProviderPair(this.flingGestureHandlerProvider, this.sizeBehaviorProvider);
        this.panelStateViewModelProvider = ScopedProvider.provider(new PanelStateViewModelFactory(this.flingStateStreamProvider,
                this.activityScopedProvider, this.engagementPanelViewModelProvider, this.stateSource,
                activityBindings.lifecycleOwnerHolder));
        this.engagementPanelControllerProvider = ScopedProvider.provider(new EngagementPanelControllerProvider(
                activityBindings.activityProvider, this.mainProvider, this.flingStateStreamProvider,
                this.panelStateViewModelProvider, this.activityScopedProvider));

        this.sessionProvider = ScopedProvider.provider(SessionProviderHolder.INSTANCE);

        this.panelPresenterProvider = ScopedProvider.provider(new PanelPresenterFactory2(activityBindings.activityProvider,
                this.flingGestureHandlerProvider, activityBindings.lifecycleOwnerHolder,
                serviceGraph.experimentConfigFactory));
        this.panelLoggingProvider = ScopedProvider.provider(new PanelLoggingFactory(this.sessionStateProvider,
                this.engagementPanelViewModelProvider, activityBindings.lifecycleOwnerHolder));
        this.engagementPanelDependenciesProvider = ScopedProvider.provider(new EngagementPanelDependenciesFactory(
                this.panelStateViewModelProvider, this.activityScopedProvider, this.engagementPanelViewModelProvider,
                this.feedStateHolderProvider, activityBindings.lifecycleOwnerHolder, serviceGraph.dependenciesProvider,
                serviceGraph.errorReporterFactory, activityBindings.clockConfigFactory));
        this.presenterCacheProvider = ScopedProvider.provider(new PresenterCacheFactory(activityBindings.activityProvider,
                this.panelStateViewModelProvider, this.activityScopedProvider));

        // The presenter hub takes twenty-two inputs, many of them providers built above, plus
        // SystemDpiFactoryHolder.INSTANCE. It is kept only in this local and is reached afterwards
        // through deferredPanelPresenterHub.
        InjectProvider panelPresenterHub = ScopedProvider.provider(new PanelPresenterFactory3(activityBindings.activityProvider,
                this.engagementPanelControllerProvider, this.sizeBehaviorProvider,
                this.engagementPanelViewModelProvider, this.mainProvider, this.coordinatorProvider,
                this.sessionStateProvider, this.sessionProvider, this.flingGestureHandlerProvider,
                this.panelPresenterProvider, this.panelStateViewModelProvider, this.flingStateStreamProvider,
                SystemDpiFactoryHolder.INSTANCE, this.panelLoggingProvider, this.engagementPanelDependenciesProvider,
                this.presenterCacheProvider, this.stateSource, activityBindings.lifecycleOwnerHolder,
                activityBindings.clickTrackerProvider, activityBindings.clockConfigFactory,
                this.feedStateHolderProvider, serviceGraph.interactionLoggerProvider));

        // Completes the delegate handed out earlier, which closes the dependency cycle.
        DelegatingProvider presenterHubHolder = (DelegatingProvider) this.deferredPanelPresenterHub;
        // The delegate may be set once. Finding one already there throws instead of silently
        // replacing it.
        if (presenterHubHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // After this assignment a get() through deferredPanelPresenterHub reaches the hub,
        // including for factories that were given the holder earlier.
        presenterHubHolder.delegate = panelPresenterHub;

        this.badgeViewHolderFactoryProvider = new BadgeViewHolderFactoryProvider(serviceGraph.appContextProvider);

        // Uses the player UI trio again; ActionHandlerFactory is its only consumer.
        this.panelRegistrySource = new PanelRegistryProvider(serviceGraph.playerUiStateProvider,
                serviceGraph.playerUiStoreProvider, serviceGraph.playerUiConfigProvider);

        // A local alias for the application graph. Later code reaches the same field as
        // serviceGraph.applicationGraph.
        ApplicationGraph applicationGraph = serviceGraph.applicationGraph;
        this.endpointResolverProvider = new EndpointResolverFactory(serviceGraph.eventSchedulerProvider,
                applicationGraph.endpointSourceProvider, serviceGraph.endpointConfigProvider,
                serviceGraph.endpointLoggerProvider);

        // ActionHandlerFactory takes twenty positional inputs, among them the badge view holder
        // factory, panel registry source and endpoint resolver built just above, so those three
        // must precede it.
        this.actionHandlerProvider = new ActionHandlerFactory(activityBindings.actionHandlerSource,
                serviceGraph.actionExecutorProvider, serviceGraph.actionQueueProvider,
                this.badgeViewHolderFactoryProvider, activityBindings.actionContextProvider,
                applicationGraph.actionSourceProvider, activityBindings.actionLoggerProvider,
                serviceGraph.playerUiStateProvider, this.panelRegistrySource, serviceGraph.experimentConfigFactory,
                activityBindings.actionDispatcherProvider, activityBindings.actionInterceptorProvider,
                activityBindings.actionTrackerProvider, applicationGraph.actionFilterProvider,
                ElementConfigFactoryHolder.INSTANCE, activityBindings.actionResultProvider,
                this.endpointResolverProvider, applicationGraph.actionLocaleProvider,
                activityBindings.playerEventBusProvider, serviceGraph.actionMetricsProvider);

        // The command resolver needs the action handler. Its own consumer is
        // ActivityPresenterFactoryProvider further down.
        this.commandResolverProvider = new CommandResolverFactory(activityBindings.commandResolverSource,
                this.actionHandlerProvider, CommandOptionsFactoryHolder.INSTANCE,
                serviceGraph.actionExecutorProvider, serviceGraph.actionQueueProvider,
                serviceGraph.playerUiStateProvider);

        this.dialogPresenterProvider = new DialogPresenterFactory(activityBindings.dialogProvider);
        this.watchEndpointResolverProvider = new WatchEndpointResolverFactory(activityBindings.watchEndpointProvider,
                activityBindings.playerEventBusProvider, serviceGraph.playerUiStateProvider);

        this.badgePresenterProvider = new BadgePresenterFactory(activityBindings.playerEventBusProvider,
                serviceGraph.badgeConfigProvider, serviceGraph.playerConfigFactory,
                applicationGraph.badgeThemeProvider, activityBindings.badgeRendererProvider,
                activityBindings.badgeStyleProvider);

        this.sectionViewHolderProvider = new SectionViewHolderProvider(activityBindings.sectionProvider,
                activityBindings.sectionStateProvider, activityBindings.sectionLoggerProvider);
        this.themeContextProvider = new ThemeContextFactory(serviceGraph.playerUiStateProvider,
                serviceGraph.playerUiStoreProvider, serviceGraph.playerUiConfigProvider);

        // Panel content takes the dialog, watch endpoint, badge and section view holder providers
        // built just above, the scoped panel registry, and deferredPanelPresenterHub. The holder's
        // delegate is already set at this point, but the factory receives the holder rather than
        // the hub itself.
        this.panelContentProvider = new PanelContentFactory(activityBindings.activityProvider,
                activityBindings.actionHandlerSource, activityBindings.sectionStateProvider,
                activityBindings.sectionProvider, this.dialogPresenterProvider,
                activityBindings.playerEventBusProvider, activityBindings.panelContentSource,
                serviceGraph.badgeConfigProvider, serviceGraph.panelContentConfigProvider,
                this.watchEndpointResolverProvider, serviceGraph.panelStyleProvider,
                applicationGraph.actionSourceProvider, this.badgePresenterProvider,
                serviceGraph.actionExecutorProvider, activityBindings.badgeRendererProvider,
                this.panelRegistryProvider, this.deferredPanelPresenterHub, this.sectionViewHolderProvider,
                serviceGraph.schedulerConfigFactory, applicationGraph.loggingConfigProvider,
                this.themeContextProvider, applicationGraph.panelContentThemeProvider,
                serviceGraph.errorReporterFactory, serviceGraph.panelContentLoggerProvider,
                activityBindings.clockConfigFactory);

        this.clickActionListenerProvider = new ClickActionListenerProvider(activityBindings.playerEventBusProvider,
                activityBindings.dialogProvider, serviceGraph.clickActionConfigProvider);

        // Uses the click action listener built just before it, so that listener must come first.
        this.engagementPanelControllerFactoryProvider = new EngagementPanelControllerFactory(
                activityBindings.activityProvider, serviceGraph.badgeConfigProvider,
                applicationGraph.panelContentThemeProvider, serviceGraph.panelControllerConfigProvider,
                this.clickActionListenerProvider, activityBindings.lifecycleOwnerProvider,
                activityBindings.playerEventBusProvider, serviceGraph.panelStyleProvider,
                serviceGraph.preferencesProvider, serviceGraph.actionMetricsProvider);

        // The block client factory takes the block handle provider as well as the shared block
        // handle source, so the handle is built first. Both are scoped. The client also goes to
        // the survey presenter and web view controller and is read lazily in createDependencies.
        this.blockHandleProvider = ScopedProvider.provider(new BlockHandleProvider(applicationGraph.blockHandleSource));
        this.blockClientProvider = ScopedProvider.provider(new BlockClientProvider(applicationGraph.blockHandleSource,
                this.blockHandleProvider));

        this.surveyPresenterProvider = new SurveyPresenterFactory(activityBindings.activityProvider,
                activityBindings.sectionStateProvider, this.sectionViewHolderProvider,
                activityBindings.actionContextProvider, this.blockHandleProvider, this.blockClientProvider,
                activityBindings.clockConfigFactory, serviceGraph.panelContentLoggerProvider);
        this.adViewPresenterProvider = new AdViewPresenterFactory(activityBindings.activityProvider,
                activityBindings.sectionStateProvider, applicationGraph.actionLocaleProvider,
                serviceGraph.preferencesProvider, activityBindings.clockConfigFactory);
        this.adInfoPresenterProvider = new AdInfoPresenterFactory(activityBindings.activityProvider,
                activityBindings.sectionStateProvider, applicationGraph.actionLocaleProvider,
                activityBindings.adInfoProvider, activityBindings.resolverParamsSource,
                applicationGraph.adInfoConfigProvider);

        this.panelSyncParamsProvider = new PanelSyncParamsProvider(serviceGraph.playerConfigFactory,
                serviceGraph.eventSchedulerProvider);

        // The BufferHolder is stored as bufferHolderProvider and also given to
        // ScrollPanelControllerFactory. The scroll controller and ActivityPresenterFactoryProvider
        // therefore receive one shared instance.
        BufferHolder bufferHolder = new BufferHolder(serviceGraph.playerUiStateProvider,
                serviceGraph.playerUiStoreProvider, serviceGraph.playerUiConfigProvider);
        this.bufferHolderProvider = bufferHolder;
        this.scrollPanelControllerProvider = new ScrollPanelControllerFactory(bufferHolder);

        // Same pattern as the buffer holder. The banner presenter factory is both stored and
        // passed directly into the banner controller factory.
        BannerPresenterFactory bannerPresenterFactory = new BannerPresenterFactory(activityBindings.activityProvider,
                serviceGraph.playerConfigFactory, serviceGraph.errorReporterFactory,
                applicationGraph.bannerConfigProvider);
        this.bannerPresenterProvider = bannerPresenterFactory;
        this.bannerControllerProvider = new BannerControllerFactory(bannerPresenterFactory,
                serviceGraph.errorReporterFactory);

        this.pageSessionProvider = new PageSessionFactory(activityBindings.clockProvider,
                activityBindings.pageSessionSource);

        this.recommendationsPresenterProvider = new RecommendationsPresenterFactory(
                RecommendationOptionsFactoryHolder.INSTANCE, serviceGraph.schedulerConfigFactory,
                serviceGraph.errorReporterFactory, serviceGraph.interactionLoggerProvider);

        this.themeResourcesProvider = new ThemeResourcesFactory(serviceGraph.playerUiStateProvider,
                serviceGraph.playerUiStoreProvider, serviceGraph.playerUiConfigProvider);

        // The params object is kept as a field and also wrapped in a OptionalHolder2 for the web view
        // presenter. Both refer to the same instance.
        ResolverParams params = new ResolverParams(activityBindings.resolverParamsSource);
        this.resolverParams = params;
        this.resolverParamsProvider = new OptionalHolder2(new ResolverParamsProvider(params));

        // The web view presenter takes the wrapped resolver params and the theme resources built
        // just above.
        this.webViewPresenterProvider = new WebViewPresenterFactory(activityBindings.webViewClientProvider,
                applicationGraph.loggingConfigProvider, activityBindings.webViewSettingsProvider,
                this.themeResourcesProvider, activityBindings.keyboardShortcutProvider,
                activityBindings.playerEventBusProvider, this.resolverParamsProvider,
                applicationGraph.adInfoConfigProvider, serviceGraph.errorReporterFactory,
                activityBindings.clockConfigFactory, activityBindings.sectionStateProvider,
                activityBindings.webViewLoggerProvider);

        this.webViewControllerProvider = new WebViewControllerFactory(activityBindings.sectionStateProvider,
                activityBindings.resolverParamsSource, applicationGraph.actionLocaleProvider,
                activityBindings.adInfoProvider, this.blockClientProvider,
                serviceGraph.webViewControllerConfigProvider, activityBindings.clockConfigFactory);

        this.storeStateProvider = new StoreStateProvider(serviceGraph.storeStateSource);
        // The same provider holder factory is passed twice to ListenerProvider2, in its last two
        // slots.
        this.providerHolderFactory = new ProviderHolderFactory4(serviceGraph.panelStyleProvider);
        this.listenerProvider = new ListenerProvider2(activityBindings.activityProvider,
                activityBindings.sectionProvider, activityBindings.sectionStateProvider, this.storeStateProvider,
                activityBindings.listenerSourceProvider, this.providerHolderFactory, this.providerHolderFactory);

        this.webViewDialogProvider = new WebViewDialogFactory(activityBindings.webViewDialogSource,
                this.listenerProvider);

        // Web view handlers keyed by use case.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        // The map is sized for three entries and keeps insertion order. The ad center case uses
        // the shared AdCenterWebViewHandler.INSTANCE, while both identity verification use cases
        // map to the same activityBindings.identityVerificationProvider.
        map.put(WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER, AdCenterWebViewHandler.INSTANCE);
        map.put(WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION,
                activityBindings.identityVerificationProvider);
        map.put(WebViewUseCase.WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION,
                activityBindings.identityVerificationProvider);
        this.webViewUseCaseMapProvider = new ImmutableMapProvider(map);

        // DefaultBindings.UNSET is shared. The same object becomes webNavigationDefaults,
        // webViewAccountDefaults and webViewStateDefaults below, it is the last input of the web
        // client factory, and it is the only input of the web view state factory.
        this.webClientDefaults = DefaultBindings.UNSET;

        // Fifteen inputs. Several are application-graph providers reached through
        // serviceGraph.applicationGraph, the same object as the local alias above.
        this.webClientProvider = new WebClientFactory(serviceGraph.appContextProvider,
                serviceGraph.webClientConfigProvider, serviceGraph.webClientSettingsProvider,
                serviceGraph.accountSettingsProvider, serviceGraph.clientErrorLoggerProvider,
                serviceGraph.webClientCacheProvider, activityBindings.playerEventBusProvider,
                serviceGraph.playerConfigFactory, serviceGraph.applicationGraph.webClientNetworkProvider,
                serviceGraph.applicationGraph.webClientPolicyProvider, serviceGraph.webClientCookieProvider,
                serviceGraph.applicationGraph.webClientUserAgentProvider,
                serviceGraph.applicationGraph.webClientVersionProvider, serviceGraph.webClientHeadersProvider,
                this.webClientDefaults);

        this.webAuthProvider = new WebAuthFactory(serviceGraph.webAuthConfigProvider,
                serviceGraph.webAuthTokenProvider, activityBindings.playerEventBusProvider,
                serviceGraph.applicationGraph.webClientPolicyProvider,
                serviceGraph.applicationGraph.webAuthStoreProvider,
                serviceGraph.applicationGraph.webAuthPolicyProvider, serviceGraph.clientErrorLoggerProvider,
                serviceGraph.clickActionConfigProvider, serviceGraph.applicationGraph.webLoggerConfigProvider);

        this.webCookieProvider = new WebCookieFactory(activityBindings.playerEventBusProvider);
        this.webSettingsProvider = new WebSettingsFactory(WebDataFactoryHolder.INSTANCE,
                activityBindings.playerEventBusProvider);
        this.webLoggerProvider = new WebLoggerFactory(serviceGraph.applicationGraph.webLoggerConfigProvider);

        // The host gathers the use case map and all five web factories just built (client, auth,
        // cookie, settings, logger), so every one of them must be assigned before this line.
        this.webViewControllerHost = new WebViewControllerProvider(activityBindings.lifecycleOwnerProvider,
                serviceGraph.identityProviderHolder, activityBindings.playerEventBusProvider,
                serviceGraph.applicationGraph.webViewControllerStoreProvider,
                serviceGraph.applicationGraph.webViewControllerStateProvider, this.webViewUseCaseMapProvider,
                this.webClientProvider, this.webAuthProvider, this.webCookieProvider, this.webSettingsProvider,
                this.webLoggerProvider, WebJsBridgeFactoryHolder.INSTANCE, WebMessageFactoryHolder.INSTANCE,
                serviceGraph.webViewControllerOptionsProvider,
                serviceGraph.applicationGraph.webLoggerConfigProvider);

        // Kept as a local as well as a field so that the web view fragment factory below can
        // receive the factory directly.
        WebNavigationFactory webNavigationFactory = new WebNavigationFactory(WebDataFactoryHolder.INSTANCE,
                serviceGraph.displayMetricsConfigFactory, activityBindings.playerEventBusProvider,
                serviceGraph.appContextProvider);
        this.webNavigationProvider = webNavigationFactory;
        this.webViewFragmentProvider = new WebViewFragmentFactory(activityBindings.lifecycleOwnerProvider,
                serviceGraph.identityProviderHolder, activityBindings.playerEventBusProvider,
                serviceGraph.applicationGraph.webViewControllerStateProvider, this.webSettingsProvider,
                webNavigationFactory, activityBindings.webNavigationSource,
                serviceGraph.webViewControllerOptionsProvider, WebErrorFactoryHolder.INSTANCE);

        this.webNavigationDefaults = this.webClientDefaults;
        this.webViewStateProvider = new WebViewStateFactory(this.webClientDefaults);
        this.webViewAccountProvider = new WebViewAccountFactory(serviceGraph.playerConfigFactory,
                serviceGraph.identityProviderHolder);
        this.webViewAccountDefaults = this.webClientDefaults;
        this.webViewStateDefaults = this.webClientDefaults;
        // Wraps OptionalConfigFactoryHolder.INSTANCE, the same instance holderValueProvider is
        // built from near the end.
        this.optionalBindingProvider = new OptionalBinding(OptionalConfigFactoryHolder.INSTANCE);

        // The holder is stored and also wrapped in a NestedProviderHolder inside an
        // OptionalHolder2. That wrapper goes to both the activity presenter factory and the panel
        // controller factory.
        ProviderHolder5 holder = new ProviderHolder5(serviceGraph.applicationGraph.providerHolderSource);
        this.providerHolder = holder;
        this.nestedProviderHolder = new OptionalHolder2(new NestedProviderHolder(holder));

        // ActivityPresenterFactoryProvider takes forty positional inputs, with bugw.a in three of
        // the slots. It needs the presenter, controller and web view providers built above, which
        // is why it comes after all of them.
        ActivityPresenterFactoryProvider activityPresenterFactory = new ActivityPresenterFactoryProvider(
                activityBindings.activityProvider, serviceGraph.panelStyleProvider, this.commandResolverProvider,
                this.panelContentProvider, this.engagementPanelControllerFactoryProvider,
                this.surveyPresenterProvider, this.adViewPresenterProvider, bugw.a, bugw.a,
                this.adInfoPresenterProvider, activityBindings.registrySnapshotSource,
                serviceGraph.actionExecutorProvider, activityBindings.playerEventBusProvider,
                this.panelSyncParamsProvider, this.scrollPanelControllerProvider, serviceGraph.playerUiStoreProvider,
                this.bufferHolderProvider, serviceGraph.preferencesProvider, serviceGraph.errorReporterFactory,
                this.bannerControllerProvider, this.pageSessionProvider, activityBindings.presenterCacheSource,
                this.recommendationsPresenterProvider, this.webViewPresenterProvider,
                this.webViewControllerProvider, this.webViewDialogProvider, this.webViewControllerHost,
                this.webViewFragmentProvider, this.webViewStateProvider, activityBindings.panelMetricsProvider,
                this.webViewAccountProvider, this.webViewAccountDefaults, activityBindings.clockConfigFactory,
                this.webViewStateDefaults, serviceGraph.applicationGraph.loggingConfigProvider,
                activityBindings.feedStateProvider, this.optionalBindingProvider, bugw.a,
                this.nestedProviderHolder, activityBindings.notificationProvider);
        this.activityPresenterProvider = activityPresenterFactory;

        // Built from the local activityPresenterFactory, the same object now in
        // activityPresenterProvider. createDependencies hands this provider on lazily rather than
        // calling get() on it.
        this.panelControllerFactoryProvider = new PanelControllerFactoryProvider(activityPresenterFactory,
                serviceGraph.panelControllerOptionsProvider, this.nestedProviderHolder);

        // A scoped registry snapshot. createDependencies reads it directly and passes it into the
        // content.
        this.panelRegistrySnapshotProvider = ScopedProvider.provider(new PanelRegistryProvider2(
                activityBindings.registrySnapshotSource, serviceGraph.displayMetricsConfigFactory,
                serviceGraph.errorReporterFactory, activityBindings.panelRegistryConfigProvider));

        this.panelControllerDefaults = DefaultBindings.EMPTY;

        // The panel controller takes the deferred hub holder and twelve other inputs, the last
        // being DefaultBindings.EMPTY. createDependencies passes it on as a Lazy.
        this.panelControllerProvider = ScopedProvider.provider(new PanelControllerProvider(this.deferredPanelPresenterHub,
                this.feedStateHolderProvider, activityBindings.lifecycleOwnerHolder,
                activityBindings.activityProvider, this.activityScopedProvider, this.mainProvider,
                serviceGraph.dependenciesProvider, serviceGraph.errorReporterFactory,
                activityBindings.clockConfigFactory, serviceGraph.preferencesProvider,
                activityBindings.panelControllerSettingsProvider, activityBindings.playerEventBusProvider,
                this.panelControllerDefaults));

        // Scoped around the lifecycle owner holder; it is handed to the content lazily as well.
        this.lifecycleHolderProvider = ScopedProvider.provider(new LifecycleHolderFactory(activityBindings.lifecycleOwnerHolder));
        this.panelLayoutDefaults = DefaultBindings.EMPTY;
        this.holderValueProvider = new HolderValue3(OptionalConfigFactoryHolder.INSTANCE);
        this.panelLayoutOverrides = DefaultBindings.EMPTY;

        // The panel layout is built last. It takes the coordinator, the feed state provider, the
        // EMPTY defaults and overrides, and the holder value. getHandler returns its value.
        this.panelLayoutProvider = ScopedProvider.provider(new PanelLayoutFactory(serviceGraph.sizeBehaviorSource,
                serviceGraph.eventSchedulerProvider, this.coordinatorProvider, activityBindings.feedStateProvider,
                activityBindings.clickTrackerProvider, this.panelLayoutDefaults, this.holderValueProvider,
                this.panelLayoutOverrides, serviceGraph.experimentConfigFactory));
    }

    @Override
    public final LayoutBinder getHandler() {
        // Casts whatever panelLayoutProvider yields, so a provider producing another type fails
        // here with ClassCastException.
        return (LayoutBinder) panelLayoutProvider.get();
    }

    /**
     * Assembles an EngagementPanelContent from thirty-five values. Each DelegatingProvider is
     * checked for a null delegate before its get(). Five of those checks wrap the remaining steps
     * and fall through to the final throw, while four others throw on the spot.
     */
    @Override
    public final ContentSource createDependencies() {
        ActivityBindings activityBindings = this.activityBindings;
        // The activity is read as the value inside the OptionalHolder2 behind activityProvider,
        // not through a get(). A null value stops the build with the only message this method
        // gives.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityBindings.activityProvider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ServiceGraph serviceGraph = this.serviceGraph;
        // Values are fetched in the order they are later passed on. The get() calls made before a
        // failed check have already run when the exception is thrown.
        EventScheduler eventScheduler = (EventScheduler) serviceGraph.eventSchedulerProvider.get();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activityBindings.lifecycleOwnerProvider.get();
        // The lifecycle comes from the owner behind lifecycleOwnerHolder's own provider, a
        // separate lookup from the lifecycleOwnerProvider read just above.
        Lifecycle lifecycle = ((LifecycleOwner) ((LifecycleHolder) ((LifecycleOwnerHolder) activityBindings.lifecycleOwnerHolder)
                .lifecycleHolder).ownerProvider.get()).getLifecycle();
        // The binder wraps that lifecycle, and the content receives the binder alongside the
        // owner.
        LifecycleBinder lifecycleBinder = new LifecycleBinder(lifecycle);
        DelegatingProvider presenterHubHolder = (DelegatingProvider) this.deferredPanelPresenterHub;
        InjectProvider presenterHubDelegate = presenterHubHolder.delegate;
        // With no hub delegate the whole build is skipped and control goes straight to the final
        // throw.
        if (presenterHubDelegate != null) {
            PanelPresenterHub panelPresenterHub = (PanelPresenterHub) presenterHubDelegate.get();
            CommandHandler commandHandler = (CommandHandler) serviceGraph.commandHandlerProvider.get();
            CommandHandler elementCommandHandler =
                    (CommandHandler) serviceGraph.applicationGraph.elementCommandHandlerProvider.get();
            // sessionState, session and watchPanelController are read here for the content itself.
            // Further reads of the session state and watch panel controller below feed only the
            // command stream.
            SessionState sessionState = (SessionState) this.sessionStateProvider.get();
            SessionProvider session = (SessionProvider) this.sessionProvider.get();
            WatchPanelController watchPanelController = (WatchPanelController) this.watchPanelControllerProvider.get();
            // Dagger Lazy handles defer the underlying get() to whoever calls Lazy.get(). Five of
            // the content's inputs arrive this way: the panel controller factory, panel
            // controller, lifecycle holder, content source and block client.
            Lazy panelControllerFactory = ScopedProvider.lazy(this.panelControllerFactoryProvider);
            PlayerUiStore playerUiStore = (PlayerUiStore) serviceGraph.playerUiStoreProvider.get();
            RegistrySnapshot registrySnapshot = (RegistrySnapshot) this.panelRegistrySnapshotProvider.get();
            PanelRegistry panelRegistry = (PanelRegistry) this.panelRegistryProvider.get();
            // The player event bus is read through the delegate of activityBindings'
            // DelegatingProvider. A null delegate falls through to the final throw.
            InjectProvider playerEventBusDelegate = ((DelegatingProvider) activityBindings.playerEventBusProvider).delegate;
            if (playerEventBusDelegate != null) {
                PlayerEventBus playerEventBus = (PlayerEventBus) playerEventBusDelegate.get();
                Lazy panelController = ScopedProvider.lazy(this.panelControllerProvider);
                Coordinator coordinator = (Coordinator) this.coordinatorProvider.get();
                // Second read of the session state provider, passed only to CommandStream.
                SessionState streamSessionState = (SessionState) this.sessionStateProvider.get();
                InjectProvider streamHubDelegate = presenterHubHolder.delegate;
                // The hub delegate is checked again before its second get(), and this time a null
                // throws directly.
                if (streamHubDelegate == null) {
                    throw new IllegalStateException();
                }
                PanelPresenterHub streamPresenterHub = (PanelPresenterHub) streamHubDelegate.get();
                WatchPanelController streamWatchPanelController =
                        (WatchPanelController) this.watchPanelControllerProvider.get();
                // The command stream combines the coordinator, the second session state, the hub
                // and the second watch panel controller, in that order.
                CommandStream commandStream = new CommandStream(coordinator, streamSessionState, streamPresenterHub,
                        streamWatchPanelController);
                SchedulerConfig schedulerConfig = ((SchedulerConfigFactory) serviceGraph.schedulerConfigFactory).get();
                // The player UI state delegate must be set, or the method throws here.
                InjectProvider playerUiStateDelegate = ((DelegatingProvider) serviceGraph.playerUiStateProvider).delegate;
                if (playerUiStateDelegate == null) {
                    throw new IllegalStateException();
                }
                PlayerUiState playerUiState = (PlayerUiState) playerUiStateDelegate.get();
                PlayerUiStore commentsUiStore = (PlayerUiStore) serviceGraph.playerUiStoreProvider.get();
                OverlayPolicy overlayPolicy = (OverlayPolicy) Optional.empty().orElse(null);
                (overlayPolicy == null ? OverlayPolicies.DEFAULT : overlayPolicy).getClass();
                // The comments stream pairs this state with the store, and the store is fetched
                // again rather than reusing playerUiStore.
                CommentsRequestStream commentsRequestStream = new CommentsRequestStream(playerUiState, commentsUiStore);
                ErrorReporter errorReporter = ((ErrorReporterFactory) serviceGraph.errorReporterFactory).get();
                ClockConfig clockConfig = ((ClockConfigFactory) activityBindings.clockConfigFactory).get();
                NavigationController navigationController =
                        (NavigationController) activityBindings.navigationControllerProvider.get();
                Lazy lifecycleHolder = ScopedProvider.lazy(this.lifecycleHolderProvider);
                // The binder's state and store are read through activityBindings' own serviceGraph
                // field rather than this.serviceGraph. Each read repeats the null check on the
                // state delegate.
                ServiceGraph bindingsGraph = activityBindings.serviceGraph;
                InjectProvider binderStateDelegate = ((DelegatingProvider) bindingsGraph.playerUiStateProvider).delegate;
                if (binderStateDelegate == null) {
                    throw new IllegalStateException();
                }
                PlayerUiState binderUiState = (PlayerUiState) binderStateDelegate.get();
                PlayerUiStore binderUiStore = (PlayerUiStore) bindingsGraph.playerUiStoreProvider.get();
                OverlayPolicy binderOverlayPolicy = (OverlayPolicy) Optional.empty().orElse(null);
                (binderOverlayPolicy == null ? OverlayPolicies.DEFAULT : binderOverlayPolicy).getClass();
                PlayerUiBinder playerUiBinder = new PlayerUiBinder(binderUiState, binderUiStore);
                // A null client error logger delegate skips the rest and reaches the final throw.
                InjectProvider errorLoggerDelegate = ((DelegatingProvider) serviceGraph.clientErrorLoggerProvider).delegate;
                if (errorLoggerDelegate != null) {
                    ClientErrorLogger logger = (ClientErrorLogger) errorLoggerDelegate.get();
                    ((FeatureFlagsFactory) ((FeatureFlagsHolder) activityBindings.featureFlagsHolder).factory).get();
                    int featureFlagDefault = FeatureFlagDefaults.DEFAULT_VALUE;
                    // Account settings are read through their delegate, and a null one falls
                    // through to the final throw.
                    InjectProvider accountSettingsDelegate = ((DelegatingProvider) serviceGraph.accountSettingsProvider).delegate;
                    if (accountSettingsDelegate != null) {
                        AccountSettings accountSettings = (AccountSettings) accountSettingsDelegate.get();
                        PlayerConfigFactory playerConfigFactory = (PlayerConfigFactory) serviceGraph.playerConfigFactory;
                        // The player config is built from the factory's source and the options
                        // held in its OptionalHolder2, not from a get() on the factory.
                        PlayerConfig playerConfig = PlayerConfigs.create(playerConfigFactory.source,
                                (PlayerConfigOptions) ((OptionalHolder2) playerConfigFactory.optionsFactory).value);
                        // The identity provider sits behind the deferred DelegatingProvider inside
                        // IdentityProviderHolder, and a null delegate throws directly.
                        InjectProvider identityDelegate =
                                ((DelegatingProvider) ((IdentityProviderHolder) serviceGraph.identityProviderHolder).deferred).delegate;
                        if (identityDelegate == null) {
                            throw new IllegalStateException();
                        }
                        IdentityProvider provider = (IdentityProvider) identityDelegate.get();
                        ClickTracker clickTracker = (ClickTracker) activityBindings.clickTrackerProvider.get();
                        DisplayMetricsConfig displayMetricsConfig =
                                ((DisplayMetricsConfigFactory) serviceGraph.displayMetricsConfigFactory).get();
                        LoggingConfigProvider loggingConfigProvider =
                                (LoggingConfigProvider) serviceGraph.applicationGraph.loggingConfigProvider;
                        DefaultLoggingConfigFactory defaultFactory =
                                (DefaultLoggingConfigFactory) loggingConfigProvider.defaultFactory;
                        // The default logging config is assembled from the default factory's
                        // network, feature flag, storage and upload configs, each fetched with its
                        // own get().
                        NetworkConfig networkConfig = ((NetworkConfigFactory) defaultFactory.networkConfig).get();
                        FeatureFlags featureFlags = ((FeatureFlagsFactory) defaultFactory.featureFlags).get();
                        StorageConfig storageConfig = ((StorageConfigFactory) defaultFactory.storageConfig).get();
                        UploadConfig uploadConfig = ((UploadConfigFactory) defaultFactory.uploadConfig).get();
                        DefaultLoggingConfig defaultLoggingConfig = new DefaultLoggingConfig(networkConfig,
                                featureFlags, storageConfig, uploadConfig);
                        LoggingConfig loggingConfig = (LoggingConfig) Optional.of(
                                ((OptionalBinding) loggingConfigProvider.override).delegate.get())
                                .orElse(defaultLoggingConfig);
                        // The content source and block client are also handed over lazily, so
                        // neither is created by this method.
                        Lazy contentSource = ScopedProvider.lazy(activityBindings.contentLazySource);
                        Lazy blockClient = ScopedProvider.lazy(this.blockClientProvider);
                        InjectProvider interactionLoggerDelegate = ((DelegatingProvider) serviceGraph.interactionLoggerProvider).delegate;
                        // The last delegate check; a null interaction logger delegate reaches the
                        // final throw.
                        if (interactionLoggerDelegate != null) {
                            InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerDelegate.get();
                            ExperimentConfig experimentConfig =
                                    ((ExperimentConfigFactory) serviceGraph.experimentConfigFactory).get();
                            // Thirty-five positional arguments. Five of them are Lazy and two are
                            // CommandHandler (commandHandler, then elementCommandHandler), so
                            // swapping two of the same type still compiles and changes behavior.
                            EngagementPanelContent content = new EngagementPanelContent(activity, eventScheduler,
                                    lifecycleOwner, lifecycleBinder, panelPresenterHub, commandHandler,
                                    elementCommandHandler, sessionState, session, watchPanelController,
                                    panelControllerFactory, playerUiStore, registrySnapshot, panelRegistry,
                                    playerEventBus, panelController, commandStream, schedulerConfig,
                                    commentsRequestStream, errorReporter, clockConfig, navigationController,
                                    lifecycleHolder, playerUiBinder, logger, accountSettings, playerConfig, provider,
                                    clickTracker, displayMetricsConfig, loggingConfig, contentSource, blockClient,
                                    interactionLogger, experimentConfig);
                            // The content's binding is pointed back at the content, which can only
                            // happen once the object exists. Callers receive it with that link
                            // already set.
                            content.binding.owner = content;
                            return content;
                        }
                    }
                }
            }
        }
        // Reached when the presenter hub, player event bus, client error logger, account settings
        // or interaction logger delegate is null. Together with the four inline throws, every
        // missing delegate ends in an IllegalStateException without a message.
        throw new IllegalStateException();
    }

    @Override
    public final Coordinator getCoordinator() {
        // Returns the value of the same coordinator provider that was passed to the presenter,
        // feed state, view model, registry, hub and layout factories.
        return (Coordinator) coordinatorProvider.get();
    }
}
