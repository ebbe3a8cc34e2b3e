package unnamed;

/**
 * TrafficException subtype. The no-argument form carries no response.
 */
public final class RequestError extends TrafficException {
    public RequestError(RawResponse networkResponse) {
        super(networkResponse);
    }

    public RequestError() {
    }
}
