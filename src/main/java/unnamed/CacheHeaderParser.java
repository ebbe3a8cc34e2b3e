package unnamed;

import j$.util.Optional;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Reads the HTTP caching headers of a response (Date, Cache-Control, Expires, Last-Modified, ETag)
 * into CacheMetadata, with times taken from the given clock.
 */
public final class CacheHeaderParser {
  private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

  private CacheHeaderParser() {}

  /**
   * Returns null when Cache-Control says no-cache or no-store, as such a response is not kept.
   * minFreshMs keeps an entry fresh for at least that long after now; 0 leaves the headers alone
   * to decide.
   */
  public static CacheMetadata parse(RawResponse response, TimeSource clock, int minFreshMs) {
    long now = clock.now().toEpochMilli();
    Map headers = response.headers;

    long serverDate = parseDate(header(headers, "Date"));
    long lastModified = parseDate(header(headers, "Last-Modified"));
    long serverExpires = parseDate(header(headers, "Expires"));
    String etag = header(headers, "ETag");

    long maxAge = 0;
    long staleWhileRevalidate = 0;
    boolean hasCacheControl = false;
    boolean mustRevalidate = false;
    String cacheControl = header(headers, "Cache-Control");
    if (cacheControl != null) {
      hasCacheControl = true;
      for (String part : cacheControl.split(",", 0)) {
        String token = part.trim();
        if (token.equals("no-cache") || token.equals("no-store")) {
          return null;
        } else if (token.startsWith("max-age=")) {
          maxAge = parseSeconds(token.substring(8));
        } else if (token.startsWith("stale-while-revalidate=")) {
          staleWhileRevalidate = parseSeconds(token.substring(23));
        } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
          mustRevalidate = true;
        }
      }
    }

    long softTtl = 0;
    long ttl = 0;
    if (hasCacheControl) {
      softTtl = now + maxAge * 1000;
      ttl = mustRevalidate ? softTtl : softTtl + staleWhileRevalidate * 1000;
    } else if (serverDate > 0 && serverExpires >= serverDate) {
      // Without Cache-Control, Expires counts from the server's Date.
      softTtl = now + (serverExpires - serverDate);
      ttl = softTtl;
    }
    if (minFreshMs > 0) {
      softTtl = Math.max(softTtl, now + minFreshMs);
      ttl = Math.max(ttl, softTtl);
    }

    List pairs = response.allHeaders != null ? response.allHeaders : RawResponse.mapToPairs(headers);
    CacheMetadataBuilderImpl builder = (CacheMetadataBuilderImpl) CacheMetadata.builder();
    builder.serverDate = serverDate;
    builder.lastModified = lastModified;
    builder.softTtl = softTtl;
    builder.ttl = ttl;
    builder.etag = Optional.ofNullable(etag);
    builder.extraData = ImmutableMap.of();
    builder.responseHeaders = pairs == null ? ImmutableList.of() : ImmutableList.copyOf(pairs);
    return builder.build();
  }

  /** Looks the name up as given, then ignoring case, since not every header map ignores case. */
  private static String header(Map headers, String name) {
    if (headers == null) {
      return null;
    }
    Object value = headers.get(name);
    if (value == null) {
      for (Object entry : headers.entrySet()) {
        Map.Entry pair = (Map.Entry) entry;
        if (pair.getKey() instanceof String && name.equalsIgnoreCase((String) pair.getKey())) {
          value = pair.getValue();
          break;
        }
      }
    }
    return (String) value;
  }

  /** An RFC 1123 date in epoch milliseconds, or 0 when absent or unreadable. */
  private static long parseDate(String value) {
    if (value == null) {
      return 0;
    }
    SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    try {
      return format.parse(value).getTime();
    } catch (ParseException e) {
      return 0;
    }
  }

  private static long parseSeconds(String value) {
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
