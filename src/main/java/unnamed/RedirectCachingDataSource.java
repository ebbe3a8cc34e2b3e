/*
 * Remembers the last redirect taken by the wrapped HttpDataSource so that later opens of the same
 * stream go straight to the redirect target. open() drops the cache once it is ten minutes old or
 * when the stream changes. Otherwise it rewrites the cached URI with the new request's query
 * parameters before opening upstream. When upstream lands on a different stream, open() stores the
 * request URI, the final URI and the time, and may record an "sr" event. An
 * HttpDataSourceException from read, open or close clears all three fields, so the next open uses
 * the requested URI again.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** A wrapper that caches redirects in memory */
public final class RedirectCachingDataSource extends ForwardingDataSource {

  /**
   * Parameter names that are always copied from the new request onto the cached redirect, or
   * removed from it when the new request lacks them.
   */
  private final Set ignoredParams;
  private final EventRecorder eventRecorder;
  private final RequestSettings requestConfig;
  /**
   * These three fields are set together and cleared together, so redirectUri is non-null only
   * while lastRequestUri is non-null.
   */
  private Uri lastRequestUri;
  private Uri redirectUri;
  private long redirectTimeMs;

  public RedirectCachingDataSource(
      HttpDataSource dataSource, Set ignoredParams,
      EventRecorder eventRecorder, RequestSettings requestConfig) {
    super(dataSource);
    this.ignoredParams = ignoredParams;
    this.eventRecorder = eventRecorder;
    this.requestConfig = requestConfig;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    try {
      // upstream may throw HttpDataSource.HttpDataSourceException
      if (false) {
        throw (HttpDataSource.HttpDataSourceException) null;
      }
      return upstream.read(buffer, offset, length);
    } catch (HttpDataSource.HttpDataSourceException e) {
      // on error, clear cached redirect
      lastRequestUri = null;
      redirectUri = null;
      redirectTimeMs = 0;
      throw rethrow(e);
    }
  }

  @Override
  public long open(DataSpec dataSpec) {
    // invalidate old redirect
    long nowMs = SystemClock.elapsedRealtime();
    // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
    // adjusting the device clock neither extends nor shortens the cache lifetime.
    if (redirectUri != null && nowMs - redirectTimeMs > 600_000) {
      // clear cached redirect after 10 min
      lastRequestUri = null;
      redirectUri = null;
      redirectTimeMs = 0;
    }

    Uri requestUri = dataSpec.uri;
    // The cached redirect is reused only while the incoming URI counts as the same stream as the
    // request that produced it.
    if (!StreamUtils.isSameStream(requestUri, lastRequestUri)) {
      // invalidate cached redirect if uri has changed
      lastRequestUri = null;
      redirectUri = null;
      redirectTimeMs = 0;
    }

    if (redirectUri != null) {
      // same stream, so carry this request's query params over to the cached redirect
      Uri latestUri = lastRequestUri;

      // Checks the invariant that lastRequestUri is set whenever redirectUri is.
      if (BuildFlags.enabled) {
        latestUri.getClass();
      }

      // check for params which differ between the cached request and this one
      Set<String> allParams = new LinkedHashSet<>();
      allParams.addAll(requestUri.getQueryParameterNames());
      allParams.addAll(latestUri.getQueryParameterNames());

      // the configured params are always re-applied
      allParams.addAll(ignoredParams);

      QueryParamEditor queryParams = new QueryParamEditor(redirectUri);
      // Example: the cached request has a=1&b=2, the new one has a=1&b=3&c=4, and ignoredParams is
      // {d}. a is unchanged and skipped, b becomes 3, c=4 is added, and d is removed because the
      // new request has none. Each replaced or removed entry's slot in entries is set to null.
      for (String key : allParams) {
        String oldValue = latestUri.getQueryParameter(key);
        String newValue = requestUri.getQueryParameter(key);
        if (!TextUtils.equals(newValue, oldValue) || ignoredParams.contains(key)) {
          if (newValue == null) {
            QueryParam removed = (QueryParam) queryParams.paramsByName.remove(key);
            if (removed != null) {
              queryParams.entries.set(removed.index, null);
            }
          } else {
            QueryParam replaced = queryParams.put(key, newValue, null, false, true);
            if (replaced != null) {
              queryParams.entries.set(replaced.index, null);
            }
          }
        }
      }
      // lastRequestUri is not updated here, so later diffs are still made against the request that
      // created the cache.
      dataSpec = dataSpec.withUri(queryParams.build());
    }

    try {
      // upstream may throw HttpDataSource.HttpDataSourceException
      if (false) {
        throw (HttpDataSource.HttpDataSourceException) null;
      }
      long length = upstream.open(dataSpec);
      Uri redirectedUri = upstream.getUri();
      // The opened URI may be the rewritten redirect; if upstream is redirected again, the cache
      // is refreshed with the new target and time.
      if (!StreamUtils.isSameStream(dataSpec.uri, redirectedUri)) {
        // cache redirect
        lastRequestUri = requestUri;
        redirectUri = redirectedUri;
        redirectTimeMs = SystemClock.elapsedRealtime();

        boolean flagEnabled = FlagConfig.DEFAULT.enabled;
        ClientFlagsProvider snapshotProvider = requestConfig.flags.snapshotProvider;
        if (snapshotProvider != null) {
          FlagCollection flagCollection = snapshotProvider.current().flagCollection;
          if (flagCollection == null) {
            flagCollection = FlagCollection.DEFAULT_INSTANCE;
          }
          ExperimentFlag entry = (ExperimentFlag) flagCollection.flags.get(45372904L);
          if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
            Uri originalUri = lastRequestUri;
            Uri newUri = redirectUri;
            // Passes the redirect host, the original host ("null" when absent) and the "o." and
            // ";r." labels to the concatenation helper.
            eventRecorder.record(
                    "sr",
                    StringConcat.concatFourStringsReordered(newUri != null ? newUri.getHost() : "null", originalUri != null ? originalUri.getHost() : "null", "o.", ";r."));
          }
        }
      }
      return length;
    } catch (HttpDataSource.HttpDataSourceException e) {
      // on error, clear cached redirect
      lastRequestUri = null;
      redirectUri = null;
      redirectTimeMs = 0;
      throw rethrow(e);
    }
  }

  @Override
  public void close() {
    try {
      // upstream may throw HttpDataSource.HttpDataSourceException
      if (false) {
        throw (HttpDataSource.HttpDataSourceException) null;
      }
      upstream.close();
    } catch (HttpDataSource.HttpDataSourceException e) {
      // on error, clear cached redirect
      lastRequestUri = null;
      redirectUri = null;
      redirectTimeMs = 0;
      throw rethrow(e);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
