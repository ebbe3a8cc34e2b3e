package unnamed;

/**
 * Builds a new MediaRouteManager on every get() and keeps no instance.
 */
public final class MediaRouteManagerProvider implements Provider2 {
    private final ProviderRef executorProvider;
    private final ProviderRef eventLoggerProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef handlerProvider;
    private final ProviderRef mainThreadProvider;
    private final ProviderRef routeCacheProvider;
    private final ProviderRef settingsProvider;
    private final ProviderRef deviceProvider;
    private final ProviderRef castProvider;
    private final ProviderRef networkProvider;
    private final ProviderRef timerProvider;
    private final ProviderRef sessionProvider;
    private final ProviderRef loggerProvider;
    private final ProviderRef contextProvider;
    private final ProviderRef bundleProvider;
    private final ProviderRef routeStateProvider;
    private final ProviderRef sessionStateProvider;
    private final ProviderRef flagsProvider;
    private final ProviderRef contextHolderProvider;
    private final ProviderRef featureProvider;

    /**
     * Only stores the references. Nothing is fetched until get().
     */
    public MediaRouteManagerProvider(final ProviderRef executorProvider, final ProviderRef eventLoggerProvider, final ProviderRef clockProvider, final ProviderRef handlerProvider, final ProviderRef mainThreadProvider, final ProviderRef routeCacheProvider, final ProviderRef settingsProvider, final ProviderRef deviceProvider, final ProviderRef castProvider, final ProviderRef networkProvider, final ProviderRef timerProvider, final ProviderRef sessionProvider, final ProviderRef loggerProvider, final ProviderRef contextProvider, final ProviderRef bundleProvider, final ProviderRef routeStateProvider, final ProviderRef sessionStateProvider, final ProviderRef flagsProvider, final ProviderRef contextHolderProvider, final ProviderRef featureProvider) {
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.routeCacheProvider = routeCacheProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.castProvider = castProvider;
        this.networkProvider = networkProvider;
        this.timerProvider = timerProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
        this.routeStateProvider = routeStateProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.flagsProvider = flagsProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public final Object get() {
        // Most dependencies are wrapped with Providers.lazy instead of being fetched now. The
        // event bus, receiver controller, flag list and scheduler are fetched eagerly on every
        // call.
        final LazyRef executor = Providers.lazy(this.executorProvider);
        EventBus eventBus = (EventBus) this.eventLoggerProvider.get();
        final LazyRef clock = Providers.lazy(this.clockProvider);
        final LazyRef handler = Providers.lazy(this.handlerProvider);
        final LazyRef mainThread = Providers.lazy(this.mainThreadProvider);
        final LazyRef routeCache = Providers.lazy(this.routeCacheProvider);
        final LazyRef settings = Providers.lazy(this.settingsProvider);
        final LazyRef device = Providers.lazy(this.deviceProvider);
        final LazyRef cast = Providers.lazy(this.castProvider);
        final LazyRef network = Providers.lazy(this.networkProvider);
        final LazyRef timer = Providers.lazy(this.timerProvider);
        final LazyRef session = Providers.lazy(this.sessionProvider);
        final LazyRef logger = Providers.lazy(this.loggerProvider);
        final LazyRef context = Providers.lazy(this.contextProvider);
        final LazyRef bundle = Providers.lazy(this.bundleProvider);
        // Field names do not match the types cast here. The casts define what each provider must
        // supply.
        final MediaTransferReceiverController mediaTransferReceiverController = (MediaTransferReceiverController) this.routeStateProvider.get();
        final EmptyFlagList emptyFlagList = (EmptyFlagList) this.sessionStateProvider.get();
        // These two refs are cast to concrete types and read directly instead of through get().
        // Any other ProviderRef implementation makes the cast throw.
        final AppContext appContext = ((AppContextHolder) this.contextHolderProvider).context;
        final FlagValueParser flagValueParser = ((CxClientProvider) this.flagsProvider).get();
        final Scheduler2 scheduler2 = (Scheduler2) this.featureProvider.get();
        // Argument order must match MediaRouteManager's constructor parameters.
        return new MediaRouteManager(executor, eventBus, clock, handler, mainThread, routeCache, settings, device, cast, network, timer, session, logger, context, bundle, mediaTransferReceiverController, emptyFlagList, flagValueParser, scheduler2);
    }
}
