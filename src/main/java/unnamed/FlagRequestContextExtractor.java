package unnamed;

/**
 * Never returns null.
 */
public final class FlagRequestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object o) {
        RequestMetadata metadata = ((FlagResponse) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata;
    }
}
