package unnamed;

/**
 * Builder for QueryRequest messages, seeded from QueryRequest's shared default instance.
 */
public final class QueryRequestBuilder extends bdhk implements bdiw {
    public QueryRequestBuilder() {
        super(QueryRequest.DEFAULT_INSTANCE);
    }
}
