/*
 * Injection provider that builds a new ClientSettingsStoreImpl on each get around the
 * SessionSource from storeProvider, which starts the settings load at once.
 */
package unnamed;

public final class SettingsCacheProvider implements Provider2 {
    private final InjectProvider storeProvider;

    public SettingsCacheProvider(InjectProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ClientSettingsStoreImpl((SessionSource) this.storeProvider.get());
    }
}
