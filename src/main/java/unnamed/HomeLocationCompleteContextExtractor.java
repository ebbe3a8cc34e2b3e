/*
 * Extracts the response context from a complete-update response, falling back to the default
 * instance so the result is never null.
 */
package unnamed;

public final class HomeLocationCompleteContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        ResponseContext responseContext = ((CompleteUpdateResponseProto) obj).responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
