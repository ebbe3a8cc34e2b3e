/*
 * Returns the response context of a secondary response, or the default instance when unset, so
 * callers never get null.
 */
package unnamed;

public final class SecondaryResponseContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        ResponseContext responseContext = ((SecondaryResponseProto) response).responseContext_;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
