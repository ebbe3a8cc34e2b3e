/*
 * Builds a new UnpluggedDownloadStateCommandResolver from three injected providers on each get
 * call. The binding provider must be a ResolvedCacheFactory whose fragment host provider is a
 * DelegatingProvider with a delegate set, or get throws IllegalStateException. Its host and holder
 * make the ResolvedCache. The view provider must return a WeakHolder.
 */
package unnamed;

public final class UnpluggedDownloadStateCommandResolverFactory implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider bindingProvider;
    private final InjectProvider viewProvider;

    public UnpluggedDownloadStateCommandResolverFactory(final InjectProvider clientProvider, final InjectProvider bindingProvider, final InjectProvider viewProvider) {
        this.clientProvider = clientProvider;
        this.bindingProvider = bindingProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        final VideoDownloadHelper videoDownloadHelper = (VideoDownloadHelper)this.clientProvider.get();
        // Only the fields of the cast factory are used here, and its own get is never called;
        // another provider type fails with ClassCastException.
        final ResolvedCacheFactory cacheFactory = (ResolvedCacheFactory)this.bindingProvider;
        final InjectProvider hostProvider = ((DelegatingProvider)cacheFactory.fragmentHostProvider).delegate;
        if (hostProvider == null) {
            throw new IllegalStateException();
        }
        final FragmentHost fragmentHost = (FragmentHost)hostProvider.get();
        final WeakHolder holder = (WeakHolder)cacheFactory.holderProvider.get();
        final ResolvedCache resolvedCache = new ResolvedCache(holder, fragmentHost);
        final Object weakHolder = this.viewProvider.get();
        return new UnpluggedDownloadStateCommandResolver(videoDownloadHelper, resolvedCache, (WeakHolder)weakHolder);
    }
}
