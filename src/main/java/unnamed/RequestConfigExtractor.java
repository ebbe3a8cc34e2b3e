package unnamed;

public final class RequestConfigExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object object) {
        RequestMetadata requestMetadata = ((HandoffSessionProto) object).metadata;
        // Absent metadata yields the default instance, so callers never get null.
        if (requestMetadata == null) {
            requestMetadata = RequestMetadata.DEFAULT_INSTANCE;
        }
        return requestMetadata;
    }
}
