package unnamed;

public final class TextActionConverterProvider implements Provider2
{
	private final ProviderRef mapProvider;

	public TextActionConverterProvider(ProviderRef mapProvider)
	{
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		// mapProvider is cast to MapHolder and read directly, not called.
		MapHolder params = (MapHolder) mapProvider;
		return new TextActionConverter(params.map);
	}
}
