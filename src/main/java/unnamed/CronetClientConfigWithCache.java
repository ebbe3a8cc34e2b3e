/*
 * Adds two fields that CronetHttpClient fills once under a lock on this config: the shared
 * HttpsEnforcer and a flag telling whether it has been created. The flag is separate because a
 * created enforcer may be null, so a null cache alone can't mean not yet created.
 */
package unnamed;

import javax.inject.Provider;

/** Config that also carries the lazily created {@link HttpsEnforcer}. */
final class CronetClientConfigWithCache extends CronetClientConfigImpl {
  public transient volatile HttpsEnforcer cache;
  public transient volatile boolean cacheInitialized;

  public CronetClientConfigWithCache(
      Provider cronetEngineProvider,
      Provider headerDecoratorProvider,
      ConfigProvider commonConfigs,
      CacheConfig httpClientConfig) {
    super(cronetEngineProvider, headerDecoratorProvider, commonConfigs, httpClientConfig);
  }
}
