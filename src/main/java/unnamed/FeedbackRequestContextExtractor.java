/*
 * Reads a FeedbackResponse's responseContext, substituting the default ResponseContext so callers
 * never receive null.
 */
package unnamed;

public final class FeedbackRequestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object o) {
        ResponseContext metadata = ((FeedbackResponse) o).responseContext;
        return metadata == null ? ResponseContext.DEFAULT_INSTANCE : metadata;
    }
}
