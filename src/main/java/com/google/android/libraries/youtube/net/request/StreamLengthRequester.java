package com.google.android.libraries.youtube.net.request;

import android.net.Uri;

import com.google.android.libraries.youtube.net.converter.ContentLengthHeadConverter;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.TimeSource;
import unnamed.BoundedCache;
import unnamed.GcWatchdog;
import unnamed.Cache;
import unnamed.LoadCallback;
import unnamed.RequestHandler;
import unnamed.EstimatingCache;

/**
 * A request factory which will either load the content-length via a HEAD request (preferred),
 * or a regular GET otherwise.
 */
public class StreamLengthRequester implements Requester {

  /**
   * Fixed per-entry overhead added to the key's cost in the weighted cache.
   */
  private static final int ESTIMATED_STREAM_LENGTH_ENTRY_BYTES = 64;

  private static final int STREAM_LENGTH_CACHE_SIZE = 100;

  /**
   * 30 minutes is 1,800,000 ms, well inside the one-month limit that
   * TimestampedCachingRequester.create enforces.
   */
  private static final int TIME_TO_LIVE = (int) TimeUnit.MINUTES.toMillis(30);

  final Requester getRequester;

  private final Requester headRequester;

  /**
   * Volatile because a callback, possibly on another thread, sets it. Once any HEAD returns no
   * positive length, all later requests go straight to GET, and it is never reset.
   */
  volatile boolean hasHeadFailed;

  public StreamLengthRequester(Requester headRequester,
      Requester getRequester) {
    headRequester.getClass();
    this.headRequester = headRequester;
    getRequester.getClass();
    this.getRequester = getRequester;
  }

  /**
   * Creates a new instance using the specified parameters.
   *
   * @param requestHandler the RequestHandler that will be passed to the ContentLengthHeadConverter
   *                       and PseudoHeadConverter requesters for making the requests.
   * @param targetExecutor the Executor to use for asynchronous executions.
   * @param clock the clock to use for looking up the timestamp of a cached URL.
   * @param gcWatchdog the gcWatchdog to observe the internal cache.
   * @param maxCacheSizeBytes the approximate size to use for caching URLs. If not positive, a cache
   *        of 100 entries is used.
   * @return the resulting requester.
   */
  public static Requester create(RequestHandler requestHandler,
      Executor targetExecutor, TimeSource clock,
      GcWatchdog gcWatchdog, long maxCacheSizeBytes) {
    requestHandler.getClass();
    targetExecutor.getClass();
    gcWatchdog.getClass();

    ContentLengthHeadConverter headConverter = new ContentLengthHeadConverter();
    StreamLengthRequester$PseudoHeadConverter getConverter =
        new StreamLengthRequester$PseudoHeadConverter();
    Requester headRequester =
        new HttpRequester(requestHandler, headConverter, headConverter);
    Requester getRequester =
        new HttpRequester(requestHandler, getConverter, getConverter);

    // The cache wraps this async requester, so cache hits never reach the executor.
    Requester streamLengthRequester = AsyncRequester.create(
        targetExecutor,
        new StreamLengthRequester(headRequester, getRequester));

    Cache cache;

    if (maxCacheSizeBytes > 0) {
      // Clamps to the int range, so 5,000,000,000 becomes Integer.MAX_VALUE.
      int cacheSize = (maxCacheSizeBytes > Integer.MAX_VALUE)
          ? Integer.MAX_VALUE : (int) maxCacheSizeBytes;
      // Each entry weighs 2 per key char plus 64. A 100-char URI weighs 264, so a 26,400-byte
      // budget holds about 100 such entries.
      cache = new EstimatingCache(cacheSize,
          (key, value) -> (2 * key.toString().length())
          + ESTIMATED_STREAM_LENGTH_ENTRY_BYTES);
      gcWatchdog.references.add(new WeakReference<>(cache, gcWatchdog.referenceQueue));
    } else {
      // A non-positive size falls back to a fixed 100-entry cache.
      cache = new BoundedCache(100);
      gcWatchdog.references.add(new WeakReference<>(cache, gcWatchdog.referenceQueue));
    }

    return TimestampedCachingRequester.create(cache, streamLengthRequester,
        clock, TIME_TO_LIVE);
  }

  public void request(Uri request, LoadCallback callback) {
    if (!hasHeadFailed) {
      // Try a HEAD request first, whose callback will fall back to a GET request if no positive
      // content length is returned.
      headRequester.request(request,
          new StreamLengthRequester$StreamLengthCallback(this, callback, true));
    } else {
      // Fallback directly to a regular GET request if HEAD requests are known to fail.
      getRequester.request(request,
          new StreamLengthRequester$StreamLengthCallback(this, callback, false));
    }
  }

  @Override
  public void request(Object request, LoadCallback callback) {
    request((Uri) request, callback);
  }
}
