/*
 * Creates a ResolvedCache from a dispatcher resolved through resolverProvider's delegate and a
 * holder from cacheProvider, asking both on every get().
 */
package unnamed;

public final class ResolvedCacheFactory implements Provider2 {
    public final InjectProvider resolverProvider;
    public final InjectProvider cacheProvider;

    public ResolvedCacheFactory(InjectProvider provider, InjectProvider provider2) {
        this.resolverProvider = provider;
        this.cacheProvider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        InjectProvider resolver = ((DelegatingProvider) this.resolverProvider).delegate;
        // An unset delegate throws IllegalStateException before cacheProvider is asked.
        if (resolver == null) {
            throw new IllegalStateException();
        }
        CommandHandlerDispatcher commandRouter = (CommandHandlerDispatcher) resolver.get();
        WeakHolder weakHolder = (WeakHolder) this.cacheProvider.get();
        return new ResolvedCache(weakHolder, commandRouter);
    }
}
