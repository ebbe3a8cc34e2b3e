package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Copies status, body chunks and body info from the given response, then adds ttl, soft ttl and
 * cache status.
 */
public final class ExtendedNetworkResponse extends RawResponse {
    public final long softTtl;
    public final long ttl;
    public final int cacheStatus;

    public ExtendedNetworkResponse(RawResponse networkResponse, long softTtl, long ttl, int cacheStatus, boolean flag) {
        // A null header map is replaced by CollectionsKt.emptyList(), so the superclass never receives null.
        super(networkResponse.statusCode, networkResponse.body.buffers(), networkResponse.allHeaders == null ? CollectionsKt.emptyList() : networkResponse.allHeaders, flag, networkResponse.body.consumeFlag());
        this.softTtl = softTtl;
        this.ttl = ttl;
        this.cacheStatus = cacheStatus;
    }
}
