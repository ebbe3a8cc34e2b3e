package unnamed;

/**
 * Status code and headers of a received response, supplied by subclasses.
 */
public abstract class ResponseInfo2 {
    public abstract ResponseHeaders getResponseHeaders();
    public abstract int getStatusCode();
}
