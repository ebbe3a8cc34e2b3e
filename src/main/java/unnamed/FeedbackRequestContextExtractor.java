package unnamed;

/**
 * Never returns null.
 */
public final class FeedbackRequestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object o) {
        RequestMetadata metadata = ((FeedbackResponse) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata;
    }
}
