package unnamed;

/**
 * A request answered with HTTP 415 (unsupported media type); the response is kept on the exception.
 */
public final class UnsupportedMediaError extends TrafficException {
    public UnsupportedMediaError(RawResponse response) {
        super(response);
    }
}
