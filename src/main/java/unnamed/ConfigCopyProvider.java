/*
 * Builds a new CacheSettings by copying the cache size, client config, default policy and enabled
 * flag from the settings that MemoryConfigProvider returns.
 */
package unnamed;

/** Supplies {@link CacheSettings} built from a {@link CacheConfig}. */
public final class ConfigCopyProvider implements Provider2 {

  private final InjectProvider configProvider;

  public ConfigCopyProvider(InjectProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // The cast requires configProvider to be a MemoryConfigProvider; any other InjectProvider
    // fails here with ClassCastException.
    CacheSettings config = ((MemoryConfigProvider) configProvider).get();
    return new CacheSettings(
        config.cacheSizeBytes,
        config.clientConfig,
        config.defaultPolicy,
        config.enabled);
  }
}
