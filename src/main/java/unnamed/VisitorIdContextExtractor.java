/*
 * Returns a VisitorIdResponse's response context, or the default instance when the field is null.
 */
package unnamed;

public final class VisitorIdContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        ResponseContext context = ((VisitorIdResponse) response).responseContext;
        return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
    }
}
