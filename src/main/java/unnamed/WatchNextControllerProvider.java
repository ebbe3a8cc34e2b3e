/*
 * Builds a new WatchNextController on each get call. It uses a cache container, an item sink read
 * through a delegating provider, and a lazy wrapper over the third provider.
 */
package unnamed;

import dagger.Lazy;

public final class WatchNextControllerProvider implements Provider2 {
    private final InjectProvider cacheContainerProvider;
    private final InjectProvider itemSinkProvider;
    private final InjectProvider lazyProvider;

    public WatchNextControllerProvider(InjectProvider cacheContainerProvider, InjectProvider itemSinkProvider, InjectProvider lazyProvider) {
        this.cacheContainerProvider = cacheContainerProvider;
        this.itemSinkProvider = itemSinkProvider;
        this.lazyProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        CacheContainer cacheContainer = (CacheContainer) this.cacheContainerProvider.get();
        // The item sink provider must be a DelegatingProvider whose delegate is already set; an
        // unset delegate throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) itemSinkProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ItemSink itemSink = (ItemSink) delegate.get();
        Lazy lazy = ScopedProvider.lazy(lazyProvider);
        return new WatchNextController(cacheContainer, itemSink, lazy);
    }
}
