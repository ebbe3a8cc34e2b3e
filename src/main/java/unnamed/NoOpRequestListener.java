/*
 * Implements every RequestListener2 callback as a no-op and backs RequestListener2.NO_OP, so code
 * holding a listener can call it without a null check.
 */
package unnamed;

import j$.time.Duration;

final class NoOpRequestListener implements RequestListener2 {
  @Override
  public final void onStartRequest(TrafficRequest clientCall) {
  }

  @Override
  public final long onBeforeRequest(TrafficRequest clientCall) {
    // Returns zero, the only value this listener ever gives.
    return 0L;
  }

  @Override
  public final void onAfterRequest(TrafficRequest clientCall, RawResponse metadata, Long requestDeadline) {
  }

  @Override
  public final void onCacheHit(TrafficRequest clientCall, TrafficResponse responseFuture, Duration requestLatency) {
  }

  @Override
  public final void onNetworkResponse(TrafficRequest clientCall, RawResponse metadata, Duration requestLatency) {
  }

  public NoOpRequestListener() {
  }
}
