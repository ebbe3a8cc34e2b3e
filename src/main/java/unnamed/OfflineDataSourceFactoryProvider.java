/*
 * Builds an offline data source factory each time get is called and returns it in a wrapper. The
 * factory is put together from a cache supplier, cache settings, an offline store, flag values and
 * a channel config, all taken from the injected providers. The cache settings are the optional
 * override when present. Otherwise they are a new holder built from a download key manager and
 * shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

import j$.util.Optional;
import dagger.Lazy;

public final class OfflineDataSourceFactoryProvider implements Provider2 {
    private final InjectProvider cacheSupplierProvider;
    private final InjectProvider settingsFactory;
    private final InjectProvider storeProvider;
    private final InjectProvider flagValuesFactory;
    private final InjectProvider channelConfigFactory;

    public OfflineDataSourceFactoryProvider(InjectProvider cacheSupplierProvider, InjectProvider settingsFactory, InjectProvider storeProvider, InjectProvider flagValuesFactory, InjectProvider channelConfigFactory) {
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.settingsFactory = settingsFactory;
        this.storeProvider = storeProvider;
        this.flagValuesFactory = flagValuesFactory;
        this.channelConfigFactory = channelConfigFactory;
    }

    @Override
    public final Object get() {
        DelegatingOfflineCacheSupplier supplier = (DelegatingOfflineCacheSupplier) this.cacheSupplierProvider.get();
        // settingsFactory must be a SettingsHolder whose override part is a OptionalHolder2, because its
        // fields are read directly; any other type throws ClassCastException.
        SettingsHolder settingsHolder = (SettingsHolder) this.settingsFactory;
        Optional optional = (Optional) ((OptionalHolder2) settingsHolder.overrideFactory).value;
        SettingsProvider2 settingsProvider = (SettingsProvider2) settingsHolder.defaultFactory;
        // The random source provider is wrapped through ScopedProvider.lazy and given to the key
        // manager as a Lazy, not as an instance fetched here.
        Lazy lazy = ScopedProvider.lazy(((RandomSourceHolder) settingsProvider.randomSourceFactory).provider);
        DownloadKeyManager keyManager = new DownloadKeyManager(lazy);
        SharedPreferences preferences = (SharedPreferences) settingsProvider.preferencesProvider.get();
        // The default holder is built before orElse runs. So preferences are read and a key
        // manager is created even when the override is used.
        OfflineCacheSettingsHolder settings = (OfflineCacheSettingsHolder) optional.orElse(new OfflineCacheSettingsHolder(keyManager, preferences));
        OfflineStore store = (OfflineStore) this.storeProvider.get();
        // flagValuesFactory and channelConfigFactory must be the concrete provider types they are
        // cast to. Any other type throws ClassCastException.
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesFactory).get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) this.channelConfigFactory).get();
        OfflineDataSourceFactory offlineFactory = new OfflineDataSourceFactory(supplier, settings, store, flagValues, channelConfig);
        // The offline factory is returned inside OfflineDataSourceFactoryWrapper, not chained with
        // a primary or empty-source factory.
        return new OfflineDataSourceFactoryWrapper(offlineFactory);
    }
}
