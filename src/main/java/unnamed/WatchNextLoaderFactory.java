/*
 * Builds a new WatchNextLoader on each get, resolving the event bus, network service, request
 * factory, cache and clock from their providers in that order; whether loaders share one cache
 * depends on what the cache provider returns.
 */
package unnamed;

public final class WatchNextLoaderFactory implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider modelFactoryProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider clockProvider;

    public WatchNextLoaderFactory(InjectProvider serviceProvider, InjectProvider dispatcherProvider, InjectProvider modelFactoryProvider, InjectProvider cacheProvider, InjectProvider clockProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.modelFactoryProvider = modelFactoryProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        EventBus service = (EventBus) serviceProvider.get();
        WatchNextNetworkService dispatcher = (WatchNextNetworkService) dispatcherProvider.get();
        WatchNextRequestFactory modelFactory = (WatchNextRequestFactory) modelFactoryProvider.get();
        WatchNextCache cache = (WatchNextCache) cacheProvider.get();
        Clock3 clock = (Clock3) clockProvider.get();
        // Each get resolves all five providers again; nothing is held between calls.
        return new WatchNextLoader(service, dispatcher, modelFactory, cache, clock);
    }
}
