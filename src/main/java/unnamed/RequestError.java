package unnamed;

/**
 * RequestFailure subtype. The no-argument form carries no response.
 */
public final class RequestError extends RequestFailure {
    public RequestError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public RequestError() {
    }
}
