/*
 * Wraps another HttpResponseConverter so that its byte result is paired with a value parsed from
 * the cache-control header by a CacheControlParser built on the given clock. The status check runs
 * here before the wrapped converter sees the body.
 */
package com.google.android.libraries.youtube.net.converter;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.util.CacheControlParser;

import java.io.IOException;

import unnamed.TimeSource;
import unnamed.Response;
import unnamed.UriConversionException;

public final class HttpToTimestampedBytesResponseConverter extends HttpResponseConverter {
    private final HttpResponseConverter bytesConverter;
    private final CacheControlParser cacheControlParser;

    public HttpToTimestampedBytesResponseConverter(TimeSource clock, HttpResponseConverter httpResponseConverter) {
        // Rejects a null wrapped converter at construction time.
        httpResponseConverter.getClass();
        this.bytesConverter = httpResponseConverter;
        this.cacheControlParser = new CacheControlParser(clock);
    }

    private long parseCacheControl(Response response) {
        return this.cacheControlParser.parseCacheControl(response.getHeaders().getValue("cache-control"));
    }

    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    public Timestamped convertResponse(Response response) throws IOException, UriConversionException {
        super.checkHttpSuccessOrThrow(response);
        // The wrapped converter's body result is cast to byte[], so it must produce a byte array,
        // as HttpToBytesResponseConverter does; calling its convertResponseBody directly skips its
        // own status check.
        return new Timestamped((byte[]) this.bytesConverter.convertResponseBody(response.getBody()), parseCacheControl(response));
    }
}
