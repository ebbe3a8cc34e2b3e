package com.google.android.libraries.youtube.net.converter;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.util.CacheControlParser;

import java.io.IOException;
import java.util.Objects;

import unnamed.CacheHeaderParser;
import unnamed.CacheHeaderResult;
import unnamed.TimeSource;
import unnamed.RawResponse;
import unnamed.UriConversionException;

/** A response converter converting a {@link RawResponse} to {@link Timestamped}. */
public class NetworkToTimestampedBytesResponseConverter
    implements ResponseConverter<RawResponse, Timestamped<byte[]>> {

  private final TimeSource clock;
  private final ResponseConverter<RawResponse, byte[]> bytesConverter;
  private final CacheControlParser cacheControlParser;

  /**
   * Constructor.
   *
   * @param clock used to provide the remaining time on a cache entry (see {@link CacheControlParser}).
   * @param bytesConverter used to convert the {@link RawResponse} to a byte array.
   */
  public NetworkToTimestampedBytesResponseConverter(
      TimeSource clock,
      ResponseConverter<RawResponse, byte[]> bytesConverter) {
    // Only bytesConverter is null-checked here; the clock is stored as given and also handed to
    // the cache-control parser.
    this.bytesConverter = Objects.requireNonNull(bytesConverter);
    this.clock = clock;
    this.cacheControlParser = new CacheControlParser(clock);
  }

  @Override
  public Timestamped<byte[]> convertResponse(RawResponse response)
      throws IOException, UriConversionException {
    // Only the lower-case "cache-control" entry of the parsed headers is used below.
    CacheHeaderResult cacheHeaderResult =
        (CacheHeaderResult) CacheHeaderParser.parse(response, clock, 0);
    String contentCacheControl = (String) cacheHeaderResult.headers.get("cache-control");
    // Arguments run left to right, so the body is converted first; if that throws, no
    // cache-control parsing happens.
    return new Timestamped<>(
        bytesConverter.convertResponse(response),
        cacheControlParser.parseCacheControl(contentCacheControl));
  }
}
