/*
 * GET request for image bytes. On success, the body size, 304 flag and content type go to the load
 * tracker, and the body is copied into a byte array wrapped with cache metadata. deliverResponse
 * later decodes those bytes and hands them to the Glide callback. On an error, the URL and status
 * are recorded and the error goes to the callback's onLoadFailed. Both callback paths are skipped
 * when the cancelled flag given at construction is true. That field is final, so the flag never
 * changes after construction.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.Map;

final class ImageNetworkRequest extends BaseRequest {
    private final BytesDataDecoder decoder;
    private final DataFetcher.DataCallback callback;
    private final RequestPriority priority;
    private final Map headers;
    private final Optional identity;
    private final TimeSource policy;
    private final LoadTracker listener;
    private final boolean cancelled;
    private final int timeoutMs;

    public ImageNetworkRequest(BytesDataDecoder decoder, String url, DataFetcher.DataCallback callback, RequestPriority priority, Map headers, Optional identity, TimeSource policy, LoadTracker listener, boolean cancelled, int timeoutMs) {
        // A GET carries no body, hence null.
        super(HttpMethod2.GET, url, null);
        this.decoder = decoder;
        this.callback = callback;
        this.priority = priority;
        this.headers = headers;
        this.identity = identity;
        this.policy = policy;
        this.listener = listener;
        this.cancelled = cancelled;
        this.timeoutMs = timeoutMs;
    }

    public final void deliverResponse(Object data) {
        boolean isCancelled = this.cancelled;
        byte[] payload = (byte[]) data;
        if (!isCancelled) {
            callback.onDataReady(decoder.decodeBytes(payload));
        }
    }

    // Cached entries are kept apart per signed-in identity when one is present.
    public final String getCacheKey() {
        Optional optionalIdentity = this.identity;
        if (optionalIdentity.isPresent()) {
            // For URL u and data sync id d, the key is "u|d". Without an identity, it is just u.
            return super.getUrl() + "|" + ((Identity) optionalIdentity.get()).getDataSyncId();
        }
        return super.getUrl();
    }

    public final Map getHeaders() {
        return headers;
    }

    public final RequestPriority getPriority() {
        return priority;
    }

    public final Class getResponseClass() {
        return byte[].class;
    }

    @Override
    public final TrafficException parseNetworkError(TrafficException error) {
        String url = super.getUrl();
        RawResponse response = error.networkResponse;
        // Status 0 is recorded when the error carries no network response.
        int statusCode = response != null ? response.statusCode : 0;
        listener.recordError(url, statusCode);
        if (!this.cancelled) {
            callback.onLoadFailed(error);
        }
        return error;
    }

    public final TrafficResponse parseNetworkResponse(RawResponse response) {
        ByteSource body = response.body;
        String url = super.getUrl();
        int payloadSize = body.size();
        boolean notModified = response.notModified;
        Map headers = response.headers;
        // Looked up only by the lowercase key, so a map that stores the header under another
        // spelling yields null. A null map also gives null.
        String contentType = headers != null ? (String) headers.get("content-type") : null;
        listener.recordResult(url, payloadSize, notModified, contentType);
        byte[] bytes = body.toByteArray();
        // Cache metadata is derived from the response using the stored time source and timeout.
        CacheMetadata cacheMetadata = CacheHeaderParser.parse(response, this.policy, this.timeoutMs);
        ParsedValue result = new ParsedValue(bytes, cacheMetadata, null, false);
        return new SuccessResponse(result);
    }
}
