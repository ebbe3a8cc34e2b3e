package unnamed;

public final class TextActionConverterProvider implements Provider2
{
	private final InjectProvider mapProvider;

	public TextActionConverterProvider(InjectProvider mapProvider)
	{
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		// mapProvider is cast to AbstractProviderMap and read directly, not called.
		AbstractProviderMap params = (AbstractProviderMap) mapProvider;
		return new TextActionConverter(params.map);
	}
}
