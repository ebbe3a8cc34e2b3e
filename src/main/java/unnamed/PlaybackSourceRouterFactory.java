package unnamed;

/**
 * Builds a new PlaybackSourceRouter on each get(). Components, config cache, thread pool and app
 * components are resolved now; the rest are passed on as providers.
 */
public final class PlaybackSourceRouterFactory implements bugp {
    private final bugu componentsFactory;
    private final bugu offlineManagerProvider;
    private final bugu configCacheProvider;
    private final bugu startControllerProvider;
    private final bugu watchNextProvider;
    private final bugu playerResponseProvider;
    private final bugu offlineStoreProvider;
    private final bugu schedulerProvider;
    private final bugu threadPoolFactory;
    private final bugu executorProvider;
    private final bugu appComponentsProvider;

    public PlaybackSourceRouterFactory(bugu componentsFactory, bugu offlineManagerProvider, bugu configCacheProvider, bugu startControllerProvider, bugu watchNextProvider, bugu playerResponseProvider, bugu offlineStoreProvider, bugu schedulerProvider, bugu threadPoolFactory, bugu executorProvider, bugu appComponentsProvider) {
        this.componentsFactory = componentsFactory;
        this.offlineManagerProvider = offlineManagerProvider;
        this.configCacheProvider = configCacheProvider;
        this.startControllerProvider = startControllerProvider;
        this.watchNextProvider = watchNextProvider;
        this.playerResponseProvider = playerResponseProvider;
        this.offlineStoreProvider = offlineStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadPoolFactory = threadPoolFactory;
        this.executorProvider = executorProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override // unnamed.bugp
    public final PlaybackSourceRouter get() {
        // componentsFactory must be a PlaybackComponentsProvider, or this cast throws.
        PlaybackComponents playbackComponents = ((PlaybackComponentsProvider) this.componentsFactory).get();
        ConfigCache configCache = (ConfigCache) this.configCacheProvider.get();
        // threadPoolFactory must be a bugn with a set delegate. When the delegate is null, get()
        // throws IllegalStateException after the components and config cache have already been
        // fetched.
        bugu delegate = ((bugn) this.threadPoolFactory).a;
        if (delegate != null) {
            bugu schedulerProvider = this.schedulerProvider;
            bugu offlineStoreProvider = this.offlineStoreProvider;
            return new PlaybackSourceRouter(playbackComponents, this.offlineManagerProvider, configCache, this.startControllerProvider, this.watchNextProvider, this.playerResponseProvider, offlineStoreProvider, schedulerProvider, (ThreadPool) delegate.get(), this.executorProvider, (AppComponents) this.appComponentsProvider.get());
        }
        throw new IllegalStateException();
    }
}
