/*
 * ClientEventSink that discards everything. The three send methods return an already completed
 * future of null without reading their argument. Every callback method has an empty body, so using
 * this sink where one is required records nothing.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An event sink that does nothing.
 */
public final class NoOpEventSink implements ClientEventSink {
  @Override
  public final ListenableFuture sendPending(bbfl pending) {
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture sendRetry(bbfl data) {
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture sendDeferred(bbfl data) {
    return Futures.immediateFuture(null);
  }

  /**
   * Each callback returns right away and accepts any argument, including null.
   */
  @Override
  public final void onConfig(ClientConfig clientConfig) {}

  @Override
  public final void onEventStart(EventIdentity identity, EventInfo info) {}

  @Override
  public final void onSession(SessionInfo info) {}

  @Override
  public final void onEventEnd(EventIdentity identity) {}

  @Override
  public final void onEventStatus(EventIdentity identity, int sampleCount) {}

  @Override
  public final void onEventDetail(EventIdentity identity, EventDetail detail) {}

  @Override
  public final void onCode(int event) {}

  @Override
  public final void onError(int event, String domain, int code, long catchHash, String message) {}

  @Override
  public final void onPair(int start, int end) {}

  @Override
  public final void onRecord(EventIdentity ident, int timestamp, long duration, long sizeFrom,
      String sizeTo, int sizeCode) {}

  @Override
  public final void onCount(EventIdentity identity, int sampleCount) {}

  @Override
  public final void onFlush(int event) {}

  @Override
  public final void onResult(int status, EventIdentity identity, int sampleCount) {}
}
