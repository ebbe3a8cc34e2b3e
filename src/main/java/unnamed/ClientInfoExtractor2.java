/*
 * Returns the CommandHeaderMessage in an EntityListRequest's b field, falling back to
 * DEFAULT_INSTANCE when null; the set-setting call uses it as extractor.
 */
package unnamed;

public final class ClientInfoExtractor2 implements ClientExtractor {
    @Override
    public final Object extract(Object request) {
        EntityListRequest entityListRequest = (EntityListRequest) request;
        CommandHeaderMessage headerMetadata = entityListRequest.b;
        if (headerMetadata == null) {
            return CommandHeaderMessage.DEFAULT_INSTANCE;
        }
        return headerMetadata;
    }
}
