/*
 * Maps each HTTP method to a numeric code and its uppercase verb; the codes run from 0 to 7 in
 * declaration order, from GET to PATCH.
 */
package unnamed;

/**
 * An HTTP method.
 */
public enum HttpMethod2 {
    GET(0),

    POST(1),

    PUT(2),

    DELETE(3),

    HEAD(4),

    OPTIONS(5),

    TRACE(6),

    PATCH(7);

    public final int value;

    private HttpMethod2(int value) {
        this.value = value;
    }

    public final String getVerb() {
        switch (this) {
            case GET:
                return "GET";
            case POST:
                return "POST";
            case PUT:
                return "PUT";
            case DELETE:
                return "DELETE";
            case HEAD:
                return "HEAD";
            case OPTIONS:
                return "OPTIONS";
            case TRACE:
                return "TRACE";
            case PATCH:
                return "PATCH";
            // Every constant has a case above, so this branch is not reached.
            default:
                throw new RuntimeException(null, null);
        }
    }
}
