package unnamed;

/**
 * A request answered with an HTTP error status that has no exception of its own, such as 404 or 500; the
 * response is kept on the exception.
 */
public final class GenericHttpError extends TrafficException {
    public GenericHttpError(RawResponse response) {
        super(response);
    }
}
