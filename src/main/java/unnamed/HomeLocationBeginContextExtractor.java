/*
 * Pulls the response context out of a begin-update response, substituting the default instance
 * when it is unset, so callers never get null.
 */
package unnamed;

public final class HomeLocationBeginContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        ResponseContext responseContext = ((BeginUpdateResponseProto) obj).responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
