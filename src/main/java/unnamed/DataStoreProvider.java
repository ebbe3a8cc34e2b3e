/*
 * Provider that builds a DataStoreImpl. It resolves the store holder from the settings provider
 * and that provider's optional value, then pairs the holder with the cache provider.
 */
package unnamed;

import com.google.common.base.Optional;

public final class DataStoreProvider implements Provider2 {

	private final InjectProvider configProvider;
	private final InjectProvider cacheProvider;
	private final InjectProvider settingsProvider;

	public DataStoreProvider(final InjectProvider configProvider, final InjectProvider cacheProvider, final InjectProvider settingsProvider) {
		this.configProvider = configProvider;
		this.cacheProvider = cacheProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get() {
		Object instance = ((OptionalHolder2) this.configProvider).value;
		StoreSettingsProvider settings = (StoreSettingsProvider) this.settingsProvider;
		Optional optional = (Optional) ((ValueBinding) settings.optionalSource).value;
		StoreHolder store = StoreResolver.resolveStore(settings.provider, optional);
		// getClass() throws a NullPointerException here if resolveStore returned null.
		store.getClass();

		return new DataStoreImpl(cacheProvider, store);
	}
}
