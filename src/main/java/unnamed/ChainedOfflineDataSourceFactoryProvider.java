/*
 * Builds a layered data source factory each time get is called. The primary factory is placed at
 * the outer level. An offline factory and the empty-source factory are nested inside it. The
 * offline factory is put together from a cache supplier, cache settings, an offline store, flag
 * values and a channel config, all taken from the injected providers. The cache settings come from
 * an optional override when one is present. Otherwise they come from a new holder built from a
 * download key manager and shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

import j$.util.Optional;
import dagger.Lazy;

public final class ChainedOfflineDataSourceFactoryProvider implements Provider2 {
    private final InjectProvider cacheSupplierProvider;
    private final InjectProvider settingsFactory;
    private final InjectProvider storeProvider;
    private final InjectProvider flagValuesFactory;
    private final InjectProvider primaryFactoryProvider;
    private final InjectProvider channelConfigFactory;

    public ChainedOfflineDataSourceFactoryProvider(InjectProvider cacheSupplierProvider, InjectProvider settingsFactory, InjectProvider storeProvider, InjectProvider flagValuesFactory, InjectProvider primaryFactoryProvider, InjectProvider channelConfigFactory) {
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.settingsFactory = settingsFactory;
        this.storeProvider = storeProvider;
        this.flagValuesFactory = flagValuesFactory;
        this.primaryFactoryProvider = primaryFactoryProvider;
        this.channelConfigFactory = channelConfigFactory;
    }

    @Override
    public final Object get() {
        DelegatingOfflineCacheSupplier supplier = (DelegatingOfflineCacheSupplier) this.cacheSupplierProvider.get();
        // settingsFactory is cast and its fields are read directly, never called. It must
        // therefore be a SettingsHolder whose overrideFactory is an OptionalHolder2 and whose
        // defaultFactory is a SettingsProvider2. Any other type throws ClassCastException.
        SettingsHolder settingsHolder = (SettingsHolder) this.settingsFactory;
        Optional optional = (Optional) ((OptionalHolder2) settingsHolder.overrideFactory).value;
        SettingsProvider2 settingsProvider = (SettingsProvider2) settingsHolder.defaultFactory;
        Lazy lazy = ScopedProvider.lazy(((RandomSourceHolder) settingsProvider.randomSourceFactory).provider);
        DownloadKeyManager keyManager = new DownloadKeyManager(lazy);
        SharedPreferences preferences = (SharedPreferences) settingsProvider.preferencesProvider.get();
        // The default holder is built before orElse runs. So the preferences provider is read and
        // a key manager is created even when the override is present and wins.
        OfflineCacheSettingsHolder settings = (OfflineCacheSettingsHolder) optional.orElse(new OfflineCacheSettingsHolder(keyManager, preferences));
        OfflineStore store = (OfflineStore) this.storeProvider.get();
        // flagValuesFactory and channelConfigFactory are cast to their concrete provider types and
        // called through them, not through InjectProvider.get.
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesFactory).get();
        PrimaryDataSourceFactory primaryFactory = (PrimaryDataSourceFactory) this.primaryFactoryProvider.get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) this.channelConfigFactory).get();
        OfflineDataSourceFactory offlineFactory = new OfflineDataSourceFactory(supplier, settings, store, flagValues, channelConfig);
        DataSourceFactory fallback = EmptyDataSource.FACTORY;
        // The nesting order is fixed. The primary factory sits in the outer chain, the offline
        // factory is first in the inner chain, and the empty-source factory is innermost.
        return new ChainedDataSourceFactory(primaryFactory, new ChainedDataSourceFactory(offlineFactory, fallback));
    }
}
