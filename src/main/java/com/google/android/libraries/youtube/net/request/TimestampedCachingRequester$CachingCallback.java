/*
 * Wraps a caller's callback so that each successful response is stored in the requester's cache,
 * keyed by the request and stamped with the clock's current epoch milliseconds, before it is
 * passed on; errors go straight through and are never cached.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.async.Timestamped;

import unnamed.LoadCallback;

/**
 * {@link LoadCallback} which caches responses from the original.
 */
class TimestampedCachingRequester$CachingCallback implements LoadCallback {

  final TimestampedCachingRequester cachingRequester;

  private final LoadCallback targetCallback;

  public TimestampedCachingRequester$CachingCallback(
      TimestampedCachingRequester cachingRequester, LoadCallback targetCallback) {
    this.cachingRequester = cachingRequester;
    this.targetCallback = targetCallback;
  }

  @Override
  public void onError(Object request, Exception error) {
    targetCallback.onError(request, error);
  }

  @Override
  public void onResponse(Object request, Object response) {
    // Caching happens before forwarding, so the entry is already stored even if the target
    // callback throws.
    cachingRequester.cache.put(request,
        new Timestamped(response, cachingRequester.clock.currentInstant().toEpochMilli()));
    targetCallback.onResponse(request, response);
  }

}
