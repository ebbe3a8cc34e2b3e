/*
 * Holds the dependency graph of one player activity. The constructor stores twenty-three
 * activity-scoped providers together with the app component, the activity module and the activity.
 * initDependencies wires a second set of request, element, lookup and template factories from
 * those fields and from the app component's shared state. Getters and injection methods then
 * resolve providers on demand, filling fragment, dialog and view fields or building fresh
 * controllers and helpers. Many providers are reached through casts to concrete holder classes, so
 * a provider of any other class fails with ClassCastException when it is first used, not when it
 * is stored.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerCollections;

import android.app.Activity;
import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.util.LinkedHashMap;
import java.util.Set;
import com.google.common.base.Optional;

/**
 * Per-activity bindings. Activity-scoped providers live in the fields here, and app-wide pieces
 * are read through appComponent. Injection methods fill each target's fields directly, and factory
 * methods build a new object on every call.
 */
public final class PlayerActivityBindings extends BaseComponent {
    /**
     * Resolved by injectPlayerFields, bindHost and inject(SingleSelectionDialogFragment), each
     * calling get() once per injection, so it must be assigned before any of those dialogs is
     * injected.
     */
    public InjectProvider dialogListenerRegistry;
    /**
     * Given to the large, flags, map-lookup, search-results and map request providers, to the
     * element converter and to the command resolver, so one assignment feeds seven factories.
     */
    InjectProvider actionContextProvider;
    /**
     * Used by two factories only: the element converter and the map request provider.
     */
    InjectProvider elementContextProvider;
    /**
     * The only input of the element transformer factory built in initDependencies.
     */
    InjectProvider elementSourceProvider;
    InjectProvider extensionRegistryProvider;
    /**
     * Assigned in initDependencies after the transformer, converter and extension-registry
     * providers it takes, and read back before the search results provider is built.
     */
    InjectProvider elementsFetcherProvider;
    InjectProvider searchResultsProvider;
    /**
     * Assigned before mapRequestProvider, which takes it as its last argument.
     */
    InjectProvider parserProvider;
    InjectProvider mapRequestProvider;
    InjectProvider commandResolverProvider;
    InjectProvider scopedFactoryProvider;
    InjectProvider dependencyProvider;
    InjectProvider appComponentsProvider;
    InjectProvider blocksCapsFfiProvider;
    /**
     * A resolver over a one-entry map that holds blocksCapsFfiProvider under a fixed string key.
     */
    InjectProvider keyedProvidersMap;
    InjectProvider lookupProvider;
    InjectProvider clientTemplateProvider;
    InjectProvider unifiedTemplateResolverProvider;
    /**
     * Handed to all seven request-style factories that initDependencies builds: the large, flag,
     * flags, map-lookup, search-results and map request providers, and the element supplier.
     */
    InjectProvider requestConfigProvider;
    /**
     * Given to the large, map-lookup and map request providers only.
     */
    InjectProvider requestCacheProvider;
    /**
     * Given to the large, map-lookup, search-results and map request providers.
     */
    InjectProvider requestQueueProvider;
    /**
     * Given to the large, map-lookup and map request providers; in the map request provider it
     * sits after mapRequestConfig rather than after the request queue.
     */
    InjectProvider pendingEventStore;
    /**
     * Holds the Providers3 wrapper around the tracker factory; lazyTrackerProvider wraps this
     * wrapper a second time.
     */
    InjectProvider trackerFactory;
    InjectProvider lazyTrackerProvider;
    /**
     * Built from the app-wide dispatcherConfig and lazyTrackerProvider, and given to the large and
     * map-lookup request providers.
     */
    InjectProvider requestDispatcherProvider;
    /**
     * Given to the large and map request providers, each of which also takes the shared
     * requestClock.
     */
    InjectProvider requestContextFactoryProvider;
    InjectProvider largeRequestProvider;
    InjectProvider elementSupplierProvider;
    InjectProvider flagRequestProvider;
    InjectProvider flagsRequestProvider;
    InjectProvider mapLookupRequestProvider;
    InjectProvider elementTransformerProvider;
    InjectProvider elementConverterProvider;
    /**
     * Resolved by both location-fragment injectors, so each injected fragment gets whatever this
     * provider's get() returns at that moment.
     */
    public InjectProvider viewCallbackProvider;
    /**
     * Resolved by both location-fragment injectors in the same way as viewCallbackProvider.
     */
    InjectProvider logProvider;
    /**
     * Resolved by getComponent on every call, never cached here.
     */
    InjectProvider bundleDependenciesProvider;
    InjectProvider bundleFactoryProvider;
    /**
     * Always this instance. getWebViewHelper reads the app component and the activity module
     * through it.
     */
    public final PlayerActivityBindings self = this;
    /**
     * App-wide graph. Most injection methods reach shared objects through its componentState
     * rather than through fields of this class.
     */
    public final AppComponent appComponent;
    public final ActivityModule activityModule;
    /**
     * The activity exactly as passed in. Only getComponent and getToastHelper read it, and both
     * accept null; every other method goes through activityInstanceProvider and throws on null.
     */
    private final Activity activity;
    final InjectProvider offlineSettings2;
    final InjectProvider jobScheduler;
    /**
     * onRendered and inject(SingleSelectionDialogFragment) cast this to DelegatingProvider and
     * resolve an AppRatingPromoDialog through its delegate, so it must be of that class.
     */
    public final InjectProvider context;
    final InjectProvider dialogSource;
    final InjectProvider handlerProvider;
    final InjectProvider eventBusProvider;
    final InjectProvider stateProvider;
    /**
     * Must be a ForwardingActivityProvider whose a field is an OptionalHolder2, since
     * createPlayerController, createIdentityHelper and both location-fragment injectors cast it
     * that way.
     */
    public final InjectProvider activityInstanceProvider;
    final InjectProvider configProvider;
    public final InjectProvider mediaSource;
    final InjectProvider sessionProvider;
    public final InjectProvider sharedStateProvider;
    final InjectProvider layoutProvider;
    final InjectProvider queueProvider;
    final InjectProvider fragmentProvider;
    final InjectProvider componentProvider;
    final InjectProvider toggleFactoryProvider;
    final InjectProvider viewProvider;
    final InjectProvider windowProvider;
    final InjectProvider overlayProvider;
    final InjectProvider menuProvider;
    /**
     * Used only as an argument of the search results provider.
     */
    final InjectProvider anchorFlag;
    /**
     * Given to the activity-scoped factory and to the unified template resolver factory.
     */
    final InjectProvider activityScopeProvider;
    /**
     * Given to the large, flags, map-lookup, elements-fetcher, search-results and map request
     * providers, but not to the flag request provider.
     */
    InjectProvider responseProcessorProvider;
    /**
     * The providers from here down are each read by one getter, which calls get() on every call,
     * so any caching is up to the provider itself.
     */
    InjectProvider playbackPolicyProvider;
    InjectProvider playerCommandTrackerProvider;
    InjectProvider playerUiModelProvider;
    InjectProvider commandInterceptorProvider;
    InjectProvider timeBarLocationProvider;
    /**
     * Given to the search results provider only.
     */
    InjectProvider searchConfigProvider;
    InjectProvider clockProvider;
    /**
     * Given to the dependency provider factory and to the blocks caps provider; the extra
     * Providers3 wrapper is applied to those two factories, not to this field.
     */
    InjectProvider componentHostProvider;

    /**
     * Only stores its arguments. No provider is resolved here, so nothing in the graph is created
     * until a getter, an injector or initDependencies asks for it.
     */
    public PlayerActivityBindings(
            AppComponent appComponent,
            ActivityModule activityModule,
            Activity activity,
            InjectProvider offlineSettings2,
            InjectProvider jobScheduler,
            InjectProvider context,
            InjectProvider dialogSource,
            InjectProvider handlerProvider,
            InjectProvider eventBusProvider,
            InjectProvider stateProvider,
            InjectProvider activityInstanceProvider,
            InjectProvider configProvider,
            InjectProvider mediaSource,
            InjectProvider sessionProvider,
            InjectProvider sharedStateProvider,
            InjectProvider layoutProvider,
            InjectProvider queueProvider,
            InjectProvider fragmentProvider,
            InjectProvider componentProvider,
            InjectProvider toggleFactoryProvider,
            InjectProvider viewProvider,
            InjectProvider windowProvider,
            InjectProvider overlayProvider,
            InjectProvider menuProvider,
            InjectProvider anchorFlag,
            InjectProvider activityScopeProvider) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        this.offlineSettings2 = offlineSettings2;
        this.jobScheduler = jobScheduler;
        this.context = context;
        this.dialogSource = dialogSource;
        this.handlerProvider = handlerProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.activityInstanceProvider = activityInstanceProvider;
        this.configProvider = configProvider;
        this.mediaSource = mediaSource;
        this.sessionProvider = sessionProvider;
        this.sharedStateProvider = sharedStateProvider;
        this.layoutProvider = layoutProvider;
        this.queueProvider = queueProvider;
        this.fragmentProvider = fragmentProvider;
        this.componentProvider = componentProvider;
        this.toggleFactoryProvider = toggleFactoryProvider;
        this.viewProvider = viewProvider;
        this.windowProvider = windowProvider;
        this.overlayProvider = overlayProvider;
        this.menuProvider = menuProvider;
        this.anchorFlag = anchorFlag;
        this.activityScopeProvider = activityScopeProvider;
    }

    // Wires the request, element, lookup and template factories of this activity.
    private final void initDependencies() {
        // Every field read below is copied into a local or a constructor argument at this point.
        // The non-final fields read from this (requestConfigProvider, actionContextProvider,
        // requestCacheProvider, responseProcessorProvider, requestQueueProvider,
        // pendingEventStore, elementSourceProvider, elementContextProvider, searchConfigProvider,
        // componentHostProvider) must therefore be assigned before this method runs. A later
        // assignment never reaches the factories built here.
        AppComponent appComponent = this.appComponent;
        // The chained assignment stores the Providers3 wrapper in both the field and the local,
        // and the LazyProvider2 on the next line wraps that same wrapper.
        InjectProvider trackerSource = appComponent.componentState.trackerSource;
        InjectProvider trackerFactory = this.trackerFactory = Providers3.of(new TrackerFactoryProvider(trackerSource));
        this.lazyTrackerProvider = new LazyProvider2(trackerFactory);
        ComponentState3 componentState = appComponent.componentState;
        InjectProvider dispatcherConfig = componentState.dispatcherConfig;
        // This must stay after the assignment above, or a null would be handed to the dispatcher
        // factory.
        InjectProvider lazyTrackerProvider = this.lazyTrackerProvider;
        this.requestDispatcherProvider = new RequestDispatcherFactory(dispatcherConfig, lazyTrackerProvider);
        // The request context source comes straight from appComponent, while its config comes from
        // componentState.
        InjectProvider requestContextSource = appComponent.requestContextSource;
        InjectProvider requestContextConfig = componentState.requestContextConfig;
        this.requestContextFactoryProvider = new RequestContextFactory(requestContextSource, requestContextConfig);
        InjectProvider largeRequestFactory = componentState.largeRequestFactory;
        InjectProvider requestConfigProvider = this.requestConfigProvider;
        InjectProvider actionContextProvider = this.actionContextProvider;
        InjectProvider requestCacheProvider = this.requestCacheProvider;
        InjectProvider responseProcessorProvider = this.responseProcessorProvider;
        InjectProvider requestQueueProvider = this.requestQueueProvider;
        InjectProvider pendingEventStore = this.pendingEventStore;
        // This reads the field assigned a few lines up, so that assignment has to come first.
        InjectProvider requestDispatcherProvider = this.requestDispatcherProvider;
        InjectProvider requestClock = componentState.requestClock;
        InjectProvider requestContextFactoryProvider = this.requestContextFactoryProvider;
        InjectProvider requestLogger = componentState.requestLogger;
        InjectProvider requestExecutor = componentState.requestExecutor;
        InjectProvider requestSerializer = componentState.requestSerializer;
        InjectProvider largeRequestConfig = componentState.largeRequestConfig;
        InjectProvider largeRequestCache = componentState.largeRequestCache;
        InjectProvider largeRequestStore = componentState.largeRequestStore;
        InjectProvider largeRequestMetrics = componentState.largeRequestMetrics;
        InjectProvider largeRequestExperiments = componentState.largeRequestExperiments;
        InjectProvider largeRequestErrors = componentState.largeRequestErrors;
        InjectProvider largeRequestInterceptors = componentState.largeRequestInterceptors;
        // Twenty arguments in a fixed order. The eight activity-level inputs come first in the
        // order also used for the map-lookup provider, then the app-wide ones, so any reordering
        // must follow the LargeRequestProvider constructor.
        this.largeRequestProvider = new LargeRequestProvider(largeRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, pendingEventStore, requestDispatcherProvider, requestClock, requestContextFactoryProvider, requestLogger, requestExecutor, requestSerializer, largeRequestConfig, largeRequestCache, largeRequestStore, largeRequestMetrics, largeRequestExperiments, largeRequestErrors, largeRequestInterceptors);
        InjectProvider elementSupplierFactory = componentState.elementSupplierFactory;
        // This assignment omits this., but it still writes the elementSupplierProvider field.
        elementSupplierProvider = new ElementSupplier(elementSupplierFactory, requestConfigProvider);
        InjectProvider flagRequestFactory = componentState.flagRequestFactory;
        InjectProvider flagRequestConfig = componentState.flagRequestConfig;
        InjectProvider flagRequestCache = componentState.flagRequestCache;
        // Only requestConfigProvider comes from this activity; the factory and its other two
        // inputs are app-wide.
        this.flagRequestProvider = new FlagRequestProvider(flagRequestFactory, requestConfigProvider, flagRequestConfig, flagRequestCache);
        InjectProvider flagsRequestFactory = componentState.flagsRequestFactory;
        InjectProvider flagsRequestConfig = componentState.flagsRequestConfig;
        InjectProvider flagsRequestCache = componentState.flagsRequestCache;
        InjectProvider flagsRequestStore = componentState.flagsRequestStore;
        InjectProvider requestErrorHandler = componentState.requestErrorHandler;
        InjectProvider flagsRequestMetrics = componentState.flagsRequestMetrics;
        // Takes requestErrorHandler from componentState; the search results provider later reuses
        // the same local.
        this.flagsRequestProvider = new FlagsRequestProvider(flagsRequestFactory, requestConfigProvider, actionContextProvider, responseProcessorProvider, flagsRequestConfig, flagsRequestCache, flagsRequestStore, requestErrorHandler, flagsRequestMetrics);
        InjectProvider mapLookupRequestFactory = componentState.mapLookupRequestFactory;
        // The first eight arguments after the factory match the large request provider's, ending
        // with the dispatcher; nothing app-wide follows them.
        this.mapLookupRequestProvider = new MapLookupRequestProvider(mapLookupRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, pendingEventStore, requestDispatcherProvider);
        InjectProvider elementSourceProvider = this.elementSourceProvider;
        this.elementTransformerProvider = new ElementTransformerFactory(elementSourceProvider);
        InjectProvider elementContextProvider = this.elementContextProvider;
        this.elementConverterProvider = new ElementConverterFactory(actionContextProvider, elementContextProvider);
        InjectProvider extensionRegistrySource = componentState.extensionRegistrySource;
        this.extensionRegistryProvider = new ExtensionRegistryProvider2(extensionRegistrySource);
        InjectProvider elementTransformerProvider = this.elementTransformerProvider;
        InjectProvider elementConverterProvider = this.elementConverterProvider;
        InjectProvider elementsFetcherConfig = componentState.elementsFetcherConfig;
        InjectProvider extensionRegistryProvider = this.extensionRegistryProvider;
        Provider2 emptyProvider = bugw.a;
        // The raw extensionRegistrySource and the extensionRegistryProvider wrapped around it are
        // both passed.
        this.elementsFetcherProvider = new ElementsFetcherProviderFactory(responseProcessorProvider, elementTransformerProvider, elementConverterProvider, elementsFetcherConfig, extensionRegistrySource, extensionRegistryProvider, emptyProvider);
        InjectProvider searchResultsFactory = componentState.searchResultsFactory;
        InjectProvider searchConfig = componentState.searchConfig;
        InjectProvider searchCache = componentState.searchCache;
        InjectProvider searchConfigProvider = this.searchConfigProvider;
        InjectProvider elementsFetcherProvider = this.elementsFetcherProvider;
        InjectProvider searchStore = componentState.searchStore;
        InjectProvider searchMetrics = componentState.searchMetrics;
        InjectProvider anchorFlag = this.anchorFlag;
        // Taken from appComponent rather than componentState, and reused as the second argument of
        // the unified template resolver.
        InjectProvider sharedRequestDependency = appComponent.sharedRequestDependency;
        InjectProvider searchExperiments = componentState.searchExperiments;
        // requestErrorHandler is the same componentState value already handed to the flags request
        // provider.
        this.searchResultsProvider = new SearchResultsProvider(searchResultsFactory, requestConfigProvider, actionContextProvider, anchorFlag, searchConfig, searchCache, searchConfigProvider, responseProcessorProvider, elementsFetcherProvider, searchStore, searchMetrics, requestQueueProvider, sharedRequestDependency, searchExperiments, requestErrorHandler);
        InjectProvider parserSource = componentState.parserSource;
        this.parserProvider = new ParserProviderFactory(parserSource);
        InjectProvider mapRequestFactory = componentState.mapRequestFactory;
        InjectProvider mapRequestConfig = componentState.mapRequestConfig;
        InjectProvider mapRequestCache = componentState.mapRequestCache;
        InjectProvider parserProvider = this.parserProvider;
        // Fourteen arguments. pendingEventStore sits after mapRequestConfig, and requestSerializer
        // and elementContextProvider also appear, so positions follow MapRequestProvider's
        // constructor, not those of its neighbours.
        this.mapRequestProvider = new MapRequestProvider(mapRequestFactory, requestConfigProvider, actionContextProvider, requestCacheProvider, responseProcessorProvider, requestQueueProvider, requestClock, requestContextFactoryProvider, mapRequestConfig, pendingEventStore, requestSerializer, mapRequestCache, elementContextProvider, parserProvider);
        InjectProvider commandResolverSource = componentState.commandResolverSource;
        this.commandResolverProvider = Providers3.of(new CommandResolverProvider(actionContextProvider, commandResolverSource));
        InjectProvider activityScopeProvider = this.activityScopeProvider;
        this.scopedFactoryProvider = new ActivityScopedFactory(activityScopeProvider);
        InjectProvider dependencyHost = appComponent.dependencyHost;
        InjectProvider commandResolverProvider = this.commandResolverProvider;
        InjectProvider componentHostProvider = this.componentHostProvider;
        InjectProvider dependencyRegistry = appComponent.componentState.dependencyRegistry;
        InjectProvider dependencyConfig = appComponent.dependencyConfig;
        InjectProvider dependencyLogger = appComponent.dependencyLogger;
        InjectProvider dependencyExecutor = appComponent.dependencyExecutor;
        InjectProvider scopedFactoryProvider = this.scopedFactoryProvider;
        InjectProvider dependencyStore = appComponent.dependencyStore;
        // The field and the local are assigned together, so the AppComponents2 and later users
        // share the wrapped instance rather than the bare factory.
        InjectProvider dependencyProvider = this.dependencyProvider = Providers3.of(new DependencyProviderFactory(dependencyHost, commandResolverProvider, componentHostProvider, dependencyRegistry, dependencyConfig, dependencyLogger, dependencyExecutor, scopedFactoryProvider, dependencyStore));
        this.appComponentsProvider = new AppComponents2(dependencyProvider);
        this.blocksCapsFfiProvider = Providers3.of(new BlocksCapsFfiProvider(componentHostProvider));
        InjectProvider defaultProvider = ProviderMapResolver.EMPTY;
        // The map holds exactly one entry. A LinkedHashMap keeps insertion order if more keys are
        // added.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider blocksCapsFfiProvider = this.blocksCapsFfiProvider;
        // The key is kept exactly as written, since lookups must use the same string.
        map.put("B_spP", blocksCapsFfiProvider);
        // Built over the map filled just above; the map is not copied here.
        this.keyedProvidersMap = new ProviderMapResolver(map);
        InjectProvider lookupSource = componentState.lookupSource;
        InjectProvider lookupConfig = componentState.lookupConfig;
        InjectProvider lookupClient = appComponent.lookupClient;
        InjectProvider lookupCache = appComponent.lookupCache;
        InjectProvider lookupStore = componentState.lookupStore;
        // Mixes sources: source, config and store come from componentState, while client and cache
        // come from appComponent.
        this.lookupProvider = new LookupProvider(lookupSource, lookupConfig, lookupClient, lookupCache, lookupStore);
        InjectProvider templateConfig = appComponent.templateConfig;
        InjectProvider templateParser = appComponent.templateParser;
        InjectProvider templateRenderer = appComponent.templateRenderer;
        InjectProvider templateStyles = appComponent.templateStyles;
        InjectProvider templateImages = appComponent.templateImages;
        InjectProvider templateFonts = appComponent.templateFonts;
        InjectProvider templateColors = appComponent.templateColors;
        InjectProvider templateLayouts = appComponent.templateLayouts;
        InjectProvider templateActions = appComponent.templateActions;
        InjectProvider templateLogger = appComponent.templateLogger;
        InjectProvider templateMetrics = appComponent.templateMetrics;
        InjectProvider templateExperiments = appComponent.templateExperiments;
        InjectProvider templateResources = appComponent.templateResources;
        // The assignment sets the field, and the cast keeps the concrete factory type for the
        // resolver constructor below.
        ClientTemplateProviderFactory2 clientTemplateFactory = (ClientTemplateProviderFactory2) (this.clientTemplateProvider = new ClientTemplateProviderFactory2(templateConfig, templateParser, templateRenderer, templateStyles, templateImages, templateFonts, templateColors, templateLayouts, templateActions, templateLogger, templateMetrics, templateExperiments, templateResources));
        InjectProvider templateResolverConfig = componentState.templateResolverConfig;
        InjectProvider templateResolverCache = componentState.templateResolverCache;
        InjectProvider templateResolverStore = componentState.templateResolverStore;
        InjectProvider templateResolverLogger = componentState.templateResolverLogger;
        InjectProvider templateResolverMetrics = componentState.templateResolverMetrics;
        // templateCache comes from appComponent, unlike the other resolver inputs here, which come
        // from componentState.
        InjectProvider templateCache = appComponent.templateCache;
        InjectProvider templateResolverExperiments = componentState.templateResolverExperiments;
        InjectProvider templateResolverErrors = componentState.templateResolverErrors;
        InjectProvider templateResolverExecutor = componentState.templateResolverExecutor;
        // lookupClient, lookupCache, lookupStore and lookupConfig are the same values given to the
        // LookupProvider above.
        this.unifiedTemplateResolverProvider = new UnifiedTemplateResolverFactory(clientTemplateFactory, sharedRequestDependency, activityScopeProvider, templateResolverConfig, templateResolverCache, lookupClient, lookupCache, lookupStore, templateResolverStore, lookupConfig, templateResolverLogger, templateResolverMetrics, templateCache, templateResolverExperiments, templateResolverErrors, templateResolverExecutor);
    }

    /**
     * Each call checks the activity, resolves the shared dialog counter and builds a new
     * controller around a new holder for that activity.
     */
    public final OrientationController createPlayerController() {
        // The activity is read from the activityInstanceProvider holder, not from the activity
        // field, and a null here fails fast with IllegalStateException. getComponent and
        // getToastHelper differ: they read the field and accept null.
        OptionalHolder2 activityHolder = (OptionalHolder2) ((ForwardingActivityProvider) activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.value;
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
        // A new orientation state is built per controller, so two controllers never share it.
        OrientationState2 orientationState = new OrientationState2(executorFactory.a);
        // Built from the activity that passed the null check above, not from the application
        // context.
        SystemRotationSettingSupplier systemRotationSettingSupplier = new SystemRotationSettingSupplier(activity);
        // The tablet flag is read from the application context's resources, not from the activity.
        boolean isTablet = new ViewUtils(appComponent.contextModule.context).context.getResources().getBoolean(R.bool.is_tablet);
        // Argument order is holder, state, rotation supplier, dialog counter and tablet flag,
        // matching the OrientationController constructor.
        OrientationController orientationController = new OrientationController(orientationControllerHolder, orientationState, systemRotationSettingSupplier, activeDialogCounter, isTablet);
        // The listener is attached after construction because the callback needs the finished
        // controller.
        orientationController.stateHolder.listener = new OrientationCallback(orientationController);
        return orientationController;
    }

    /**
     * Called directly and by both location-fragment injectors. Each call repeats the activity
     * check and resolves its dependencies again.
     */
    public final NavigationBinder createIdentityHelper() {
        OptionalHolder2 activityHolder = (OptionalHolder2) ((ForwardingActivityProvider) activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        AppComponent appComponent = this.appComponent;
        // Offline settings and the account provider are resolved on each call, so each binder
        // holds whatever those app-wide providers return at that moment.
        OfflineSettings offlineSettings = (OfflineSettings) appComponent.componentState.offlineSettings.get();
        AccountProvider accountProvider = (AccountProvider) appComponent.accountProvider.get();
        // The identity provider is unwrapped in two steps: the component's delegate must be a
        // DelegatingProvider, and that provider's own delegate is the one resolved.
        DaggerComponent identityComponent = (DaggerComponent) appComponent.identityProvider;
        DelegatingProvider identityFactory = (DelegatingProvider) identityComponent.delegate;
        InjectProvider identityDelegate = identityFactory.delegate;
        // If the identity delegate is unset, this throws with no message rather than returning a
        // partial binder.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // This throws NullPointerException at once if the delegate returned null, instead of
        // failing later inside NavigationBinder.
        identityProvider.getClass();
        // Resolved last, after the identity checks, so a missing identity delegate throws before
        // the toast host is touched.
        ToastPresenterHost toastPresenterHost = (ToastPresenterHost) appComponent.toastPresenterHost.get();
        // A new binder is created per call. Each fragment injected below gets its own binder, and
        // each call re-checks the activity.
        return new NavigationBinder(activity, offlineSettings, accountProvider, identityProvider, toastPresenterHost);
    }

    @Override
    public final PlaybackPolicyController getPlaybackPolicy() {
        // These getters call get() on fields set outside the constructor. If those fields were
        // never assigned, the call throws NullPointerException.
        return (PlaybackPolicyController) PlayerActivityBindings.this.playbackPolicyProvider.get();
    }

    /**
     * Like getPlaybackPolicy, each getter casts the provider's result, so a provider yielding
     * another type fails with ClassCastException at the call, not when wired.
     */
    @Override
    public final TimeBarLocation getTimeBarProvider() {
        return (TimeBarLocation) PlayerActivityBindings.this.timeBarLocationProvider.get();
    }

    @Override
    public final CommandInterceptorChain getCommandHandler() {
        return (CommandInterceptorChain) PlayerActivityBindings.this.commandInterceptorProvider.get();
    }

    @Override
    public final PlayerCommandTracker getPlayerMetrics() {
        return (PlayerCommandTracker) PlayerActivityBindings.this.playerCommandTrackerProvider.get();
    }

    @Override
    public final PlayerUiModel getRenderModel() {
        return (PlayerUiModel) PlayerActivityBindings.this.playerUiModelProvider.get();
    }

    @Override
    public final ClockProvider getClockProvider() {
        return (ClockProvider) PlayerActivityBindings.this.clockProvider.get();
    }

    @Override
    public final ActivityComponentBundle getComponent() {
        // The bundle config is resolved from componentState on every call, before the activity is
        // read.
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        BundleConfig bundleConfig = (BundleConfig) appComponent.componentState.bundleConfig.get();
        Activity activity = PlayerActivityBindings.this.activity;
        // A null activity is mapped to baar.a instead of throwing, so this bundle can be built
        // without an activity.
        Optional optionalActivity = activity == null ? baar.a : Optional.of(activity);
        // Read without PlayerActivityBindings.this, but it is the same field.
        BundleDependencies bundleDependencies = (BundleDependencies) bundleDependenciesProvider.get();
        // A new bundle is built on every call around the config, the optional activity and the
        // dependencies.
        return new ActivityComponentBundle(bundleConfig, optionalActivity, bundleDependencies);
    }

    @Override
    public final BundleFactory getComponent2() {
        // Resolves bundleFactoryProvider on every call; it is never assigned in this class's
        // constructor.
        return (BundleFactory) bundleFactoryProvider.get();
    }

    @Override
    public final ActivityProviderService getActivityProvider() {
        // The service comes from the app component, so the result depends only on that app-wide
        // provider, not on this activity.
        return (ActivityProviderService) PlayerActivityBindings.this.appComponent.activityProviderService.get();
    }

    @Override
    public final budx getAnalyticsHelper() {
        // Five string keys, each mapped to true. A fresh instance and BindingsHolder are built on
        // every call.
        bugr batchApi = new bugr(ImmutableMap.of("ayjt", true, "aynb", true, "aywv", true, "avef", true, "azbv", true));
        BindingsHolder bindingsHolder = new BindingsHolder(PlayerActivityBindings.this.appComponent);
        return new budx(batchApi, bindingsHolder);
    }

    @Override
    public final Set getSupportedFlags() {
        // Always an empty ImmutableSet, so any attempt to add to the result throws
        // UnsupportedOperationException.
        return ImmutableSet.of();
    }

    @Override
    public final void onRendered(DialogCallback dialogCallback) {
        // The context field is read as a bugn, and its provider must be set before any dialog is
        // rendered.
        DelegatingProvider promoDialogFactory = (DelegatingProvider) PlayerActivityBindings.this.context;
        InjectProvider promoDialogProvider = promoDialogFactory.delegate;
        // The check runs before any field of the callback is written, so an unset provider leaves
        // the callback untouched.
        if (promoDialogProvider == null) {
            throw new IllegalStateException();
        }
        // inject(SingleSelectionDialogFragment) performs the same null check and read, so both
        // throw the same way when the provider is unset.
        dialogCallback.appRatingPromoDialog = (AppRatingPromoDialog) promoDialogProvider.get();
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        // The application component is resolved from componentState, as in bindHost and both
        // location-fragment injectors.
        dialogCallback.applicationComponent = (ApplicationComponent) appComponent.componentState.applicationComponent.get();
        // The icon source must be a HolderFactory3 whose delegate is a CardProvider; a fresh enum
        // map source is read from it on each render.
        HolderFactory3 holderFactory = (HolderFactory3) appComponent.playbackIconSource;
        CardProvider cardProvider = (CardProvider) holderFactory.delegate;
        EnumMapSource enumMapSource = cardProvider.get();
        // A new icon map is wrapped around the current enum map source on each render.
        dialogCallback.playbackIconMap = new PlaybackIconMap(enumMapSource);
    }

    /**
     * Fills the two fields this dialog needs and nothing else; each call resolves both providers
     * again.
     */
    @Override
    public final void injectPlayerFields(ButtonDialogFragment buttonDialogFragment) {
        // The registry comes from this activity's provider, while the dialog counter comes from
        // app-wide state.
        buttonDialogFragment.dialogListenerRegistry = (DialogListenerRegistry) PlayerActivityBindings.this.dialogListenerRegistry.get();
        buttonDialogFragment.activeDialogCounter = (ActiveDialogCounter) PlayerActivityBindings.this.appComponent.componentState.activeDialogCounter.get();
    }

    /**
     * Takes the same registry as injectPlayerFields, but the application component instead of the
     * dialog counter.
     */
    @Override
    public final void bindHost(UnpluggedAlertDialog unpluggedAlertDialog) {
        unpluggedAlertDialog.dialogListenerRegistry = (DialogListenerRegistry) PlayerActivityBindings.this.dialogListenerRegistry.get();
        unpluggedAlertDialog.applicationComponent = (ApplicationComponent) PlayerActivityBindings.this.appComponent.componentState.applicationComponent.get();
    }

    @Override
    public final void inject(SingleSelectionDialogFragment singleSelectionDialogFragment) {
        // The registry is set before the promo-dialog check below, so if that check throws, the
        // fragment keeps only its registry.
        singleSelectionDialogFragment.dialogListenerRegistry = (DialogListenerRegistry) PlayerActivityBindings.this.dialogListenerRegistry.get();
        DelegatingProvider promoDialogFactory = (DelegatingProvider) PlayerActivityBindings.this.context;
        InjectProvider promoDialogProvider = promoDialogFactory.delegate;
        if (promoDialogProvider == null) {
            throw new IllegalStateException();
        }
        singleSelectionDialogFragment.appRatingPromoDialog = (AppRatingPromoDialog) promoDialogProvider.get();
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        singleSelectionDialogFragment.activeDialogCounter = (ActiveDialogCounter) appComponent.componentState.activeDialogCounter.get();
        // The component registry comes from appComponent directly, as in attach(UnpluggedTimeBar).
        singleSelectionDialogFragment.componentRegistry = (ComponentRegistry) appComponent.componentRegistry.get();
        singleSelectionDialogFragment.applicationComponent = (ApplicationComponent) appComponent.componentState.applicationComponent.get();
    }

    @Override
    public final void attach(LocationFixResolutionFragment locationFixResolutionFragment) {
        // The same activity null check as in createIdentityHelper. That check runs again in the
        // call below, so the activity is checked twice per injection.
        OptionalHolder2 activityHolder = (OptionalHolder2) ((ForwardingActivityProvider) PlayerActivityBindings.this.activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The hosting activity must be a LocationResolverActivity, or this cast throws
        // ClassCastException.
        locationFixResolutionFragment.resolverActivity = (LocationResolverActivity) activity;
        // Each fragment gets a new binder built for the activity checked just above.
        locationFixResolutionFragment.navigationBinder = PlayerActivityBindings.this.createIdentityHelper();
        locationFixResolutionFragment.logFactory = (LogFactory) PlayerActivityBindings.this.logProvider.get();
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        locationFixResolutionFragment.locationInfoManager = (LocationInfoManager) appComponent.locationInfoManager.get();
        // The flags source is passed unresolved to ScopedProvider.lazy instead of having get()
        // called on it here.
        locationFixResolutionFragment.lazyFlags = ScopedProvider.lazy(appComponent.lazyFlagsSource);
        locationFixResolutionFragment.viewCallback = (ViewCallback2) PlayerActivityBindings.this.viewCallbackProvider.get();
        ThemeStyler themeStyler = (ThemeStyler) appComponent.componentState.themeStyler.get();
        // A new icon map is built per injection around the shared theme styler.
        locationFixResolutionFragment.iconMap = new PlaybackIconMapOrg(themeStyler);
        // All four controller dependencies are fetched on each injection, so every fragment gets
        // its own FeatureFlags and ConfigFlags2.
        ControllerDependencies dependencies = (ControllerDependencies) ((ConfigFlagsProvider) appComponent.controllerDependencies).delegate;
        // Each of the four providers is cast to its concrete class before get(), so the delegates
        // held in controllerDependencies must be exactly those classes.
        buoq contentLoader = ((buor) dependencies.contentLoaderProvider).get();
        bumk listStore = ((buml) dependencies.listStoreProvider).get();
        bumi scrollSource = ((bumj) dependencies.scrollSourceProvider).get();
        buma scroller = ((bumb) dependencies.scrollerProvider).get();
        FeatureFlags featureFlags = new FeatureFlags(contentLoader, listStore, scrollSource, scroller);
        locationFixResolutionFragment.configFlags = new ConfigFlags2(featureFlags);
    }

    /**
     * Unlike attach(LocationFixResolutionFragment), this injector sets a tab strip factory and the
     * application component, and no location info manager or lazy flags.
     */
    @Override
    public final void inject(LocationStepFragment locationStepFragment) {
        OptionalHolder2 activityHolder = (OptionalHolder2) ((ForwardingActivityProvider) PlayerActivityBindings.this.activityInstanceProvider).a;
        Activity activity = (Activity) activityHolder.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The same cast rule applies: this fragment may only be hosted by a
        // LocationResolverActivity.
        locationStepFragment.resolverActivity = (LocationResolverActivity) activity;
        // createIdentityHelper checks the activity again, so a null activity is caught above
        // before this call.
        locationStepFragment.navigationBinder = PlayerActivityBindings.this.createIdentityHelper();
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        // Resolved from appComponent on each injection.
        locationStepFragment.tabStripFactory = (TabStripFactory) appComponent.tabStripFactory.get();
        locationStepFragment.logFactory = (LogFactory) PlayerActivityBindings.this.logProvider.get();
        locationStepFragment.viewCallback = (ViewCallback2) PlayerActivityBindings.this.viewCallbackProvider.get();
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
        // Reads nothing activity-scoped, so this injection does not depend on the activity being
        // present.
        AppComponent appComponent = PlayerActivityBindings.this.appComponent;
        // The view tracker is cast to ClientConfig2, so the app-wide provider must yield that
        // type.
        unpluggedTimeBar.viewTracker = (ClientConfig2) appComponent.viewTracker.get();
        unpluggedTimeBar.componentRegistry = (ComponentRegistry) appComponent.componentRegistry.get();
    }

    @Override
    public final void inject(WatchedStateAction watchedStateAction) {
        // The factory's delegate, not the factory itself, is wrapped in a new converter wrapper
        // factory for each action.
        InjectProvider converterWrapperFamilyCreator = ((ToggleConverterWrapperFactoryProvider) PlayerActivityBindings.this.appComponent.componentState.converterWrapperFactory).delegate;
        watchedStateAction.converterWrapperFactory = new ToggleConverterWrapperFactory(converterWrapperFamilyCreator);
    }

    @Override
    public final ViewAttachHelper getToastHelper() {
        Activity activity = PlayerActivityBindings.this.activity;
        // As in getComponent, a null activity becomes baar.a rather than an exception.
        Optional optionalActivity = activity == null ? baar.a : Optional.of(activity);
        // A new helper is built per call around the optional activity.
        return new ViewAttachHelper(optionalActivity);
    }

    @Override
    public final WebViewHelper getWebViewHelper() {
        // self is always this instance, so the helper receives these bindings together with their
        // app component and activity module.
        PlayerActivityBindings activityBindings = PlayerActivityBindings.this.self;
        // The activity module is passed as stored, and the bindings object itself goes as the
        // third argument.
        return new WebViewHelper(activityBindings.appComponent, activityBindings.activityModule, activityBindings);
    }
}
