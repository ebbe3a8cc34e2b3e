package unnamed;

/**
 * Never returns null.
 */
public final class FeedbackRequestContextExtractor implements UnaryFunction {
    @Override
    public final Object apply(Object o) {
        RequestMetadata metadata = ((FeedbackResponse) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata;
    }
}
