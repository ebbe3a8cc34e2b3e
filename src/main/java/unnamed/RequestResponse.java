package unnamed;

/**
 * The handle a request transport gives back for one request: its sequence id, whether the
 * response was already cached when the request was made, and the stream of responses.
 */
public class RequestResponse {
    public final long id;
    public final boolean cached;
    public final bvkf responses;

    public RequestResponse(long id, boolean cached, bvkf responses) {
        this.id = id;
        this.cached = cached;
        this.responses = responses;
    }
}
