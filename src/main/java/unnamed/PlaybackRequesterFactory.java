/*
 * Builds a new PlaybackRequesterImpl from thirteen injected providers on each get() call. Most
 * providers are resolved with get(), but some are cast to concrete provider types and read
 * directly: the token generator provider's random and flag sources, the value field of the
 * response-cache and request-factory providers, and the delegate of the flags and executor
 * providers. The wiring must therefore supply exactly those provider types, or get() fails with
 * ClassCastException. A delegating provider whose delegate is still null makes get() throw
 * IllegalStateException, so delegates must be set before the first call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackRequesterFactory
        implements Provider2 {
    /**
     * Each provider is stored as given and is not resolved until get(); the constructor checks
     * none of them for null.
     */
    private final InjectProvider tokenGeneratorProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider responseCacheProvider;
    private final InjectProvider fallbackHandlerProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider sessionFactoryProvider;
    private final InjectProvider earlyFetchCacheProvider;
    private final InjectProvider starterProvider;
    private final InjectProvider playbackSourceProvider;
    private final InjectProvider configProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider trackerProvider;
    private final InjectProvider executorProvider;

    public PlaybackRequesterFactory(
            InjectProvider tokenGeneratorProvider,
            InjectProvider cacheProvider,
            InjectProvider responseCacheProvider,
            InjectProvider fallbackHandlerProvider,
            InjectProvider requestFactoryProvider,
            InjectProvider sessionFactoryProvider,
            InjectProvider earlyFetchCacheProvider,
            InjectProvider starterProvider,
            InjectProvider playbackSourceProvider,
            InjectProvider configProvider,
            InjectProvider settingsProvider,
            InjectProvider trackerProvider,
            InjectProvider executorProvider) {
        this.tokenGeneratorProvider = tokenGeneratorProvider;
        this.cacheProvider = cacheProvider;
        this.responseCacheProvider = responseCacheProvider;
        this.fallbackHandlerProvider = fallbackHandlerProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.earlyFetchCacheProvider = earlyFetchCacheProvider;
        this.starterProvider = starterProvider;
        this.playbackSourceProvider = playbackSourceProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Resolves the providers in a fixed order and passes eleven of the results to the constructor,
     * so each call yields a separate requester instance.
     */
    @Override
    public final PlaybackRequesterImpl get() {
        // This assumes the token generator provider is a TokenGeneratorFactory. Any other type fails
        // with a ClassCastException.
        TokenGeneratorFactory tokenGeneratorProviders = (TokenGeneratorFactory) this.tokenGeneratorProvider;
        RandomHolder randomHolder = (RandomHolder) tokenGeneratorProviders.randomSourceProvider.get();
        // The flags delegate is read straight from the DelegatingProvider, so an unset delegate
        // surfaces here as IllegalStateException instead of a NullPointerException on get().
        InjectProvider flagsSource = ((DelegatingProvider) tokenGeneratorProviders.flagsProvider).delegate;
        if (flagsSource == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagsHolder = (FlagBuffer) flagsSource.get();
        new TokenGenerator(randomHolder, flagsHolder);
        PlaybackCache playbackCache = (PlaybackCache) this.cacheProvider.get();
        // This provider and the request factory provider are cast to OptionalHolder2 and read through its value
        // instead of calling get().
        ResponseCache2 responseCache = (ResponseCache2) ((OptionalHolder2) this.responseCacheProvider).value;
        WatchNextLoader watchNextLoader = (WatchNextLoader) this.fallbackHandlerProvider.get();
        RequestFactory requestFactory = (RequestFactory) ((OptionalHolder2) this.requestFactoryProvider).value;
        StreamSessionFactory sessionFactory = (StreamSessionFactory) this.sessionFactoryProvider.get();
        EarlyFetchCache earlyFetchCache = (EarlyFetchCache) this.earlyFetchCacheProvider.get();
        InjectProvider starterProvider = this.starterProvider;
        InjectProvider playbackSourceProvider = this.playbackSourceProvider;
        // The starter provider is cast to PlaybackHelperProvider so that its typed get() returns a
        // PlaybackHelper without a further cast.
        PlaybackHelper playbackHelper = ((PlaybackHelperProvider) starterProvider).get();
        PlaybackDependency playbackDependency = (PlaybackDependency) playbackSourceProvider.get();
        ConfigHolder config = (ConfigHolder) this.configProvider.get();
        AppComponents appComponents = (AppComponents) this.settingsProvider.get();
        PendingRequestTracker tracker = (PendingRequestTracker) this.trackerProvider.get();
        // Same unset-delegate check as for the flags source, applied to the executor.
        InjectProvider executorSource = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        // Argument order must match the constructor: cache, response cache, watch-next loader,
        // request factory, session factory, early-fetch cache, helper, config, app components,
        // tracker, executor.
        return new PlaybackRequesterImpl(playbackCache, responseCache, watchNextLoader, requestFactory, sessionFactory, earlyFetchCache, playbackHelper, config, appComponents, tracker, executor);
    }
}
