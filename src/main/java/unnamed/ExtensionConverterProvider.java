package unnamed;

public final class ExtensionConverterProvider implements Provider2 {

	private final Provider viewBuilderProvider;

	public ExtensionConverterProvider(Provider provider) {
		this.viewBuilderProvider = provider;
	}

	@Override
	public final Object get() {
		// Pulls a LiteConverterUtil from the provider for each new ExtensionConverter.
		return new ExtensionConverter((LiteConverterUtil) this.viewBuilderProvider.get());
	}
}
