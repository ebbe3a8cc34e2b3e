/*
 * Immutable value holding the engine provider, header decorator provider, common configs and HTTP
 * client config, returned through the CronetClientConfig accessors. equals accepts any
 * CronetClientConfig and compares the four values through its getters, while hashCode and toString
 * read the fields directly. The constructor stores its arguments as given with no null checks, so
 * a null value makes equals, hashCode and toString throw NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

/** Value implementation of {@link CronetClientConfig}. */
class CronetClientConfigImpl extends CronetClientConfig {
  public final Provider cronetEngineProvider;
  public final Provider headerDecoratorProvider;
  public final CacheConfig httpClientConfig;
  private final ConfigProvider commonConfigs;

  public CronetClientConfigImpl(
      Provider cronetEngineProvider,
      Provider headerDecoratorProvider,
      ConfigProvider commonConfigs,
      CacheConfig httpClientConfig) {
    this.cronetEngineProvider = cronetEngineProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.commonConfigs = commonConfigs;
    this.httpClientConfig = httpClientConfig;
  }

  @Override
  public final ConfigProvider getCommonConfigs() {
    return commonConfigs;
  }

  @Override
  public final CacheConfig getHttpClientConfig() {
    return httpClientConfig;
  }

  @Override
  public final Provider getCronetEngineProvider() {
    return cronetEngineProvider;
  }

  @Override
  public final Provider getHeaderDecoratorProvider() {
    return headerDecoratorProvider;
  }

  @Override
  public final boolean equals(Object object) {
    // Any CronetClientConfig subclass can be equal to this one, because the comparison goes
    // through the public getters rather than the class.
    if (object == this) {
      return true;
    } else if (object instanceof CronetClientConfig) {
      CronetClientConfig autoValueSubclassInstance = (CronetClientConfig) object;
      if (cronetEngineProvider.equals(autoValueSubclassInstance.getCronetEngineProvider())
          && headerDecoratorProvider.equals(autoValueSubclassInstance.getHeaderDecoratorProvider())
          && commonConfigs.equals(autoValueSubclassInstance.getCommonConfigs())
          && httpClientConfig.equals(autoValueSubclassInstance.getHttpClientConfig())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each value is folded in by multiplying the running hash by 1000003 and XOR-ing in the next
    // hash, so the order of the fields changes the result.
    int hash = cronetEngineProvider.hashCode() ^ 1000003;
    hash = 1000003 * hash ^ headerDecoratorProvider.hashCode();
    hash = 1000003 * hash ^ commonConfigs.hashCode();
    // The HTTP client config's hash is rebuilt inline from its connect timeout, read timeout and
    // enforcer flag, which needs httpClientConfig to be an HttpClientConfig; any other CacheConfig
    // throws ClassCastException here. Booleans add 1231 for true and 1237 for false, as
    // Boolean.hashCode does.
    HttpClientConfig config = (HttpClientConfig) httpClientConfig;
    return hash * 1000003
        ^ ((((config.connectionTimeoutMs ^ 1000003) * 1000003 ^ config.readTimeoutMs) * 1000003
                    ^ (config.installSecureRequestEnforcer ? 1231 : 1237))
                * 1000003
            ^ 1231);
  }

  @Override
  public final String toString() {
    CacheConfig clientConfig = httpClientConfig;
    ConfigProvider configs = commonConfigs;
    Provider headerProvider = headerDecoratorProvider;
    return "CronetHttpClientConfig{cronetEngineProvider="
        + cronetEngineProvider.toString()
        + ", headerDecoratorProvider="
        + headerProvider.toString()
        + ", commonConfigs="
        + configs.toString()
        + ", httpClientConfig="
        + clientConfig.toString()
        + "}";
  }
}
