package unnamed;

/**
 * Never returns null.
 */
public final class FlowRequestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object o) {
        RequestMetadata metadata = ((FlowResponseMessage) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata;
    }
}
