package unnamed;

public final class WatchNextControllerProvider implements Provider2 {
    private final Provider cacheContainerProvider;
    private final Provider itemSinkProvider;
    private final Provider lazyProvider;

    public WatchNextControllerProvider(Provider cacheContainerProvider, Provider itemSinkProvider, Provider lazyProvider) {
        this.cacheContainerProvider = cacheContainerProvider;
        this.itemSinkProvider = itemSinkProvider;
        this.lazyProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        CacheContainer cacheContainer = (CacheContainer) this.cacheContainerProvider.get();
        // itemSinkProvider must be a DelegateFactory whose delegate is set before the first get,
        // else IllegalStateException.
        Provider delegate = ((DelegateFactory) itemSinkProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ItemSink itemSink = (ItemSink) delegate.get();
        // DoubleCheck memoizes: the dependency is created at most once, on first use.
        Lazy lazy = DoubleCheck.lazy(lazyProvider);
        // Each call builds a new controller.
        return new WatchNextController(cacheContainer, itemSink, lazy);
    }
}
