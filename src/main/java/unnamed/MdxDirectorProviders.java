/*
 * Holds the providers that MdxDirectorFactoryImpl.createDirector reads each time it builds an
 * MdxDirector. The fields are declared as plain InjectProvider, but the factory downcasts several
 * of them to concrete provider types and requires some delegates to be set. The objects supplied
 * here therefore have to match those expectations, or director creation fails with
 * ClassCastException or IllegalStateException.
 */
package unnamed;

public final class MdxDirectorProviders {
    /**
     * Never called with get(); the factory reads the context through this provider's fields
     * instead.
     */
    public final InjectProvider contextProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider eventBusProvider;
    /**
     * Must be a DelegatingProvider whose delegate is non-null and yields an AdStateTracker.
     */
    public final InjectProvider adStateTrackerProvider;
    public final InjectProvider adBreakFactoryProvider;
    public final InjectProvider adCoordinatorProvider;
    public final InjectProvider observableProvider;
    /**
     * Must be a DelegatingProvider whose delegate is non-null and yields an MdxSessionConfig.
     */
    public final InjectProvider sessionConfigProvider;
    public final InjectProvider playbackSettingsProvider;
    public final InjectProvider lazyDependencyProvider;
    public final InjectProvider playbackLoaderProvider;
    /**
     * Must be a PlayerEngineFactory; its optional value, when present, is the engine, and
     * otherwise its default provider supplies one.
     */
    public final InjectProvider playerEngineProvider;
    public final InjectProvider videoAdTrackerProvider;
    /**
     * Must be a RandomSamplerFactory whose flags provider is a DelegatingProvider with its
     * delegate set.
     */
    public final InjectProvider randomSamplerProvider;
    /**
     * Must be a PlaybackBuilderProvider; only its AppComponent source is read.
     */
    public final InjectProvider playbackBuilderProvider;
    /**
     * Must be a DelegatingProvider whose delegate is non-null and yields a ConfigSource.
     */
    public final InjectProvider configSourceProvider;
    public final InjectProvider connectivityMonitorProvider;
    public final InjectProvider componentProvider;
    public final InjectProvider appComponentsProvider;
    /**
     * Must be a FlagValuesProvider.
     */
    public final InjectProvider lazyConfigProvider;
    /**
     * Must be an MdxFlagsFactory whose event-handler provider is a FlagValuesProvider.
     */
    public final InjectProvider mdxFlagsProvider;
    public final InjectProvider queueControllerProvider;
    public final InjectProvider queueEventsProvider;
    public final InjectProvider adSignalsProvider;
    public final InjectProvider streamingSettingsProvider;
    public final InjectProvider settingsStoreProvider;
    /**
     * Must be a SessionConfigHolderFactory; its delegate supplies the SettingsStore and its
     * settings-set provider supplies the set for the settings map.
     */
    public final InjectProvider sessionConfigHolderProvider;
    public final InjectProvider transportProvider;
    public final InjectProvider executorProvider;
    public final InjectProvider schedulerProvider;
    public final InjectProvider playbackPreferencesProvider;
    /**
     * Must be a QueueTrackerFactory.
     */
    public final InjectProvider queueTrackerProvider;
    /**
     * Must be a DelegatingProvider whose delegate is non-null and yields an MdxService.
     */
    public final InjectProvider mdxServiceProvider;
    /**
     * Must be a DelegatingProvider whose delegate is non-null and yields a ClientErrorLogger.
     */
    public final InjectProvider errorLoggerProvider;

    /**
     * Stores each argument as given without null checks, so a missing provider only shows up when
     * createDirector dereferences it.
     */
    public MdxDirectorProviders(InjectProvider contextProvider, InjectProvider clockProvider, InjectProvider eventBusProvider, InjectProvider adStateTrackerProvider,
            InjectProvider adBreakFactoryProvider, InjectProvider adCoordinatorProvider, InjectProvider observableProvider, InjectProvider sessionConfigProvider,
            InjectProvider playbackSettingsProvider, InjectProvider lazyDependencyProvider, InjectProvider playbackLoaderProvider, InjectProvider playerEngineProvider,
            InjectProvider videoAdTrackerProvider, InjectProvider randomSamplerProvider, InjectProvider playbackBuilderProvider, InjectProvider configSourceProvider,
            InjectProvider connectivityMonitorProvider, InjectProvider componentProvider, InjectProvider appComponentsProvider, InjectProvider lazyConfigProvider,
            InjectProvider mdxFlagsProvider, InjectProvider queueControllerProvider, InjectProvider queueEventsProvider, InjectProvider adSignalsProvider,
            InjectProvider streamingSettingsProvider, InjectProvider settingsStoreProvider, InjectProvider sessionConfigHolderProvider, InjectProvider transportProvider,
            InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider playbackPreferencesProvider, InjectProvider queueTrackerProvider,
            InjectProvider mdxServiceProvider, InjectProvider errorLoggerProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventBusProvider = eventBusProvider;
        this.adStateTrackerProvider = adStateTrackerProvider;
        this.adBreakFactoryProvider = adBreakFactoryProvider;
        this.adCoordinatorProvider = adCoordinatorProvider;
        this.observableProvider = observableProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.playbackSettingsProvider = playbackSettingsProvider;
        this.lazyDependencyProvider = lazyDependencyProvider;
        this.playbackLoaderProvider = playbackLoaderProvider;
        this.playerEngineProvider = playerEngineProvider;
        this.videoAdTrackerProvider = videoAdTrackerProvider;
        this.randomSamplerProvider = randomSamplerProvider;
        this.playbackBuilderProvider = playbackBuilderProvider;
        this.configSourceProvider = configSourceProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.componentProvider = componentProvider;
        this.appComponentsProvider = appComponentsProvider;
        this.lazyConfigProvider = lazyConfigProvider;
        this.mdxFlagsProvider = mdxFlagsProvider;
        this.queueControllerProvider = queueControllerProvider;
        this.queueEventsProvider = queueEventsProvider;
        this.adSignalsProvider = adSignalsProvider;
        this.streamingSettingsProvider = streamingSettingsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.sessionConfigHolderProvider = sessionConfigHolderProvider;
        this.transportProvider = transportProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.playbackPreferencesProvider = playbackPreferencesProvider;
        this.queueTrackerProvider = queueTrackerProvider;
        this.mdxServiceProvider = mdxServiceProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }
}
