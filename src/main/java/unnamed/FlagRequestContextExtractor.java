package unnamed;

/**
 * Never returns null.
 */
public final class FlagRequestContextExtractor implements UnaryFunction {
    @Override
    public final Object apply(Object o) {
        RequestMetadata metadata = ((FlagResponse) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? RequestMetadata.DEFAULT_INSTANCE : metadata;
    }
}
