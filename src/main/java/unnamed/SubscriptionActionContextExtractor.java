/*
 * Returns the response context of a SubscriptionActionResponse, or
 * ResponseContext.DEFAULT_INSTANCE when the field is unset, so the result is never null.
 */
package unnamed;

public final class SubscriptionActionContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        SubscriptionActionResponse wrapper = (SubscriptionActionResponse) response;
        if (wrapper.responseContext == null) {
            return ResponseContext.DEFAULT_INSTANCE;
        }
        return wrapper.responseContext;
    }
}
