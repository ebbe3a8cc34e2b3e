package unnamed;

import android.content.Context;

/**
 * Builds the same ProtoSettingsStore as SettingsStoreProvider and wraps it in a
 * CachingSettingsStore. Each get() creates new instances.
 */
public final class CachingSettingsStoreProvider implements bugp {
  private final bugu settingsStoreProvider;

  public CachingSettingsStoreProvider(bugu settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public final Object get() {
    SettingsStoreProvider storeProvider = (SettingsStoreProvider) settingsStoreProvider;
    Context context = ((bufy) storeProvider.contextProvider).a.a;
    bugu settingsSourceDelegate = ((bugn) storeProvider.settingsProvider).a;
    // The settings source delegate must be bound before get(); an unbound one throws
    // IllegalStateException.
    if (settingsSourceDelegate == null) {
      throw new IllegalStateException();
    }
    bugu keyProvider = storeProvider.keyProvider;
    SettingsSource settingsSource = (SettingsSource) settingsSourceDelegate.get();
    bugu cacheDirProvider = storeProvider.cacheDirProvider;
    DisplaySettings available;
    // The same default instance seeds both the store and the cache.
    ProtoSettingsStore store = new ProtoSettingsStore(DataStores.create(DataStoreFactory.create(context, keyProvider, settingsSource, cacheDirProvider)), available = DisplaySettings.defaultInstance);
    CachingSettingsStore cachingStore = new CachingSettingsStore(store, available);
    return cachingStore;
  }
}
