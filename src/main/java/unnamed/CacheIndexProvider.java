/*
 * Builds a new CacheIndex on each get, pairing the media cache config with a CacheStorage: the
 * injected optional one when present, otherwise one made from a DownloadKeyManager over a lazy
 * random source and the shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.Optional;
import dagger.Lazy;

public final class CacheIndexProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider indexProviderSource;

    public CacheIndexProvider(InjectProvider configProvider, InjectProvider settingsProvider, InjectProvider indexProviderSource) {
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
        // The random source stays unresolved until the Lazy is first read.
        Lazy lazy = ScopedProvider.lazy(((RandomSource) keySources.sourceProvider).randomSourceProvider);
        DownloadKeyManager downloadKeyManager = new DownloadKeyManager(lazy);

        SharedPreferences prefs = (SharedPreferences) keySources.preferencesProvider.get();

        // orElse evaluates its argument first, so the fallback storage and its key manager are
        // built even when the optional holds a value.
        CacheStorage store = (CacheStorage) optional.orElse(new CacheStorage(downloadKeyManager, prefs));

        store.getClass();
        return new CacheIndex(config, store, this.indexProviderSource);
    }
}
