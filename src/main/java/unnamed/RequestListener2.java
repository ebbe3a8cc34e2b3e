/*
 * Listener for request start, cache hits and network responses, with latencies given as Durations;
 * NO_OP ignores every call.
 */
package unnamed;

import j$.time.Duration;

public interface RequestListener2 {
  static final RequestListener2 NO_OP = new NoOpRequestListener();

  void onStartRequest(TrafficRequest clientCall);

  /**
   * The two deprecated callbacks use a raw long and a Long where the others take a Duration.
   */
  @Deprecated
  long onBeforeRequest(TrafficRequest clientCall);

  @Deprecated
  void onAfterRequest(TrafficRequest clientCall, RawResponse metadata, Long requestDeadline);

  void onCacheHit(TrafficRequest clientCall, TrafficResponse responseFuture, Duration requestLatency);

  void onNetworkResponse(TrafficRequest clientCall, RawResponse metadata, Duration requestLatency);

}
