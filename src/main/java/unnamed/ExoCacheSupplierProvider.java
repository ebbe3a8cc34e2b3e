/*
 * Assembles an ExoCacheSupplier on each get from injected providers. Most dependencies are
 * resolved right away. The cache name provider is handed over unresolved, and the cache directory
 * is wrapped as a Lazy, so neither is read here. The config provider must be a DelegatingProvider
 * whose delegate has already been set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import dagger.Lazy;

public final class ExoCacheSupplierProvider implements Provider2 {
    private final InjectProvider cacheConfigProvider;
    private final InjectProvider cacheNameProvider;
    private final InjectProvider cacheEvictorProvider;
    private final InjectProvider cacheIndexProvider;
    private final InjectProvider cacheKeyProvider;
    private final InjectProvider cacheDirProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider configSupplier;
    private final InjectProvider contextProvider;

    public ExoCacheSupplierProvider(InjectProvider cacheConfigProvider, InjectProvider cacheNameProvider, InjectProvider cacheEvictorProvider, InjectProvider cacheIndexProvider, InjectProvider cacheKeyProvider, InjectProvider cacheDirProvider, InjectProvider preferencesProvider, InjectProvider configSupplier, InjectProvider contextProvider) {
        this.cacheConfigProvider = cacheConfigProvider;
        this.cacheNameProvider = cacheNameProvider;
        this.cacheEvictorProvider = cacheEvictorProvider;
        this.cacheIndexProvider = cacheIndexProvider;
        this.cacheKeyProvider = cacheKeyProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.preferencesProvider = preferencesProvider;
        this.configSupplier = configSupplier;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // A null delegate makes get fail with IllegalStateException before any other dependency is
        // resolved.
        InjectProvider sourceProvider = ((DelegatingProvider) this.cacheConfigProvider).delegate;
        if (sourceProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSnapshot = (ConfigSource) sourceProvider.get();
        InjectProvider sourceProvider2 = this.cacheNameProvider;
        CacheEvictorFactory cacheEvictorFactory = (CacheEvictorFactory) this.cacheEvictorProvider.get();
        CacheIndexFactory cacheIndexFactory = (CacheIndexFactory) this.cacheIndexProvider.get();
        CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) this.cacheKeyProvider.get();
        InjectProvider dirProvider = this.cacheDirProvider;
        InjectProvider sharedPreferencesProvider = this.preferencesProvider;
        // Wrapping dirProvider as a Lazy leaves the directory unresolved at construction time.
        Lazy lazy = ScopedProvider.lazy(dirProvider);
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        MediaCacheConfig config = (MediaCacheConfig) this.configSupplier.get();
        // The Android context is read from the application object behind contextProvider, not
        // through a get call.
        Context context = ((Application) this.contextProvider).app.context;
        return new ExoCacheSupplier(configSnapshot, sourceProvider2, cacheEvictorFactory, cacheKeyFactory, lazy, preferences, config, context);
    }
}
