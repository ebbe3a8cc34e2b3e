/*
 * Returns the response context of an ad-break response, or the default instance when unset, so
 * callers never get null.
 */
package unnamed;

public final class AdBreakResponseContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        ResponseContext responseContext = ((AdBreakResponseProto) response).responseContext_;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
