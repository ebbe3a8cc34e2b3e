package unnamed;

/**
 * Copies status, body chunks and body info from the given response, then adds ttl, soft ttl and
 * cache status.
 */
public final class ExtendedNetworkResponse extends NetworkResponse {
    public final long softTtl;
    public final long ttl;
    public final int cacheStatus;

    public ExtendedNetworkResponse(NetworkResponse networkResponse, long softTtl, long ttl, int cacheStatus, boolean flag) {
        // A null header map is replaced by bwml.a_2, so the superclass never receives null.
        super(networkResponse.statusCode, networkResponse.body.getChunks(), networkResponse.allHeaders == null ? bwml.a_2 : networkResponse.allHeaders, flag, networkResponse.body.getInfo());
        this.softTtl = softTtl;
        this.ttl = ttl;
        this.cacheStatus = cacheStatus;
    }
}
