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

    /** Wraps a cause that is not a network response (PendingUriRequest passes a CancellationException). */
    public RequestError(Throwable cause) {
        super(cause);
    }
}
