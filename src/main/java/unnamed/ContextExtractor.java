package unnamed;

public final class ContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        SearchResponseProto response = (SearchResponseProto) obj;
        ResponseContext metadata = response.responseContext;
        // Never returns null: absent metadata yields ResponseContext's default instance.
        return metadata == null ? ResponseContext.DEFAULT_INSTANCE : metadata;
    }
}
