package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new PlaybackRequesterImpl on every get(), resolving each dependency from its provider
 * at that time.
 */
public final class PlaybackRequesterFactory
        implements bugp {
    private final bugu tokenGeneratorProvider;
    private final bugu cacheProvider;
    private final bugu responseCacheProvider;
    private final bugu fallbackHandlerProvider;
    private final bugu requestFactoryProvider;
    private final bugu sessionFactoryProvider;
    private final bugu earlyFetchCacheProvider;
    private final bugu starterProvider;
    private final bugu playbackSourceProvider;
    private final bugu configProvider;
    private final bugu settingsProvider;
    private final bugu trackerProvider;
    private final bugu executorProvider;

    public PlaybackRequesterFactory(
            bugu tokenGeneratorProvider,
            bugu cacheProvider,
            bugu responseCacheProvider,
            bugu fallbackHandlerProvider,
            bugu requestFactoryProvider,
            bugu sessionFactoryProvider,
            bugu earlyFetchCacheProvider,
            bugu starterProvider,
            bugu playbackSourceProvider,
            bugu configProvider,
            bugu settingsProvider,
            bugu trackerProvider,
            bugu executorProvider) {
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

    @Override
    public final PlaybackRequesterImpl get() {
        // This assumes the token generator provider is a ConfigProviders. Any other type fails
        // with a ClassCastException.
        ConfigProviders tokenGeneratorProviders = (ConfigProviders) this.tokenGeneratorProvider;
        RandomHolder randomHolder = (RandomHolder) tokenGeneratorProviders.randomProvider.get();
        bugu flagsSource = ((bugn) tokenGeneratorProviders.flagsProvider).a;
        // An unset delegate fails with an IllegalStateException before anything else is built.
        if (flagsSource == null) {
            throw new IllegalStateException();
        }
        FlagsHolder flagsHolder = (FlagsHolder) flagsSource.get();
        new TokenGenerator(randomHolder, flagsHolder);
        PlaybackCache playbackCache = (PlaybackCache) this.cacheProvider.get();
        // This provider and the request factory provider are cast to bugq and read through field b
        // instead of calling get().
        ResponseCache2 responseCache = (ResponseCache2) ((bugq) this.responseCacheProvider).b;
        WatchNextLoader watchNextLoader = (WatchNextLoader) this.fallbackHandlerProvider.get();
        RequestFactory requestFactory = (RequestFactory) ((bugq) this.requestFactoryProvider).b;
        StreamSessionFactory sessionFactory = (StreamSessionFactory) this.sessionFactoryProvider.get();
        EarlyFetchCache earlyFetchCache = (EarlyFetchCache) this.earlyFetchCacheProvider.get();
        bugu starterProvider = this.starterProvider;
        bugu playbackSourceProvider = this.playbackSourceProvider;
        // The starter provider must be a PlaybackHelperProvider for this cast to succeed.
        PlaybackHelper playbackHelper = ((PlaybackHelperProvider) starterProvider).get();
        PlaybackDependency playbackDependency = (PlaybackDependency) playbackSourceProvider.get();
        ConfigHolder config = (ConfigHolder) this.configProvider.get();
        AppComponents appComponents = (AppComponents) this.settingsProvider.get();
        PendingRequestTracker tracker = (PendingRequestTracker) this.trackerProvider.get();
        bugu executorSource = ((bugn) this.executorProvider).a;
        // An unset executor delegate fails with an IllegalStateException, the same way as the
        // flags delegate.
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        // The argument order must match the PlaybackRequesterImpl constructor, because several
        // parameters share types only through casts.
        return new PlaybackRequesterImpl(playbackCache, responseCache, watchNextLoader, requestFactory, sessionFactory, earlyFetchCache, playbackHelper, config, appComponents, tracker, executor);
    }
}
