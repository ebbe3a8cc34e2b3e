package unnamed;

/**
 * Never returns null.
 */
public final class ConfigRequestContextExtractor implements UnaryFunction {
    @Override
    public final Object apply(Object o) {
        ResponseContext metadata = ((ConfigFetchResponse) o).metadata;
        // A response without metadata yields the default instance.
        return metadata == null ? ResponseContext.DEFAULT_INSTANCE : metadata;
    }
}
