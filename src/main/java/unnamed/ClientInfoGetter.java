/*
 * Returns an ItemList's headerMetadata, or HeaderMetadata.DEFAULT_INSTANCE when unset; the
 * get-setting call uses it as extractor.
 */
package unnamed;

public final class ClientInfoGetter implements ClientExtractor {
    @Override
    public final Object extract(Object data) {
        HeaderMetadata headerMetadata = ((ItemList) data).headerMetadata;
        if (headerMetadata == null) {
            return HeaderMetadata.DEFAULT_INSTANCE;
        }
        return headerMetadata;
    }
}
