package unnamed;

/**
 * Builds a new WatchNextLoader on every get(), resolving each dependency at that moment.
 */
public final class WatchNextLoaderFactory implements Provider2 {
    private final ProviderRef serviceProvider;
    private final ProviderRef dispatcherProvider;
    private final ProviderRef modelFactoryProvider;
    private final ProviderRef cacheProvider;
    private final ProviderRef clockProvider;

    public WatchNextLoaderFactory(ProviderRef serviceProvider, ProviderRef dispatcherProvider, ProviderRef modelFactoryProvider, ProviderRef cacheProvider, ProviderRef clockProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.modelFactoryProvider = modelFactoryProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // A provider of the wrong type fails here with ClassCastException rather than later in the
        // loader.
        EventBus service = (EventBus) serviceProvider.get();
        WatchNextNetworkService dispatcher = (WatchNextNetworkService) dispatcherProvider.get();
        WatchNextRequestFactory modelFactory = (WatchNextRequestFactory) modelFactoryProvider.get();
        WatchNextCache cache = (WatchNextCache) cacheProvider.get();
        Clock3 clock = (Clock3) clockProvider.get();
        return new WatchNextLoader(service, dispatcher, modelFactory, cache, clock);
    }
}
