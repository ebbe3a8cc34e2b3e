/*
 * Returns a Header3's headerMetadata, or HeaderMetadata.DEFAULT_INSTANCE when that field is null.
 */
package unnamed;

public final class SecondaryInfoExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        Header3 header = (Header3) obj;
        HeaderMetadata headerMetadata = header.headerMetadata;
        if (headerMetadata == null) {
            return HeaderMetadata.DEFAULT_INSTANCE;
        }
        return headerMetadata;
    }
}
