package unnamed;

/** Cronet client configuration that also exposes the HTTP client settings. */
public abstract class CronetClientConfig extends CronetClientConfigBase {
  /**
   * CronetHttpClient casts this to HttpClientConfig to read the timeouts.
   */
  public abstract CacheConfig getHttpClientConfig();
}
