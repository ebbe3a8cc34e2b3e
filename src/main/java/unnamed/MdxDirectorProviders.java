package unnamed;

/**
 * Holds one provider per MdxDirector dependency, read by MdxDirectorFactoryImpl.createDirector.
 * Several must be specific subtypes because that method casts them.
 */
public final class MdxDirectorProviders {
    /**
     * Must be a bufy. Its context is read through nested fields, not by calling get().
     */
    public final bugu contextProvider;
    public final bugu clockProvider;
    public final bugu eventBusProvider;
    /**
     * Must be a bugn with its delegate set. The session config, config source, MDX service and
     * error logger providers follow the same rule.
     */
    public final bugu adStateTrackerProvider;
    public final bugu adBreakFactoryProvider;
    public final bugu adCoordinatorProvider;
    public final bugu observableProvider;
    public final bugu sessionConfigProvider;
    public final bugu playbackSettingsProvider;
    public final bugu lazyDependencyProvider;
    public final bugu playbackLoaderProvider;
    /**
     * Cast to PlayerEngineFactory; its optional engine takes precedence over its default provider.
     */
    public final bugu playerEngineProvider;
    public final bugu videoAdTrackerProvider;
    /**
     * Cast to RandomSamplerFactory, whose parts are used to build a new sampler.
     */
    public final bugu randomSamplerProvider;
    /**
     * Cast to PlaybackBuilderProvider.
     */
    public final bugu playbackBuilderProvider;
    public final bugu configSourceProvider;
    public final bugu connectivityMonitorProvider;
    public final bugu componentProvider;
    public final bugu appComponentsProvider;
    /**
     * Must be a bumh.
     */
    public final bugu lazyConfigProvider;
    /**
     * Must be an MdxFlagsFactory.
     */
    public final bugu mdxFlagsProvider;
    public final bugu queueControllerProvider;
    public final bugu queueEventsProvider;
    public final bugu adSignalsProvider;
    public final bugu streamingSettingsProvider;
    public final bugu settingsStoreProvider;
    /**
     * Must be a SessionConfigHolderFactory.
     */
    public final bugu sessionConfigHolderProvider;
    public final bugu transportProvider;
    public final bugu executorProvider;
    public final bugu schedulerProvider;
    public final bugu playbackPreferencesProvider;
    /**
     * Must be a QueueTrackerFactory.
     */
    public final bugu queueTrackerProvider;
    public final bugu mdxServiceProvider;
    public final bugu errorLoggerProvider;

    /**
     * Parameter order matches field order. Swapping two providers compiles, since all are bugu,
     * but fails later at the casts or yields the wrong dependency.
     */
    public MdxDirectorProviders(bugu contextProvider, bugu clockProvider, bugu eventBusProvider, bugu adStateTrackerProvider,
            bugu adBreakFactoryProvider, bugu adCoordinatorProvider, bugu observableProvider, bugu sessionConfigProvider,
            bugu playbackSettingsProvider, bugu lazyDependencyProvider, bugu playbackLoaderProvider, bugu playerEngineProvider,
            bugu videoAdTrackerProvider, bugu randomSamplerProvider, bugu playbackBuilderProvider, bugu configSourceProvider,
            bugu connectivityMonitorProvider, bugu componentProvider, bugu appComponentsProvider, bugu lazyConfigProvider,
            bugu mdxFlagsProvider, bugu queueControllerProvider, bugu queueEventsProvider, bugu adSignalsProvider,
            bugu streamingSettingsProvider, bugu settingsStoreProvider, bugu sessionConfigHolderProvider, bugu transportProvider,
            bugu executorProvider, bugu schedulerProvider, bugu playbackPreferencesProvider, bugu queueTrackerProvider,
            bugu mdxServiceProvider, bugu errorLoggerProvider) {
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
