package unnamed;

/**
 * Builds a new AppComponents from twenty providers on every get call.
 */
public final class AppComponentsFactory implements DependencyFactory {
    private final DependencyProvider appConfigProvider;
    private final DependencyProvider prefsStoreProvider;
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider bufferPoolProvider;
    private final DependencyProvider cacheStoreProvider;
    private final DependencyProvider networkClientProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider analyticsProvider;
    private final DependencyProvider routerProvider;
    private final DependencyProvider queueProvider;
    private final DependencyProvider playerControlProvider;
    private final DependencyProvider globalConfigProvider;
    private final DependencyProvider decoderProvider;
    private final DependencyProvider tracerProvider;
    private final DependencyProvider sinkProvider;
    private final DependencyProvider monitorProvider;
    private final DependencyProvider dispatcherProvider;
    private final DependencyProvider recorderProvider;
    private final DependencyProvider accountProvider;

    public AppComponentsFactory(DependencyProvider appConfigProvider, DependencyProvider prefsStoreProvider, DependencyProvider repositoryProvider, DependencyProvider bufferPoolProvider, DependencyProvider cacheStoreProvider, DependencyProvider networkClientProvider, DependencyProvider clockProvider, DependencyProvider schedulerProvider, DependencyProvider analyticsProvider, DependencyProvider routerProvider, DependencyProvider queueProvider, DependencyProvider playerControlProvider, DependencyProvider globalConfigProvider, DependencyProvider decoderProvider, DependencyProvider tracerProvider, DependencyProvider sinkProvider, DependencyProvider monitorProvider, DependencyProvider dispatcherProvider, DependencyProvider recorderProvider, DependencyProvider accountProvider) {
        this.appConfigProvider = appConfigProvider;
        this.prefsStoreProvider = prefsStoreProvider;
        this.repositoryProvider = repositoryProvider;
        this.bufferPoolProvider = bufferPoolProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.queueProvider = queueProvider;
        this.playerControlProvider = playerControlProvider;
        this.globalConfigProvider = globalConfigProvider;
        this.decoderProvider = decoderProvider;
        this.tracerProvider = tracerProvider;
        this.sinkProvider = sinkProvider;
        this.monitorProvider = monitorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.recorderProvider = recorderProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // appConfigProvider and tracerProvider must be LazyHolder instances with a delegate set,
        // and if either delegate is null, get throws IllegalStateException. The config check comes
        // first, so a missing config delegate fails before any other provider is called. A missing
        // tracer delegate fails only after the config through decoder providers have already been
        // invoked.
        DependencyProvider delegate = ((LazyHolder) this.appConfigProvider).delegate;
        if (delegate != null) {
            AppConfig appConfig = (AppConfig) delegate.get();
            PrefsStore prefsStore = (PrefsStore) this.prefsStoreProvider.get();
            // Each provider is cast to its concrete provider class, and a provider of any other
            // class throws ClassCastException here.
            Repository repository = ((RepositoryProvider) this.repositoryProvider).get();
            BufferPool bufferPool = ((BufferPoolProvider) this.bufferPoolProvider).get();
            CacheStore cacheStore = ((CacheStoreProvider) this.cacheStoreProvider).get();
            NetworkClient networkClient = ((NetworkClientProvider) this.networkClientProvider).get();
            Clock clock = ((ClockProvider) this.clockProvider).get();
            TaskScheduler taskScheduler = ((TaskSchedulerProvider) this.schedulerProvider).get();
            Analytics analytics = ((AnalyticsProvider) this.analyticsProvider).get();
            Router router = ((RouterProvider) this.routerProvider).get();
            Queue queue = ((QueueProvider) this.queueProvider).get();
            PlayerControl playerControl = ((PlayerControlProvider) this.playerControlProvider).get();
            WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig = ((WatchPlayerClientGlobalConfigProvider) this.globalConfigProvider).get();
            Decoder decoder = ((DecoderProvider) this.decoderProvider).get();
            delegate = ((LazyHolder) this.tracerProvider).delegate;
            if (delegate != null) {
                // Java evaluates arguments left to right, so the tracer is fetched before the
                // sink, monitor, dispatcher, recorder and account providers run.
                return new AppComponents(appConfig, prefsStore, repository, bufferPool, cacheStore, networkClient, clock, taskScheduler, analytics, router, queue, playerControl, watchPlayerClientGlobalConfig, decoder, (Tracer) delegate.get(), ((SinkProvider) this.sinkProvider).get(), ((MonitorProvider) this.monitorProvider).get(), ((DispatcherProvider) this.dispatcherProvider).get(), ((RecorderProvider) this.recorderProvider).get(), ((AccountProvider) this.accountProvider).get());
            }
        }
        throw new IllegalStateException();
    }
}
