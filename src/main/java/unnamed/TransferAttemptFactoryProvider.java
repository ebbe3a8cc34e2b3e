/*
 * Dependency provider that resolves every collaborator and returns a new TransferAttemptFactory on
 * each get. Several injected providers are cast to concrete factory types and read through their
 * fields rather than through get, so each of them must be exactly that type or get throws
 * ClassCastException. The network flags and the experiment client come through DelegatingProviders
 * whose delegate must already be set; if either delegate is missing, get throws
 * IllegalStateException. The scheduler provider is passed on without being resolved.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.Lazy;

public final class TransferAttemptFactoryProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider networkProvider;
    private final InjectProvider configProvider;
    private final InjectProvider prefsFactoryProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider streamSpecProvider;
    private final InjectProvider fallbackSpecProvider;
    private final InjectProvider resumeStoreProvider;
    private final InjectProvider chunkPolicyProvider;
    private final InjectProvider experimentProvider;
    private final InjectProvider attemptConfigProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider retryStoreProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider schedulerProvider;

    public TransferAttemptFactoryProvider(InjectProvider clockProvider, InjectProvider networkProvider, InjectProvider configProvider,
                                          InjectProvider prefsFactoryProvider, InjectProvider preferencesProvider,
                                          InjectProvider streamSpecProvider, InjectProvider fallbackSpecProvider,
                                          InjectProvider resumeStoreProvider, InjectProvider chunkPolicyProvider,
                                          InjectProvider experimentProvider, InjectProvider attemptConfigProvider,
                                          InjectProvider loggerProvider, InjectProvider retryStoreProvider,
                                          InjectProvider settingsProvider, InjectProvider schedulerProvider) {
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
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // The network provider must be a TokenGeneratorFactory whose flags provider is a
        // DelegatingProvider.
        TokenGeneratorFactory networkProvider = (TokenGeneratorFactory) this.networkProvider;
        // The random source is resolved before the flags delegate is checked, so it is fetched
        // even when get then throws.
        RandomHolder randomHolder = (RandomHolder) networkProvider.randomSourceProvider.get();
        DelegatingProvider flagsProvider = (DelegatingProvider) networkProvider.flagsProvider;
        InjectProvider delegate = flagsProvider.delegate;
        if (delegate != null) {
            TokenGenerator networkClient = new TokenGenerator(randomHolder, (ClientFlags) delegate.get());
            PlayerResponseFetcher2 taskConfig = (PlayerResponseFetcher2) this.configProvider.get();
            // The key manager gets a lazy handle on the random source. The key itself is read or
            // created later, in the TransferAttemptFactory constructor.
            Lazy lazy = ScopedProvider.lazy(((DownloadKeyManagerFactory) this.prefsFactoryProvider).randomSourceProvider);
            DownloadKeyManager prefsFactory = new DownloadKeyManager(lazy);
            SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
            // These three providers are cast to their factory classes and called directly, so each
            // must be exactly that class.
            MediaFetcher streamSpec = ((MediaFetcherFactory) this.streamSpecProvider).get();
            MediaFetcher fallbackSpec = (MediaFetcher) this.fallbackSpecProvider.get();
            OfflineStorageInfo resumeStore = ((OfflineStorageInfoFactory) this.resumeStoreProvider).get();
            ChunkPolicy chunkPolicy = (ChunkPolicy) this.chunkPolicyProvider.get();
            DelegatingProvider experimentHolder = (DelegatingProvider) this.experimentProvider;
            InjectProvider experimentDelegate = experimentHolder.delegate;
            // Every dependency above has already been resolved when this check fails; those
            // instances are then discarded with the exception.
            if (experimentDelegate != null) {
                QoeStatsClient experimentProvider = (QoeStatsClient) experimentDelegate.get();
                ConfigProvider2 attemptConfigProvider = (ConfigProvider2) this.attemptConfigProvider.get();
                TransferLogger logger = ((TransferLoggerFactory) this.loggerProvider).get();
                PlayerResponseSplitter retryStore = (PlayerResponseSplitter) this.retryStoreProvider.get();
                TransferSettings settings = (TransferSettings) this.settingsProvider.get();
                // This provider is handed over as is, without calling get.
                InjectProvider scheduler = this.schedulerProvider;
                return new TransferAttemptFactory(clock, networkClient, taskConfig, prefsFactory, preferences, streamSpec, fallbackSpec, resumeStore, experimentProvider, attemptConfigProvider, logger, retryStore, settings, scheduler);
            }
            // Thrown when the experiment DelegatingProvider has no delegate.
            throw new IllegalStateException();
        }
        // Thrown when the network flags DelegatingProvider has no delegate.
        throw new IllegalStateException();
    }
}
