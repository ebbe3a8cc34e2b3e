package unnamed;

public final class SuggestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        SuggestResponseProto suggestResponse = (SuggestResponseProto) obj;
        ResponseContext metadata = suggestResponse.metadata;
        // Never returns null: absent metadata yields ResponseContext's default instance.
        return metadata == null ? ResponseContext.DEFAULT_INSTANCE : metadata;
    }
}
