package unnamed;

import com.google.android.libraries.youtube.offline.cache.DefaultOfflineCacheSupplier;

public final class OfflineCacheSupplierFactory implements DependencyFactory {
    private final DependencyProvider policyProvider;
    private final DependencyProvider sessionProvider;
    private final DependencyProvider settingsProvider;
    private final DependencyProvider storeProvider;

    public OfflineCacheSupplierFactory(
            DependencyProvider policyProvider,
            DependencyProvider storeProvider,
            DependencyProvider sessionProvider,
            DependencyProvider settingsProvider) {
        this.policyProvider = policyProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Resolves all four providers on every get() and builds a new DefaultOfflineCacheSupplier. The
     * policy provider must yield a SpanStoreRegistry; the providers are passed in constructor
     * order.
     */
    @Override
    public final Object get() {
        SpanStoreRegistry spanStoreRegistry = (SpanStoreRegistry) policyProvider.get();
        StoreTracker storeTracker = (StoreTracker) storeProvider.get();
        OfflineSettingsController sessionManager = (OfflineSettingsController) sessionProvider.get();
        SettingsHandler settingsHandler = (SettingsHandler) settingsProvider.get();
        return new DefaultOfflineCacheSupplier(spanStoreRegistry, storeTracker, sessionManager, settingsHandler);
    }
}
