package unnamed;

import android.content.Context;

/**
 * Provides a ProtoSettingsStore over DisplaySettings. CachingSettingsStoreProvider reads these
 * public fields to build its own store.
 */
public final class SettingsStoreProvider implements bugp {
  public final bugu contextProvider;
  public final bugu keyProvider;
  public final bugu settingsProvider;
  public final bugu cacheDirProvider;

  public SettingsStoreProvider(bugu contextProvider, bugu keyProvider, bugu settingsProvider, bugu cacheDirProvider) {
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
    this.settingsProvider = settingsProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextProvider).a.a;
    bugu settingsSourceDelegate = ((bugn) settingsProvider).a;
    // Throws IllegalStateException when the settings source delegate is unbound.
    if (settingsSourceDelegate == null) {
      throw new IllegalStateException();
    }
    SettingsSource settingsSource = (SettingsSource) settingsSourceDelegate.get();
    // Each call builds a new store with DisplaySettings.defaultInstance as its default.
    ProtoSettingsStore store = new ProtoSettingsStore(DataStores.create(DataStoreFactory.create(context, keyProvider, settingsSource, cacheDirProvider)), DisplaySettings.defaultInstance);
    return store;
  }
}
