package unnamed;

import j$.time.Duration;

/**
 * Listener that ignores every event. It backs RequestListener2.NO_OP.
 */
final class NoOpRequestListener implements RequestListener2 {
  @Override
  public final void onStartRequest(ServiceRequest clientCall) {
  }

  @Override
  public final long onBeforeRequest(ServiceRequest clientCall) {
    // Zero, since this listener measures nothing.
    return 0L;
  }

  @Override
  public final void onAfterRequest(ServiceRequest clientCall, CachedResponse metadata, Long requestDeadline) {
  }

  @Override
  public final void onCacheHit(ServiceRequest clientCall, ResponseResult responseFuture, Duration requestLatency) {
  }

  @Override
  public final void onNetworkResponse(ServiceRequest clientCall, CachedResponse metadata, Duration requestLatency) {
  }

  public NoOpRequestListener() {
  }
}
