/*
 * Creates a new ExtensionConverter on each get(), casting the injected provider's value to the
 * LiteConverterUtil it needs.
 */
package unnamed;

public final class ExtensionConverterProvider implements Provider2 {

	private final InjectProvider viewBuilderProvider;

	public ExtensionConverterProvider(InjectProvider provider) {
		this.viewBuilderProvider = provider;
	}

	@Override
	public final Object get() {
		return new ExtensionConverter((LiteConverterUtil) this.viewBuilderProvider.get());
	}
}
