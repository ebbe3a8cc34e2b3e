/*
 * Returns the response context of a WatchNextRequest2 message, or ResponseContext.DEFAULT_INSTANCE
 * when unset, so callers never get null.
 */
package unnamed;

public final class WatchNextResponseContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object message) {
        ResponseContext responseContext = ((WatchNextRequest2) message).responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
