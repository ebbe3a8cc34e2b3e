/*
 * Builds a new ClientSettingsImpl on each get call, taking the settings store and client config
 * from the two injected providers at that moment, not at construction.
 */
package unnamed;

public final class ClientSettingsProvider implements Provider2 {
  private final InjectProvider settingsStoreProvider;
  private final InjectProvider configProvider;

  public ClientSettingsProvider(InjectProvider providerSource, InjectProvider providerSource2) {
    this.settingsStoreProvider = providerSource;
    this.configProvider = providerSource2;
  }

  @Override
  public Object get() {
    ClientSettingsStoreImpl clientSettingsStoreImpl = (ClientSettingsStoreImpl) this.settingsStoreProvider.get();
    ClientConfig2 cacheConfig = (ClientConfig2) this.configProvider.get();
    return new ClientSettingsImpl(clientSettingsStoreImpl, cacheConfig);
  }
}
