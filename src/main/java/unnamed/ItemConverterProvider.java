/*
 * Builds a new UnavailableOverlayConverter on each get(). It uses the LiteConverterUtil from the
 * first provider and a ProviderHolder21 wrapping the provider held by the second, which must be a
 * ProviderFactory4.
 */
package unnamed;

public final class ItemConverterProvider implements Provider2 {

	private final InjectProvider converterUtilProvider;
	private final InjectProvider providerFactory;

	public ItemConverterProvider(InjectProvider provider, InjectProvider provider2) {
		this.converterUtilProvider = provider;
		this.providerFactory = provider2;
	}

	@Override
	public final Object get() {
		return new UnavailableOverlayConverter((LiteConverterUtil) this.converterUtilProvider.get(), new ProviderHolder21(((ProviderFactory4) providerFactory).provider));
	}
}
