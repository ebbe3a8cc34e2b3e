/*
 * Builds an ImageNetworkRequest with a fixed clock and a no-op tracker, hands it a 200 response of
 * three bytes with chosen headers, and checks the parsed value's bytes and cache entry. Every
 * freshness check counts from the same fixed instant, so each expected TTL is NOW plus a whole
 * number of seconds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import j$.time.Instant;
import j$.util.Optional;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** A thumbnail's network response keeps its bytes, and its caching headers decide how long it stays fresh. */
public class ImageNetworkRequestTest {
  /**
   * Fixed clock reading in epoch milliseconds; every expected soft and hard TTL is an offset from
   * it.
   */
  private static final long NOW = 1_700_000_000_000L;

  /**
   * Tracker whose callbacks do nothing, so parsing records nothing anywhere.
   */
  private static final LoadTracker TRACKER = new LoadTracker() {
    @Override
    public void recordError(String url, int errorCode) {}

    @Override
    public void recordResult(String url, int resultCode, boolean success, String message) {}

    @Override
    public void recordStart(String url) {}
  };

  /**
   * Header arguments come as name, value pairs; an odd count would read past the end at
   * headerPairs[i + 1]. minFreshMs goes in as the request's last constructor argument.
   */
  private static ParsedValue parse(int minFreshMs, String... headerPairs) {
    Map headers = new HashMap();
    for (int i = 0; i < headerPairs.length; i += 2) {
      headers.put(headerPairs[i], headerPairs[i + 1]);
    }
    TimeSource clock = new TimeSource() {
      @Override
      public Instant now() {
        return Instant.ofEpochMilli(NOW);
      }
    };
    ImageNetworkRequest request = new ImageNetworkRequest(null, "https://example.invalid/t.jpg", null,
        RequestPriority.NORMAL, new HashMap(), Optional.empty(), clock, TRACKER, false, minFreshMs);
    return (ParsedValue) request.parseNetworkResponse(new RawResponse(200, new byte[] {1, 2, 3}, headers, null, false))
        .getResult();
  }

  @Test
  public void maxAgeSetsFreshnessAndStaleWhileRevalidateExtendsTheHardTtl() {
    ParsedValue value = parse(0, "cache-control", "max-age=60, stale-while-revalidate=30", "ETag", "\"v1\"");
    assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) value.value);
    // max-age=60 puts the soft TTL 60 000 ms past NOW, and stale-while-revalidate=30 adds 30 s
    // more to the hard TTL, giving NOW + 90 000. This header is lower-case "cache-control", while
    // the other tests use "Cache-Control", and both are honoured.
    assertEquals(NOW + 60_000, value.cacheEntry.getSoftTtl());
    assertEquals(NOW + 90_000, value.cacheEntry.getTtl());
    assertEquals("\"v1\"", value.cacheEntry.getEtag().get());
  }

  @Test
  public void noStoreKeepsNoCacheEntry() {
    // Even a 5 000 ms minimum fresh time does not make no-store keep an entry.
    assertNull(parse(5_000, "Cache-Control", "no-store").cacheEntry);
  }

  @Test
  public void expiresCountsFromTheServerDateAndTheMinimumFreshTimeWins() {
    ParsedValue value = parse(0, "Date", "Tue, 14 Nov 2023 22:13:20 GMT", "Expires", "Tue, 14 Nov 2023 22:14:20 GMT");
    // Expires lies 60 s after Date, so the soft TTL is NOW + 60 000.
    assertEquals(NOW + 60_000, value.cacheEntry.getSoftTtl());
    // With max-age=60 but a 120 000 ms minimum, the larger minimum sets the soft TTL.
    assertEquals(NOW + 120_000, parse(120_000, "Cache-Control", "max-age=60").cacheEntry.getSoftTtl());
  }
}
