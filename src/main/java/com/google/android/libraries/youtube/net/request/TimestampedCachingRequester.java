package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.async.Timestamped;

import java.util.concurrent.TimeUnit;

import unnamed.TimeSource;
import unnamed.Cache;
import unnamed.LoadCallback;

/**
 * A requester which caches {@link Timestamped} objects from a delegate, only passing
 * requests off to a delegate when there isn't a fresh cached copy.
 */
public class TimestampedCachingRequester implements Requester {

  /**
   * 30 days is 2,592,000,000 ms, the upper bound for timeToLive.
   */
  private static final long ONE_MONTH = TimeUnit.DAYS.toMillis(30);

  final Cache cache;

  final TimeSource clock;

  private final Requester target;

  private final long timeToLive;

  protected TimestampedCachingRequester(Cache cache,
      Requester target, TimeSource clock,
      long timeToLive) {
    this.cache = cache;
    this.target = target;
    this.clock = clock;
    this.timeToLive = timeToLive;
  }

  /**
   * Create a new TimestampedCachingRequester with a specified Time To Live.
   *
   * @param cache the cache to use.
   * @param target the target requester to call when there isn't a valid cached copy of a request.
   * @param clock the clock to use when checking the timestamps on the cached objects.
   * @param timeToLive the time to live in milliseconds. Defined as: a cached object is valid if
   *          @code {now >= cached.timestamp && cached.timestamp + timeToLive >= now}
   *         This value must be between 0 and ONE_MONTH (in milliseconds) or else
   *         an IllegalArgumentException will be thrown.
   */
  public static TimestampedCachingRequester create(
      Cache cache, Requester target,
      TimeSource clock, long timeToLive) {
    cache.getClass();
    target.getClass();
    clock.getClass();
    if (timeToLive < 0 || timeToLive > ONE_MONTH) {
      throw new IllegalArgumentException("time to live must be >=0 and <= " + ONE_MONTH);
    }
    return new TimestampedCachingRequester(cache, target, clock, timeToLive);
  }

  /**
   * Hook for subclasses, called after a cached value is delivered; it does nothing by default.
   */
  protected void recordCacheHit(Cache cache) {}

  @Override
  public void request(Object request, LoadCallback callback) {
    Timestamped response = null;
    long now = 0;
    // A TTL of 0 skips lookups, so every request goes to the target even though responses are
    // still stored.
    if (timeToLive > 0) {
      response = (Timestamped) cache.get(request);
      now = clock.currentInstant().toEpochMilli();
    }
    // A timestamp later than now counts as stale. With timestamp 1,000 and TTL 500, the entry is
    // served only for now in 1,000..1,500.
    if (response == null || now < response.timestamp || response.timestamp + timeToLive < now) {
      target.request(request, new TimestampedCachingRequester$CachingCallback(this, callback));
    } else {
      callback.onResponse(request, response.element);
      recordCacheHit(cache);
    }
  }

}
