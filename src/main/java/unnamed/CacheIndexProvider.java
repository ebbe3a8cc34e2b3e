package unnamed;

import android.content.SharedPreferences;

import j$.util.Optional;

/**
 * Creates a new CacheIndex on every get(). It uses the injected CacheStorage when the Optional
 * holds one.
 */
public final class CacheIndexProvider implements ProviderFactory {
    private final SourceProvider configProvider;
    private final SourceProvider settingsProvider;
    private final SourceProvider indexProviderSource;

    public CacheIndexProvider(SourceProvider configProvider, SourceProvider settingsProvider, SourceProvider indexProviderSource) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.indexProviderSource = indexProviderSource;
    }

    @Override
    public final Object get() {
        MediaCacheConfig config = (MediaCacheConfig) this.configProvider.get();
        SettingsSources settings = (SettingsSources) this.settingsProvider;
        Optional optional = (Optional) ((OptionalHolder) settings.optionalProvider).value;
        KeyStorageSources keySources = (KeyStorageSources) settings.settingsProvider;
        Lazy lazy = Providers.lazy(((RandomSource) keySources.sourceProvider).randomSourceProvider);
        DownloadKeyManager downloadKeyManager = new DownloadKeyManager(lazy);

        SharedPreferences prefs = (SharedPreferences) keySources.preferencesProvider.get();

        // orElse evaluates its argument eagerly, so the key manager and the preferences lookup run
        // even when the Optional is present.
        CacheStorage store = (CacheStorage) optional.orElse(new CacheStorage(downloadKeyManager, prefs));

        store.getClass();
        // This source is later cast to IndexProviders inside getOrCreate.
        return new CacheIndex(config, store, this.indexProviderSource);
    }
}
