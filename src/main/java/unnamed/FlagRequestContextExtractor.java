/*
 * Reads a FlagResponse's metadata, substituting the default ResponseContext so callers never
 * receive null.
 */
package unnamed;

public final class FlagRequestContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object o) {
        ResponseContext metadata = ((FlagResponse) o).metadata;
        return metadata == null ? ResponseContext.DEFAULT_INSTANCE : metadata;
    }
}
