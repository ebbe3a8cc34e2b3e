/*
 * Holds eleven immutable settings. The constructor stores each argument without checks, null
 * included, and CacheConfig2's one abstract query is answered from the stored flag.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * The value CacheConfigBuilder.createSession() builds once every required property is set. The
 * Optional properties may stay empty. Its one boolean property (useV2) is the one boolean CacheConfig2 declares.
 */
final class CacheConfig2Impl extends CacheConfig2 {
  public final ResponseCache cache;
  public final Optional maxSize;
  public final RequestSession volleyNetworkConfig;
  public final Optional ttl;
  public final Optional evictionPolicy;
  public final Optional retryPolicy;
  public final Optional listener;
  public final Executor deliveryExecutor;
  public final int threadPoolSize;
  public final String threadPoolTag;
  public final boolean useV2;

  /**
   * Arguments follow field order. Swapping two Optional arguments still compiles, because they
   * share one raw type.
   */
  CacheConfig2Impl(
      ResponseCache cache,
      Optional maxSize,
      RequestSession volleyNetworkConfig,
      Optional ttl,
      Optional evictionPolicy,
      Optional retryPolicy,
      Optional listener,
      Executor deliveryExecutor,
      int threadPoolSize,
      String threadPoolTag,
      boolean useV2) {
    this.cache = cache;
    this.maxSize = maxSize;
    this.volleyNetworkConfig = volleyNetworkConfig;
    this.ttl = ttl;
    this.evictionPolicy = evictionPolicy;
    this.retryPolicy = retryPolicy;
    this.listener = listener;
    this.deliveryExecutor = deliveryExecutor;
    this.threadPoolSize = threadPoolSize;
    this.threadPoolTag = threadPoolTag;
    this.useV2 = useV2;
  }

  @Override
  public boolean isRetryDisabled() {
    // No other field affects the answer: a present retryPolicy does not turn this false.
    return this.useV2;
  }
}
