/*
 * Creates a new ProtoSettingsStore over a data store built from the context, key provider,
 * settings source and cache directory provider, with DisplaySettings.defaultInstance as its
 * default. CachingSettingsStoreProvider reads its public fields to build the same store.
 */
package unnamed;

import android.content.Context;

public final class SettingsStoreProvider implements Provider2 {
  public final InjectProvider contextProvider;
  public final InjectProvider keyProvider;
  public final InjectProvider settingsProvider;
  public final InjectProvider cacheDirProvider;

  public SettingsStoreProvider(InjectProvider contextProvider, InjectProvider keyProvider, InjectProvider settingsProvider, InjectProvider cacheDirProvider) {
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
    this.settingsProvider = settingsProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public final Object get() {
    // contextProvider must be a bufy; the Context is read from its fields, not obtained through
    // get.
    Context context = ((bufy) contextProvider).a.a;
    InjectProvider settingsSourceDelegate = ((DelegatingProvider) settingsProvider).delegate;
    if (settingsSourceDelegate == null) {
      throw new IllegalStateException();
    }
    SettingsSource settingsSource = (SettingsSource) settingsSourceDelegate.get();
    ProtoSettingsStore store = new ProtoSettingsStore(DataStores.create(DataStoreFactory.create(context, keyProvider, settingsSource, cacheDirProvider)), DisplaySettings.defaultInstance);
    return store;
  }
}
