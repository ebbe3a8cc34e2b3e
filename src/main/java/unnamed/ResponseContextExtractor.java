/*
 * Returns a ResolveUrlResponseProto's metadata, or ResponseContext.DEFAULT_INSTANCE when that
 * field is null; other input types throw ClassCastException.
 */
package unnamed;

public final class ResponseContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        ResponseContext responseMetadata = ((ResolveUrlResponseProto) obj).metadata;
        if (responseMetadata == null) {
            return ResponseContext.DEFAULT_INSTANCE;
        }
        return responseMetadata;
    }
}
