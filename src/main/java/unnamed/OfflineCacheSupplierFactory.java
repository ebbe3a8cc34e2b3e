/*
 * Builds a new DefaultOfflineCacheSupplier on every get call from four injected providers. They
 * are queried in the order the constructor stores them, and each result is cast before use.
 */
package unnamed;

import com.google.android.libraries.youtube.offline.cache.DefaultOfflineCacheSupplier;

public final class OfflineCacheSupplierFactory implements Provider2 {
    private final InjectProvider policyProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider storeProvider;

    public OfflineCacheSupplierFactory(
            InjectProvider policyProvider,
            InjectProvider storeProvider,
            InjectProvider sessionProvider,
            InjectProvider settingsProvider) {
        this.policyProvider = policyProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // policyProvider yields the SpanStoreRegistry and sessionProvider yields the
        // OfflineSettingsController. A provider returning any other type fails at its cast with
        // ClassCastException.
        SpanStoreRegistry spanStoreRegistry = (SpanStoreRegistry) policyProvider.get();
        StoreTracker storeTracker = (StoreTracker) storeProvider.get();
        OfflineSettingsController sessionManager = (OfflineSettingsController) sessionProvider.get();
        SettingsHandler settingsHandler = (SettingsHandler) settingsProvider.get();
        return new DefaultOfflineCacheSupplier(spanStoreRegistry, storeTracker, sessionManager, settingsHandler);
    }
}
