/*
 * Returns the response context of a CancelConfirmationResponse, or
 * ResponseContext.DEFAULT_INSTANCE when the field is unset, so the result is never null.
 */
package unnamed;

public final class CancelConfirmationResponseExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        CancelConfirmationResponse wrapper = (CancelConfirmationResponse) response;
        if (wrapper.responseContext == null) {
            return ResponseContext.DEFAULT_INSTANCE;
        }
        return wrapper.responseContext;
    }
}
