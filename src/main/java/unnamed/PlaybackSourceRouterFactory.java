/*
 * Builds a PlaybackSourceRouter from eleven injected providers each time get is called. The
 * components, config cache, thread pool and app components are resolved here. The other seven
 * providers are passed to the router unresolved. A missing thread pool delegate stops construction
 * with an exception.
 */
package unnamed;

public final class PlaybackSourceRouterFactory implements Provider2 {
    private final InjectProvider componentsFactory;
    private final InjectProvider offlineManagerProvider;
    private final InjectProvider configCacheProvider;
    private final InjectProvider startControllerProvider;
    private final InjectProvider watchNextProvider;
    private final InjectProvider playerResponseProvider;
    private final InjectProvider offlineStoreProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider threadPoolFactory;
    private final InjectProvider executorProvider;
    private final InjectProvider appComponentsProvider;

    public PlaybackSourceRouterFactory(InjectProvider componentsFactory, InjectProvider offlineManagerProvider, InjectProvider configCacheProvider, InjectProvider startControllerProvider, InjectProvider watchNextProvider, InjectProvider playerResponseProvider, InjectProvider offlineStoreProvider, InjectProvider schedulerProvider, InjectProvider threadPoolFactory, InjectProvider executorProvider, InjectProvider appComponentsProvider) {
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
        // componentsFactory must be a PlaybackComponentsProvider. It is cast and called directly.
        PlaybackComponents playbackComponents = ((PlaybackComponentsProvider) this.componentsFactory).get();
        ConfigCache configCache = (ConfigCache) this.configCacheProvider.get();
        // threadPoolFactory must be a DelegatingProvider whose delegate field is read directly.
        // The components and config cache have already been fetched above, so their providers run
        // even when this call then throws.
        InjectProvider delegate = ((DelegatingProvider) this.threadPoolFactory).delegate;
        // Only a non-null delegate lets the router be built. A null delegate skips to the
        // IllegalStateException below.
        if (delegate != null) {
            InjectProvider schedulerProvider = this.schedulerProvider;
            InjectProvider offlineStoreProvider = this.offlineStoreProvider;
            // The thread pool and app components are resolved only on this path, after the
            // delegate check.
            return new PlaybackSourceRouter(playbackComponents, this.offlineManagerProvider, configCache, this.startControllerProvider, this.watchNextProvider, this.playerResponseProvider, offlineStoreProvider, schedulerProvider, (ThreadPool) delegate.get(), this.executorProvider, (AppComponents) this.appComponentsProvider.get());
        }
        throw new IllegalStateException();
    }
}
