/*
 * Builds a new SpanStoreRegistry on every get from the preferences, a freshly constructed
 * DownloadKeyManager, the OfflineFlags from clockProvider and an OfflineFileCache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SpanStoreRegistryFactory implements Provider2 {
    private final InjectProvider cacheProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider prefsProvider;

    public SpanStoreRegistryFactory(
            InjectProvider prefsProvider,
            InjectProvider identityProvider,
            InjectProvider clockProvider,
            InjectProvider cacheProvider) {
        this.prefsProvider = prefsProvider;
        this.identityProvider = identityProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = (SharedPreferences) prefsProvider.get();
        // identityProvider must be a DownloadKeyManagerFactory. Only its randomSourceProvider is
        // used, wrapped by ScopedProvider.lazy, and a new DownloadKeyManager is built on each call
        // rather than through that factory's get.
        DownloadKeyManager downloadKeyManager = new DownloadKeyManager(ScopedProvider.lazy(((DownloadKeyManagerFactory) identityProvider).randomSourceProvider));
        OfflineFlags offlineFlags = (OfflineFlags) clockProvider.get();

        // cacheProvider must be a DelegatingProvider whose delegate is resolved only now. get
        // fails with IllegalStateException while the delegate is unset.
        InjectProvider delegate = ((DelegatingProvider) cacheProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        OfflineFileCache fileCache = (OfflineFileCache) delegate.get();
        return new SpanStoreRegistry(sharedPreferences, downloadKeyManager, offlineFlags, fileCache);
    }
}
