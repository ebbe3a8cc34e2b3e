/*
 * Captures the two flag decisions and the resolver so ContinuationResolver.resolveCached can run
 * as a per-event function; apply casts its input to SingleVideoChangedEvent, throwing
 * ClassCastException for other types.
 */
package unnamed;

public final class ResolveCachedFunction implements Function2
{
	public final boolean useCache;
	public final ContinuationResolver resolver;
	public final boolean useResolver;

	public ResolveCachedFunction(boolean useCache, ContinuationResolver resolver, boolean useResolver)
	{
		this.useCache = useCache;
		this.resolver = resolver;
		this.useResolver = useResolver;
	}

	@Override
	public final Object apply(Object object)
	{
		return ContinuationResolver.resolveCached(useCache, resolver, useResolver, (SingleVideoChangedEvent)object);
	}
}
