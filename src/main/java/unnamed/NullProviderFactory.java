package unnamed;

final class NullProviderFactory implements EventTarget2
{
	/**
	 * Every call returns a new NullValueProvider; none is cached.
	 */
	@Override
	public final ValueProvider createProvider()
	{
		return new NullValueProvider();
	}

	public NullProviderFactory() {}
}
