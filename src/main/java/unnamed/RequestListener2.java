package unnamed;

import j$.time.Duration;

/**
 * Callbacks on request progress. NO_OP is a shared instance that ignores all of them.
 */
public interface RequestListener2 {
  static final RequestListener2 NO_OP = new NoOpRequestListener();

  void onStartRequest(ServiceRequest clientCall);

  @Deprecated
  long onBeforeRequest(ServiceRequest clientCall);

  @Deprecated
  void onAfterRequest(ServiceRequest clientCall, CachedResponse metadata, Long requestDeadline);

  void onCacheHit(ServiceRequest clientCall, ResponseResult responseFuture, Duration requestLatency);

  void onNetworkResponse(ServiceRequest clientCall, CachedResponse metadata, Duration requestLatency);

}
