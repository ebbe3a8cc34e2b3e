/*
 * Creates a new AdSessionSignalAttacher on every get. It takes the signal store and config source
 * from their providers at that moment. If a provider yields another type, the cast throws
 * ClassCastException; a null config source is allowed and means default server config.
 */
package unnamed;

public final class AdSessionSignalAttacherFactory implements Provider2 {
	public final InjectProvider adStore;
	public final InjectProvider settingsProvider;

	public AdSessionSignalAttacherFactory(InjectProvider adStore, InjectProvider settingsProvider) {
		this.adStore = adStore;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get() {
		AdSignalStore adStoreInstance = (AdSignalStore) adStore.get();
		LoadingConfigSource settingsProviderInstance = (LoadingConfigSource) settingsProvider.get();
		return new AdSessionSignalAttacher(adStoreInstance, settingsProviderInstance);
	}
}
