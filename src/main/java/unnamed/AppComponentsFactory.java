/*
 * Builds a new AppComponents from twenty injected providers on each call to get. The app config
 * and tracer providers must be DelegatingProvider instances whose delegate is set. The other
 * providers are cast to specific provider types, so a provider of another type fails with
 * ClassCastException. get checks the app config delegate first and then resolves the other
 * dependencies in declared order. It checks the tracer delegate only after that, so a missing
 * tracer is found after the other providers have already been called.
 */
package unnamed;

public final class AppComponentsFactory implements Provider2 {
    /**
     * Read only through its DelegatingProvider delegate. A null delegate makes get throw
     * IllegalStateException before any other provider is touched.
     */
    private final InjectProvider appConfigProvider;
    private final InjectProvider prefsStoreProvider;
    private final InjectProvider repositoryProvider;
    private final InjectProvider bufferPoolProvider;
    private final InjectProvider cacheStoreProvider;
    private final InjectProvider networkClientProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider routerProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider playerControlProvider;
    /**
     * Supplies the WatchPlayerClientGlobalConfig that AppComponents stores in its decoder field.
     */
    private final InjectProvider globalConfigProvider;
    /**
     * Its Decoder is passed in the loader slot of the AppComponents constructor, so it ends up in
     * AppComponents.loader, not in AppComponents.decoder.
     */
    private final InjectProvider decoderProvider;
    private final InjectProvider tracerProvider;
    private final InjectProvider sinkProvider;
    private final InjectProvider monitorProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider recorderProvider;
    private final InjectProvider accountProvider;

    /**
     * Only stores the providers and resolves nothing, so each call to get uses whatever the
     * providers return at that moment.
     */
    public AppComponentsFactory(InjectProvider appConfigProvider, InjectProvider prefsStoreProvider, InjectProvider repositoryProvider, InjectProvider bufferPoolProvider, InjectProvider cacheStoreProvider, InjectProvider networkClientProvider, InjectProvider clockProvider, InjectProvider schedulerProvider, InjectProvider analyticsProvider, InjectProvider routerProvider, InjectProvider queueProvider, InjectProvider playerControlProvider, InjectProvider globalConfigProvider, InjectProvider decoderProvider, InjectProvider tracerProvider, InjectProvider sinkProvider, InjectProvider monitorProvider, InjectProvider dispatcherProvider, InjectProvider recorderProvider, InjectProvider accountProvider) {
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
        InjectProvider delegate = ((DelegatingProvider) this.appConfigProvider).delegate;
        if (delegate != null) {
            ConfigSource appConfig = (ConfigSource) delegate.get();
            // This dependency goes through the plain InjectProvider interface, with no cast to a
            // concrete provider type.
            PrefsStore prefsStore = (PrefsStore) this.prefsStoreProvider.get();
            Repository repository = ((RepositoryProvider) this.repositoryProvider).get();
            BufferPool bufferPool = ((BufferPoolProvider) this.bufferPoolProvider).get();
            CacheStore cacheStore = ((CacheStoreProvider) this.cacheStoreProvider).get();
            NetworkClient networkClient = ((NetworkClientProvider) this.networkClientProvider).get();
            TimeSource clock = ((ClockProvider) this.clockProvider).get();
            TaskScheduler taskScheduler = ((TaskSchedulerProvider) this.schedulerProvider).get();
            Analytics analytics = ((AnalyticsProvider) this.analyticsProvider).get();
            Router router = ((RouterProvider) this.routerProvider).get();
            Queue queue = ((QueueProvider) this.queueProvider).get();
            PlayerControl playerControl = ((PlayerControlProvider) this.playerControlProvider).get();
            WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig = ((WatchPlayerClientGlobalConfigProvider) this.globalConfigProvider).get();
            Decoder decoder = ((DecoderProvider) this.decoderProvider).get();
            // The tracer delegate is looked up only after fourteen dependencies have been
            // obtained. If it is null, those results are discarded and the method falls through to
            // the throw.
            delegate = ((DelegatingProvider) this.tracerProvider).delegate;
            if (delegate != null) {
                // The last five arguments are resolved inline in argument order, so the sink,
                // monitor, dispatcher, recorder and account providers run only once both delegates
                // are known to be set.
                return new AppComponents(appConfig, prefsStore, repository, bufferPool, cacheStore, networkClient, clock, taskScheduler, analytics, router, queue, playerControl, watchPlayerClientGlobalConfig, decoder, (Tracer) delegate.get(), ((SinkProvider) this.sinkProvider).get(), ((MonitorProvider) this.monitorProvider).get(), ((DispatcherProvider) this.dispatcherProvider).get(), ((RecorderProvider) this.recorderProvider).get(), ((AccountProvider) this.accountProvider).get());
            }
        }
        // Reached when either the app config delegate or the tracer delegate is null.
        throw new IllegalStateException();
    }
}
