/*
 * Builds a new PlayerSessionFacade on each get() from the 38 providers given to the constructor,
 * passing 37 resolved values in the facade's constructor order. Most providers are simply resolved
 * with get(), but several are cast to concrete factory types and read directly. Three delegating
 * providers must already have their delegate set, and the AdState is assembled here from the
 * factory's three dependency providers. Two task schedulers and a base component are taken from
 * component holders. Every value is resolved again on each call, so whether instances are shared
 * depends on the providers.
 */
package unnamed;

public final class PlayerSessionFacadeProvider implements Provider2 {
    /**
     * Must be a DelegatingProvider whose delegate is set before get() runs; the same holds for
     * nestedBootstrapProvider and registryProvider.
     */
    private final InjectProvider lazyBootstrap;
    private final InjectProvider playerContextProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider uriRegistryProvider;
    private final InjectProvider playbackProvider;
    private final InjectProvider adPolicyProvider;
    private final InjectProvider adBreakProvider;
    private final InjectProvider adScheduleProvider;
    private final InjectProvider adMetricsProvider;
    private final InjectProvider adLoggerProvider;
    private final InjectProvider adTrackerProvider;
    private final InjectProvider adSessionProvider;
    private final InjectProvider adRequestProvider;
    private final InjectProvider adResponseProvider;
    private final InjectProvider adQueueProvider;
    private final InjectProvider adCallbackProvider;
    private final InjectProvider adRendererProvider;
    private final InjectProvider adLayoutProvider;
    private final InjectProvider adFormatProvider;
    private final InjectProvider adSlotProvider;
    private final InjectProvider adBindingProvider;
    private final InjectProvider adTimingProvider;
    private final InjectProvider nestedBootstrapProvider;
    private final InjectProvider macroProvider;
    private final InjectProvider macroProcessorProvider;
    private final InjectProvider pingProvider;
    /**
     * Must be an AdStateFactory; get() reads its three dependency providers instead of calling it.
     */
    private final InjectProvider adStateProvider;
    private final InjectProvider configProvider;
    private final InjectProvider engineProvider;
    /**
     * This provider and clockProvider must be the scheduler factory types named in get(), and
     * their holder's component must be an AppComponent.
     */
    private final InjectProvider stateProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider loaderProvider;
    /**
     * Must be a BaseComponentFactory; get() takes the BaseComponent from its holder's component.
     */
    private final InjectProvider cacheProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider sessionProvider;
    /**
     * Must be a ClientFlagSourceProvider so that its typed get() can be called.
     */
    private final InjectProvider pingContextProvider;

    /**
     * Each argument is stored as given; the injector must pass them in this order, and because
     * every parameter has the InjectProvider type, the compiler does not catch a swap.
     */
    public PlayerSessionFacadeProvider(InjectProvider lazyBootstrap, InjectProvider playerContextProvider, InjectProvider timeSourceProvider, InjectProvider uriRegistryProvider, InjectProvider playbackProvider, InjectProvider adPolicyProvider, InjectProvider adBreakProvider, InjectProvider adScheduleProvider, InjectProvider adMetricsProvider, InjectProvider adLoggerProvider, InjectProvider adTrackerProvider, InjectProvider adSessionProvider, InjectProvider adRequestProvider, InjectProvider adResponseProvider, InjectProvider adQueueProvider, InjectProvider adCallbackProvider, InjectProvider adRendererProvider, InjectProvider adLayoutProvider, InjectProvider adFormatProvider, InjectProvider adSlotProvider, InjectProvider adBindingProvider, InjectProvider adTimingProvider, InjectProvider nestedBootstrapProvider, InjectProvider macroProvider, InjectProvider macroProcessorProvider, InjectProvider pingProvider, InjectProvider adStateProvider, InjectProvider configProvider, InjectProvider engineProvider, InjectProvider stateProvider, InjectProvider clockProvider, InjectProvider loaderProvider, InjectProvider cacheProvider, InjectProvider schedulerProvider, InjectProvider registryProvider, InjectProvider dispatcherProvider, InjectProvider sessionProvider, InjectProvider pingContextProvider) {
        this.lazyBootstrap = lazyBootstrap;
        this.playerContextProvider = playerContextProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.uriRegistryProvider = uriRegistryProvider;
        this.playbackProvider = playbackProvider;
        this.adPolicyProvider = adPolicyProvider;
        this.adBreakProvider = adBreakProvider;
        this.adScheduleProvider = adScheduleProvider;
        this.adMetricsProvider = adMetricsProvider;
        this.adLoggerProvider = adLoggerProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.adSessionProvider = adSessionProvider;
        this.adRequestProvider = adRequestProvider;
        this.adResponseProvider = adResponseProvider;
        this.adQueueProvider = adQueueProvider;
        this.adCallbackProvider = adCallbackProvider;
        this.adRendererProvider = adRendererProvider;
        this.adLayoutProvider = adLayoutProvider;
        this.adFormatProvider = adFormatProvider;
        this.adSlotProvider = adSlotProvider;
        this.adBindingProvider = adBindingProvider;
        this.adTimingProvider = adTimingProvider;
        this.nestedBootstrapProvider = nestedBootstrapProvider;
        this.macroProvider = macroProvider;
        this.macroProcessorProvider = macroProcessorProvider;
        this.pingProvider = pingProvider;
        this.adStateProvider = adStateProvider;
        this.configProvider = configProvider;
        this.engineProvider = engineProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
        this.loaderProvider = loaderProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.registryProvider = registryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.pingContextProvider = pingContextProvider;
    }

    @Override
    public final Object get() {
        // The delegate is checked when get() runs, so a missing bootstrap throws
        // IllegalStateException before any other dependency is resolved.
        InjectProvider bootstrapDelegate = ((DelegatingProvider) this.lazyBootstrap).delegate;
        if (bootstrapDelegate == null) {
            throw new IllegalStateException();
        }
        SessionBootstrap bootstrap = (SessionBootstrap) bootstrapDelegate.get();
        PlayerContext playerContext = (PlayerContext) this.playerContextProvider.get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        UriRegistry uriRegistry = (UriRegistry) this.uriRegistryProvider.get();
        PlaybackState playback = (PlaybackState) this.playbackProvider.get();
        AdPolicy adPolicy = (AdPolicy) this.adPolicyProvider.get();
        AdBreakController adBreak = (AdBreakController) this.adBreakProvider.get();
        // adScheduleProvider supplies the AdEventLogger.
        AdEventLogger adSchedule = (AdEventLogger) this.adScheduleProvider.get();
        AdMetrics adMetrics = (AdMetrics) this.adMetricsProvider.get();
        // adLoggerProvider supplies the PlayerUriRewriter that the macro converters and converter
        // removers read.
        PlayerUriRewriter adLogger = (PlayerUriRewriter) this.adLoggerProvider.get();
        AdTracker adTracker = (AdTracker) this.adTrackerProvider.get();
        AdSession adSession = (AdSession) this.adSessionProvider.get();
        AdRequestHandler adRequest = (AdRequestHandler) this.adRequestProvider.get();
        AdResponseHandler adResponse = (AdResponseHandler) this.adResponseProvider.get();
        AdQueue adQueue = (AdQueue) this.adQueueProvider.get();
        AdCallback adCallback = (AdCallback) this.adCallbackProvider.get();
        AdRenderer adRenderer = (AdRenderer) this.adRendererProvider.get();
        AdLayout adLayout = (AdLayout) this.adLayoutProvider.get();
        AdFormat adFormat = (AdFormat) this.adFormatProvider.get();
        AdSlot adSlot = (AdSlot) this.adSlotProvider.get();
        AdBinding adBinding = (AdBinding) this.adBindingProvider.get();
        AdTiming adTiming = (AdTiming) this.adTimingProvider.get();
        // This check comes after the earlier dependencies have been resolved, so a missing nested
        // delegate fails only after those providers have already run.
        InjectProvider nestedDelegate = ((DelegatingProvider) this.nestedBootstrapProvider).delegate;
        if (nestedDelegate == null) {
            throw new IllegalStateException();
        }
        NestedBootstrap nestedBootstrap = (NestedBootstrap) nestedDelegate.get();
        MacroSource macroSource = (MacroSource) this.macroProvider.get();
        MacroProcessor macroProcessor = (MacroProcessor) this.macroProcessorProvider.get();
        PingSender pingSender = (PingSender) this.pingProvider.get();
        // The factory is never asked for an instance: each call builds a new AdState from its
        // providers, passed in first, second, third order.
        AdStateFactory adStateFactory = (AdStateFactory) this.adStateProvider;
        InjectProvider thirdDependency = adStateFactory.thirdDependency;
        InjectProvider secondDependency = adStateFactory.secondDependency;
        InjectProvider firstDependency = adStateFactory.firstDependency;
        AdState adState = new AdState(firstDependency, secondDependency, thirdDependency);
        AdRuntimeConfig config = (AdRuntimeConfig) this.configProvider.get();
        AdEngine engine = (AdEngine) this.engineProvider.get();
        // Each scheduler comes from its holder's component cast to AppComponent; the state and
        // clock schedulers share the TaskScheduler type, so swapping them in the call below would
        // still compile.
        TaskScheduler stateScheduler = (TaskScheduler) ((AppComponent) ((ComponentHolder) ((StateSchedulerFactory) this.stateProvider).holderProvider.get()).component).stateSchedulerProvider.get();
        TaskScheduler clockScheduler = (TaskScheduler) ((AppComponent) ((ComponentHolder) ((ClockSchedulerFactory) this.clockProvider).holderProvider.get()).component).clockSchedulerProvider.get();
        ContentLoader loader = (ContentLoader) this.loaderProvider.get();
        // The component is passed on as a BaseComponent without the AppComponent cast, and nothing
        // is resolved from it here.
        BaseComponent baseComponent = ((ComponentHolder) ((BaseComponentFactory) this.cacheProvider).holderProvider.get()).component;
        // schedulerProvider supplies the ConfigStore.
        ConfigStore configStore = (ConfigStore) this.schedulerProvider.get();
        InjectProvider registryDelegate = ((DelegatingProvider) this.registryProvider).delegate;
        // The registry delegate is checked only after the config store has been resolved; if it is
        // missing, IllegalStateException is thrown at this point.
        if (registryDelegate == null) {
            throw new IllegalStateException();
        }
        ConfigRegistry registry = (ConfigRegistry) registryDelegate.get();
        // dispatcherProvider supplies the AdsConfig.
        AdsConfig adsConfig = (AdsConfig) this.dispatcherProvider.get();
        SessionManager session = (SessionManager) this.sessionProvider.get();
        ClientFlagSource pingContext = ((ClientFlagSourceProvider) this.pingContextProvider).get();
        // Arguments are positional and must follow the facade constructor's order; each call
        // returns a new facade.
        return new PlayerSessionFacade(bootstrap, playerContext, timeSource, uriRegistry, playback, adPolicy, adBreak, adSchedule, adMetrics, adLogger, adTracker, adSession, adRequest, adResponse, adQueue, adCallback, adRenderer, adLayout, adFormat, adSlot, adBinding, adTiming, nestedBootstrap, macroSource, macroProcessor, pingSender, adState, config, engine, stateScheduler, clockScheduler, loader, baseComponent, configStore, registry, adsConfig, pingContext);
    }
}
