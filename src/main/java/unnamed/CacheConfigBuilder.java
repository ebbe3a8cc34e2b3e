/*
 * Collects the parts of a CacheConfig2 in public fields and builds a CacheConfig2Impl in
 * createSession. The build succeeds only once four references are non-null and both bits of
 * initBits are set; the five Optional fields start empty and are not required.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class CacheConfigBuilder extends RequestFactory3 {
  public Optional maxSize = Optional.empty();
  public Optional ttl = Optional.empty();
  public Optional evictionPolicy = Optional.empty();
  public Optional retryPolicy = Optional.empty();
  public Optional listener = Optional.empty();
  public ResponseCache cache;
  public RequestSession volleyNetworkConfig;
  public Executor deliveryExecutor;
  public int threadPoolSize;
  public String threadPoolTag;
  public boolean useV2;
  // bit 1: threadPoolSize set, bit 2: useV2 set
  public byte initBits;
  @Override
  public CacheConfig2 createSession() {
    // Primitive fields cannot be null, so initBits records whether threadPoolSize and useV2 were
    // set; assigning those fields without also OR-ing in 1 or 2 leaves the build failing.
    if (this.initBits == (byte) 3
        && this.cache != null
        && this.volleyNetworkConfig != null
        && this.deliveryExecutor != null
        && this.threadPoolTag != null) {

      return new CacheConfig2Impl(
          this.cache,
          this.maxSize,
          this.volleyNetworkConfig,
          this.ttl,
          this.evictionPolicy,
          this.retryPolicy,
          this.listener,
          this.deliveryExecutor,
          this.threadPoolSize,
          this.threadPoolTag,
          this.useV2);
    }
    // Otherwise each missing property is appended in a fixed order with a leading space; e.g. a
    // null cache and a clear bit 2 give "Missing required properties: cache useV2".
    StringBuilder sb = new StringBuilder();
    if (this.cache == null) {
      sb.append(" cache");
    }
    if (this.volleyNetworkConfig == null) {
      sb.append(" volleyNetworkConfig");
    }
    if (this.deliveryExecutor == null) {
      sb.append(" deliveryExecutor");
    }
    if ((this.initBits & (byte) 1) == 0) {
      sb.append(" threadPoolSize");
    }
    if (this.threadPoolTag == null) {
      sb.append(" threadPoolTag");
    }
    if ((this.initBits & (byte) 2) == 0) {
      sb.append(" useV2");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }
}
