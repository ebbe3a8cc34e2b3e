package unnamed;

/**
 * A request answered with HTTP 400 (bad request); the response is kept on the exception.
 */
public final class BadRequestError extends TrafficException {
    public BadRequestError(RawResponse response) {
        super(response);
    }
}
