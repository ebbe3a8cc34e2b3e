package unnamed;

import android.content.SharedPreferences;

/**
 * Resolves every dependency on each get() and returns a new TransferAttemptFactory. Several
 * providers must be specific concrete types, or the casts throw ClassCastException.
 */
public final class TransferAttemptFactoryProvider implements Provider2 {
    private final DependencyProvider clockProvider;
    private final DependencyProvider networkProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider prefsFactoryProvider;
    private final DependencyProvider preferencesProvider;
    private final DependencyProvider streamSpecProvider;
    private final DependencyProvider fallbackSpecProvider;
    private final DependencyProvider resumeStoreProvider;
    private final DependencyProvider chunkPolicyProvider;
    private final DependencyProvider experimentProvider;
    private final DependencyProvider attemptConfigProvider;
    private final DependencyProvider loggerProvider;
    private final DependencyProvider retryStoreProvider;
    private final DependencyProvider settingsProvider;
    private final DependencyProvider schedulerProvider;

    public TransferAttemptFactoryProvider(DependencyProvider clockProvider, DependencyProvider networkProvider, DependencyProvider configProvider,
                                          DependencyProvider prefsFactoryProvider, DependencyProvider preferencesProvider,
                                          DependencyProvider streamSpecProvider, DependencyProvider fallbackSpecProvider,
                                          DependencyProvider resumeStoreProvider, DependencyProvider chunkPolicyProvider,
                                          DependencyProvider experimentProvider, DependencyProvider attemptConfigProvider,
                                          DependencyProvider loggerProvider, DependencyProvider retryStoreProvider,
                                          DependencyProvider settingsProvider, DependencyProvider schedulerProvider) {
        this.clockProvider = clockProvider;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.prefsFactoryProvider = prefsFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.streamSpecProvider = streamSpecProvider;
        this.fallbackSpecProvider = fallbackSpecProvider;
        this.resumeStoreProvider = resumeStoreProvider;
        this.chunkPolicyProvider = chunkPolicyProvider;
        this.experimentProvider = experimentProvider;
        this.attemptConfigProvider = attemptConfigProvider;
        this.loggerProvider = loggerProvider;
        this.retryStoreProvider = retryStoreProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) this.clockProvider.get();
        // The network provider must be a TokenGeneratorFactory whose flags provider is a
        // DelegateHolder.
        TokenGeneratorFactory networkProvider = (TokenGeneratorFactory) this.networkProvider;
        RandomHolder randomHolder = (RandomHolder) networkProvider.randomSourceProvider.get();
        DelegateHolder flagsProvider = (DelegateHolder) networkProvider.flagsProvider;
        DependencyProvider delegate = flagsProvider.delegate;
        // A null delegate throws IllegalStateException below, before any later provider is
        // resolved.
        if (delegate != null) {
            TokenGenerator networkClient = new TokenGenerator(randomHolder, (ClientFlags) delegate.get());
            PlayerResponseFetcher2 taskConfig = (PlayerResponseFetcher2) this.configProvider.get();
            // The random source is wrapped lazily rather than fetched here.
            LazyValue lazy = LazyProviders.lazy(((DownloadKeyManagerFactory) this.prefsFactoryProvider).randomSourceProvider);
            DownloadKeyManager prefsFactory = new DownloadKeyManager(lazy);
            SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
            // These two are obtained through their concrete factories' get() rather than the
            // DependencyProvider interface.
            MediaFetcher streamSpec = ((MediaFetcherFactory) this.streamSpecProvider).get();
            MediaFetcher fallbackSpec = (MediaFetcher) this.fallbackSpecProvider.get();
            OfflineStorageInfo resumeStore = ((OfflineStorageInfoFactory) this.resumeStoreProvider).get();
            ChunkPolicy chunkPolicy = (ChunkPolicy) this.chunkPolicyProvider.get();
            DelegateHolder experimentHolder = (DelegateHolder) this.experimentProvider;
            DependencyProvider experimentDelegate = experimentHolder.delegate;
            // Checked only after the earlier providers were already called, so a null delegate
            // here throws after their side effects have happened.
            if (experimentDelegate != null) {
                QoeStatsClient experimentProvider = (QoeStatsClient) experimentDelegate.get();
                ConfigProvider2 attemptConfigProvider = (ConfigProvider2) this.attemptConfigProvider.get();
                TransferLogger logger = ((TransferLoggerFactory) this.loggerProvider).get();
                PlayerResponseSplitter retryStore = (PlayerResponseSplitter) this.retryStoreProvider.get();
                TransferSettings settings = (TransferSettings) this.settingsProvider.get();
                // Passed as the provider itself and not resolved here.
                DependencyProvider scheduler = this.schedulerProvider;
                // Arguments follow the factory constructor's order. The QoeStatsClient fills its
                // QoeStatsClient slot and the ConfigProvider2 fills its own slot.
                return new TransferAttemptFactory(clock, networkClient, taskConfig, prefsFactory, preferences, streamSpec, fallbackSpec, resumeStore, experimentProvider, attemptConfigProvider, logger, retryStore, settings, scheduler);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
