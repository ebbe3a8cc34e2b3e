package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

import j$.util.Optional;

/**
 * Builds a new offline data source factory on every get() and returns it inside
 * OfflineDataSourceFactoryWrapper.
 */
public final class OfflineDataSourceFactoryProvider implements bugp {
    private final bugu cacheSupplierProvider;
    private final bugu settingsFactory;
    private final bugu storeProvider;
    private final bugu flagValuesFactory;
    private final bugu channelConfigFactory;

    public OfflineDataSourceFactoryProvider(bugu cacheSupplierProvider, bugu settingsFactory, bugu storeProvider, bugu flagValuesFactory, bugu channelConfigFactory) {
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.settingsFactory = settingsFactory;
        this.storeProvider = storeProvider;
        this.flagValuesFactory = flagValuesFactory;
        this.channelConfigFactory = channelConfigFactory;
    }

    @Override
    public final Object get() {
        DelegatingOfflineCacheSupplier supplier = (DelegatingOfflineCacheSupplier) this.cacheSupplierProvider.get();
        // settingsFactory must be a SettingsHolder whose override part is a bugq, because its
        // fields are read directly; any other type throws ClassCastException.
        SettingsHolder settingsHolder = (SettingsHolder) this.settingsFactory;
        Optional optional = (Optional) ((bugq) settingsHolder.overrideFactory).b;
        SettingsProvider2 settingsProvider = (SettingsProvider2) settingsHolder.defaultFactory;
        budf lazy = bugo.a(((RandomSourceHolder) settingsProvider.randomSourceFactory).provider);
        DownloadKeyManager keyManager = new DownloadKeyManager(lazy);
        SharedPreferences preferences = (SharedPreferences) settingsProvider.preferencesProvider.get();
        // orElse evaluates its argument first, so the default holder and the preferences lookup
        // are built even when an override is present.
        OfflineCacheSettingsHolder settings = (OfflineCacheSettingsHolder) optional.orElse(new OfflineCacheSettingsHolder(keyManager, preferences));
        OfflineStore store = (OfflineStore) this.storeProvider.get();
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesFactory).get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) this.channelConfigFactory).get();
        OfflineDataSourceFactory offlineFactory = new OfflineDataSourceFactory(supplier, settings, store, flagValues, channelConfig);
        return new OfflineDataSourceFactoryWrapper(offlineFactory);
    }
}
