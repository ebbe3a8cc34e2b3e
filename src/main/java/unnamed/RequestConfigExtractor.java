/*
 * Reads the metadata from a HandoffSessionProto response and substitutes
 * ResponseContext.DEFAULT_INSTANCE when it is null, so callers never receive null.
 */
package unnamed;

public final class RequestConfigExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object object) {
        ResponseContext requestMetadata = ((HandoffSessionProto) object).metadata;
        if (requestMetadata == null) {
            requestMetadata = ResponseContext.DEFAULT_INSTANCE;
        }
        return requestMetadata;
    }
}
