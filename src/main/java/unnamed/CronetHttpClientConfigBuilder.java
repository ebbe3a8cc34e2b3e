package unnamed;

import javax.inject.Provider;

/**
 * Mutable holder for the four values taken by the CronetClientConfig implementations'
 * constructors.
 */
final class CronetHttpClientConfigBuilder {
  public CacheConfig httpClientConfig;
  public Provider cronetEngineProvider;
  public Provider headerDecoratorProvider;
  public ConfigProvider commonConfigs;

  public CronetHttpClientConfigBuilder() {}
}
