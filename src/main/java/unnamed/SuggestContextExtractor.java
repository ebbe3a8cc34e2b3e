package unnamed;

public final class SuggestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        SuggestResponseProto suggestResponse = (SuggestResponseProto) obj;
        CommonProto metadata = suggestResponse.metadata;
        // Never returns null: absent metadata yields CommonProto's default instance.
        return metadata == null ? CommonProto.DEFAULT_INSTANCE : metadata;
    }
}
