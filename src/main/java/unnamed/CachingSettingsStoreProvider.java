/*
 * Builds the same kind of ProtoSettingsStore as SettingsStoreProvider, from that provider's public
 * fields, and wraps it in a CachingSettingsStore that shares the default DisplaySettings instance.
 */
package unnamed;

import android.content.Context;

public final class CachingSettingsStoreProvider implements Provider2 {
  private final InjectProvider settingsStoreProvider;

  public CachingSettingsStoreProvider(InjectProvider settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public final Object get() {
    // The injected provider must be a SettingsStoreProvider; its get is never called, and a new
    // underlying store is made on each call here.
    SettingsStoreProvider storeProvider = (SettingsStoreProvider) settingsStoreProvider;
    Context context = ((bufy) storeProvider.contextProvider).a.a;
    InjectProvider settingsSourceDelegate = ((DelegatingProvider) storeProvider.settingsProvider).delegate;
    // An unset settings delegate throws IllegalStateException before any store is created.
    if (settingsSourceDelegate == null) {
      throw new IllegalStateException();
    }
    InjectProvider keyProvider = storeProvider.keyProvider;
    SettingsSource settingsSource = (SettingsSource) settingsSourceDelegate.get();
    InjectProvider cacheDirProvider = storeProvider.cacheDirProvider;
    DisplaySettings available;
    ProtoSettingsStore store = new ProtoSettingsStore(DataStores.create(DataStoreFactory.create(context, keyProvider, settingsSource, cacheDirProvider)), available = DisplaySettings.defaultInstance);
    CachingSettingsStore cachingStore = new CachingSettingsStore(store, available);
    return cachingStore;
  }
}
