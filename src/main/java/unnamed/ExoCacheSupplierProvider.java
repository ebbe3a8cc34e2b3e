package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;

/**
 * Assembles an ExoCacheSupplier from injected providers. The name provider is passed unresolved
 * and the directory provider is wrapped lazily, so neither is read here. The config snapshot,
 * factories, preferences and context are resolved now.
 */
public final class ExoCacheSupplierProvider implements ProviderFactory {
    private final SourceProvider cacheConfigProvider;
    private final SourceProvider cacheNameProvider;
    private final SourceProvider cacheEvictorProvider;
    private final SourceProvider cacheIndexProvider;
    private final SourceProvider cacheKeyProvider;
    private final SourceProvider cacheDirProvider;
    private final SourceProvider preferencesProvider;
    private final SourceProvider configSupplier;
    private final SourceProvider contextProvider;

    public ExoCacheSupplierProvider(SourceProvider cacheConfigProvider, SourceProvider cacheNameProvider, SourceProvider cacheEvictorProvider, SourceProvider cacheIndexProvider, SourceProvider cacheKeyProvider, SourceProvider cacheDirProvider, SourceProvider preferencesProvider, SourceProvider configSupplier, SourceProvider contextProvider) {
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
        // The delegate must be bound before the first get(). An unbound holder throws
        // IllegalStateException.
        SourceProvider sourceProvider = ((DelegatingHolder) this.cacheConfigProvider).delegate;
        if (sourceProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot) sourceProvider.get();
        SourceProvider sourceProvider2 = this.cacheNameProvider;
        CacheEvictorFactory cacheEvictorFactory = (CacheEvictorFactory) this.cacheEvictorProvider.get();
        CacheIndexFactory cacheIndexFactory = (CacheIndexFactory) this.cacheIndexProvider.get();
        CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) this.cacheKeyProvider.get();
        SourceProvider dirProvider = this.cacheDirProvider;
        SourceProvider sharedPreferencesProvider = this.preferencesProvider;
        // The cache directory is resolved only when the supplier first asks for it.
        Lazy lazy = Providers.lazy(dirProvider);
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        MediaCacheConfig config = (MediaCacheConfig) this.configSupplier.get();
        Context context = ((Application) this.contextProvider).app.context;
        return new ExoCacheSupplier(configSnapshot, sourceProvider2, cacheEvictorFactory, cacheKeyFactory, lazy, preferences, config, context);
    }
}
