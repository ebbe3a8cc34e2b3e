package unnamed;

public final class ContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        SearchResponseProto response = (SearchResponseProto) obj;
        CommonProto metadata = response.metadata;
        // Never returns null: absent metadata yields CommonProto's default instance.
        return metadata == null ? CommonProto.DEFAULT_INSTANCE : metadata;
    }
}
