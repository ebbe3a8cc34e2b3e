package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Provider2 {
    private final LazyProvider preferencesProvider;
    private final LazyProvider configProvider;

    public SharedPreferencesProvider(LazyProvider providerA, LazyProvider providerB) {
        this.preferencesProvider = providerA;
        this.configProvider = providerB;
    }

    /**
     * Each call reads the preferences and asks a new DownloadKeyManager for the key, which may
     * create it. Nothing is cached here.
     */
    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
        LazyValue source = Providers.lazy(((RowKeyStoreProvider) this.configProvider).delegate);
        return new DownloadKeyManager(source).getOrCreateKey(preferences);
    }
}
