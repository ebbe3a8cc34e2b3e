/*
 * Provider that builds a new ContinuationResolver on every get, pulling the cache, resolver and
 * app components from its three injected providers and casting each; a null from any provider
 * fails in the ContinuationResolver constructor.
 */
package unnamed;

public final class ContinuationResolverFactory implements Provider2
{
	private final InjectProvider cacheProvider;
	private final InjectProvider resolverProvider;
	private final InjectProvider contextProvider;

	public ContinuationResolverFactory(InjectProvider cacheProvider, InjectProvider resolverProvider, InjectProvider contextProvider)
	{
		this.cacheProvider = cacheProvider;
		this.resolverProvider = resolverProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get()
	{
		SegmentDirectorCache segmentDirectorCache = (SegmentDirectorCache) this.cacheProvider.get();
		DirectorResolver directorResolver = (DirectorResolver) this.resolverProvider.get();
		AppComponents appComponents = (AppComponents) this.contextProvider.get();
		return new ContinuationResolver(segmentDirectorCache, directorResolver, appComponents);
	}
}
