/*
 * Assembles an OfflineDataSourceFactory from five injected sources, switches it on and returns it
 * wrapped in OfflineCacheFunctionAdapterB. Each get() builds a new factory and a new adapter.
 * Three of the providers are cast to concrete provider types and read through their fields or
 * their typed get(), so other provider implementations fail with ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

import j$.util.Optional;

public final class OfflineCacheManagerProvider implements Provider2 {
    private final InjectProvider supplierProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider assetsProvider;
    private final InjectProvider supplierAdapterProvider;
    private final InjectProvider httpClientProvider;

    public OfflineCacheManagerProvider(InjectProvider supplierProvider, InjectProvider configHolderProvider,
                                       InjectProvider assetsProvider, InjectProvider supplierAdapterProvider,
                                       InjectProvider httpClientProvider) {
        this.supplierProvider = supplierProvider;
        this.configHolderProvider = configHolderProvider;
        this.assetsProvider = assetsProvider;
        this.supplierAdapterProvider = supplierAdapterProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Object get() {
        DelegatingOfflineCacheSupplier cacheSupplier = (DelegatingOfflineCacheSupplier) supplierProvider.get();
        // configHolderProvider itself is cast, not the result of its get(); the override Optional
        // comes from the instance field of the override provider.
        SettingsStoreFactory settingsStoreFactory = (SettingsStoreFactory) configHolderProvider;
        Optional overrideStore = (Optional) ((InstanceProvider) settingsStoreFactory.overrideProvider).instance;
        DefaultSettingsStoreFactory defaultFactory = (DefaultSettingsStoreFactory) settingsStoreFactory.defaultProvider;
        LazyValue lazySource = LazyFactory.of(((SettingsSourceFactory) defaultFactory.sourceFactory).sourceProvider);
        LazySettingsSource settingsSource = new LazySettingsSource(lazySource);
        SharedPreferences sharedPreferences = (SharedPreferences) defaultFactory.preferencesProvider.get();
        // Optional.orElse evaluates its argument first, so a ConcurrentSettingsEntries is built
        // and SharedPreferences is fetched even when an override store is present. The override
        // still wins when present.
        ConcurrentSettingsEntries settingsStore = (ConcurrentSettingsEntries) overrideStore.orElse(new ConcurrentSettingsEntries(settingsSource, sharedPreferences));
        settingsStore.getClass();
        MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) assetsProvider.get();
        SupplierAdapter supplierAdapter = ((ProviderB) supplierAdapterProvider).get();
        HttpClient httpClient = ((HttpProvider) httpClientProvider).get();
        OfflineDataSourceFactory offlineDataSourceFactory = new OfflineDataSourceFactory(
                cacheSupplier,
                settingsStore,
                mediaEventDispatcher,
                supplierAdapter,
                httpClient);
        // The flag is set before the factory is wrapped, so the returned adapter starts with an
        // enabled factory.
        offlineDataSourceFactory.enabled = true;
        return new OfflineCacheFunctionAdapterB(
                offlineDataSourceFactory);
    }
}
