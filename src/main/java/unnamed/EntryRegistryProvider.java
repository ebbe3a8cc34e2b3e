package unnamed;

public final class EntryRegistryProvider implements ProviderFactory {

	@Override
	public final Object get() {
		return new EntryRegistry();
	}
}
