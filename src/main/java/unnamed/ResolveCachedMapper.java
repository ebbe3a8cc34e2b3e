/*
 * Mapper used by ContinuationResolver.transform: it rejects null input, then unpacks the
 * ResolveCachedFunction it holds and calls resolveCached with the same arguments that function's
 * apply would pass, so the held function must be a ResolveCachedFunction.
 */
package unnamed;

public final class ResolveCachedMapper implements Scheduler3
{
	public final Function2 function;

	public ResolveCachedMapper(Function2 function)
	{
		this.function = function;
	}

	@Override
	public final Object apply(Object input)
	{
		input.getClass();
		
		Function2 function = this.function;
        SingleVideoChangedEvent event = (SingleVideoChangedEvent)input;

        ResolveCachedFunction wrapper = (ResolveCachedFunction)function;
        boolean useResolver = wrapper.useResolver;
        ContinuationResolver resolver = wrapper.resolver;

        return ContinuationResolver.resolveCached(wrapper.useCache, resolver, useResolver, event);
	}
}
