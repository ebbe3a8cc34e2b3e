package unnamed;

import android.content.SharedPreferences;

public final class SpanStoreRegistryFactory implements DependencyFactory {
    private final DependencyProvider cacheProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider identityProvider;
    private final DependencyProvider prefsProvider;

    public SpanStoreRegistryFactory(
            DependencyProvider prefsProvider,
            DependencyProvider identityProvider,
            DependencyProvider clockProvider,
            DependencyProvider cacheProvider) {
        this.prefsProvider = prefsProvider;
        this.identityProvider = identityProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = (SharedPreferences) prefsProvider.get();
        // identityProvider must be a DownloadKeyManagerFactory. Only its random source provider is
        // used, wrapped lazily, and each get() makes a new DownloadKeyManager.
        DownloadKeyManager downloadKeyManager = new DownloadKeyManager(LazyProviders.lazy(((DownloadKeyManagerFactory) identityProvider).randomSourceProvider));
        OfflineFlags offlineFlags = (OfflineFlags) clockProvider.get();

        // The file cache comes through a DelegatingProvider whose delegate must be set before
        // get(), else IllegalStateException.
        DependencyProvider delegate = ((DelegatingProvider) cacheProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        OfflineFileCache fileCache = (OfflineFileCache) delegate.get();
        return new SpanStoreRegistry(sharedPreferences, downloadKeyManager, offlineFlags, fileCache);
    }
}
