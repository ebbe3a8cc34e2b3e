/*
 * Creates a new LinkConverter per get(), casting the injected provider's value to
 * LiteConverterUtil.
 */
package unnamed;

public final class LinkConverterProvider implements Provider2 {

	private final InjectProvider viewBuilderProvider;

	public LinkConverterProvider(InjectProvider provider) {
		this.viewBuilderProvider = provider;
	}

	@Override
	public final Object get() {
		return new LinkConverter((LiteConverterUtil) this.viewBuilderProvider.get());
	}
}
